/*
 * Part of the backend stand-in (see Backend): the home tab. Check-ins (with their assessment:
 * feelings, healthy activities, personal assessment, habit ratings), "struggling" posts, the feed of
 * the user and their friends, reactions, deleting one's own posts, the self-assessment, and the
 * progress figures (streaks, levels, sobriety ratio, monthly calendar, setback analysis) computed from
 * the check-ins the user made, with days counted in the caller's time_zone header. Feelings, healthy
 * activities and check-in questions come from the data files.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import backend.Backend.Request;

import static backend.Backend.error;
import static backend.Backend.isBlank;
import static backend.Backend.now;
import static backend.Backend.string;

final class Feed {

    static final int CHECKIN = 1;
    static final int TRIGGER = 2;
    static final int COURSE = 4;

    /** Level thresholds in days for the check-in and sobriety achievements. */
    private static final int[] LEVELS = {1, 3, 7, 14, 30, 60, 90, 180, 365};
    private static final String[] PERIODS = {"morning", "afternoon", "evening", "night"};

    private static final class Activity {
        final long id;
        final Account owner;
        final int type;
        final long createdAt;
        long updatedAt;
        final JsonObject item = new JsonObject();
        final Map<Long, Reaction> reactions = new LinkedHashMap<>();

        Activity(long id, Account owner, int type) {
            this.id = id;
            this.owner = owner;
            this.type = type;
            this.createdAt = now();
            this.updatedAt = createdAt;
        }
    }

    private static final class Reaction {
        final long id;
        final Account user;
        String kind;
        long updatedAt = now();

        Reaction(long id, Account user, String kind) {
            this.id = id;
            this.user = user;
            this.kind = kind;
        }
    }

    private static final class Assessment {
        final long id;
        final Account owner;
        final boolean checkin;
        final long createdAt = now();
        JsonObject body;

        Assessment(long id, Account owner, boolean checkin, JsonObject body) {
            this.id = id;
            this.owner = owner;
            this.checkin = checkin;
            this.body = body;
        }
    }

    private final Backend backend;
    private final Map<Long, Activity> activities = new LinkedHashMap<>();
    private final Map<Long, Assessment> assessments = new LinkedHashMap<>();
    private ZoneId zone = ZoneOffset.UTC;

    private Feed(Backend backend) {
        this.backend = backend;
    }

    static Feed register(Backend backend) {
        Feed f = new Feed(backend);
        f.route("GET", "v1/feelings", r -> Backend.page(backend.data("feelings"), r));
        f.route("GET", "v1/behaviors", r -> Backend.page(backend.data("behaviors"), r));
        f.route("GET", "v1/checkin_questions", f::checkinQuestion);
        f.route("POST", "v2/checkins", f::createCheckin);
        f.route("PUT", "v2/checkins/{id}", f::updateCheckin);
        f.route("DELETE", "v1/checkins/{id}", r -> f.delete(r, CHECKIN));
        f.route("POST", "v2/assessments", f::createAssessment);
        f.route("PUT", "v2/assessments/{id}", f::updateAssessment);
        f.route("GET", "v2/assessments", f::finishedAssessments);
        f.route("DELETE", "v1/assessments/{id}", f::deleteAssessment);
        f.route("GET", "v1/personal_assessment/already_answered", f::alreadyAnswered);
        f.route("POST", "v2/triggers", f::createTrigger);
        f.route("PUT", "v2/triggers/{id}", f::updateTrigger);
        f.route("DELETE", "v2/triggers/{id}", r -> f.delete(r, TRIGGER));
        f.route("GET", "v2/users/feed", f::feed);
        f.route("GET", "v2/users/{id}/activities", f::userActivities);
        f.route("GET", "v2/activities/{id}", f::activity);
        f.route("POST", "v1/activities/{id}/reactions", f::createReaction);
        f.route("GET", "v1/activities/{id}/reactions", f::reactions);
        f.route("PUT", "v1/activities/{id}/reactions/{reactionId}", f::updateReaction);
        f.route("DELETE", "v1/activities/{id}/reactions/{reactionId}", f::deleteReaction);
        f.route("GET", "v1/users/{id}/sobriety_states", f::sobrietyStates);
        f.route("GET", "v1/users/{id}/monthly_activity", f::monthlyActivity);
        f.route("GET", "v1/users/{id}/progress", f::progress);
        f.route("GET", "v1/users/{id}/user_summary", f::summary);
        // the app declares this path with a trailing space, which its request drops
        f.route("GET", "v1/users/{id}/setback_detail", f::setbackDetail);
        return f;
    }

    /** Registers a call; its day boundaries are those of the caller's time_zone header (else UTC). */
    private void route(String method, String pattern, Backend.Handler handler) {
        backend.route(method, pattern, true, r -> {
            zone = ZoneOffset.UTC;
            try {
                if (!isBlank(r.header("time_zone"))) zone = ZoneId.of(r.header("time_zone").trim());
            } catch (DateTimeException e) {
                // an unknown zone counts as UTC
            }
            return handler.handle(r);
        });
    }

    // ---- views ----

    private boolean visible(Account owner, Account viewer) {
        return owner == viewer || backend.friends.areFriends(owner, viewer);
    }

    private JsonObject view(Activity a, Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("type", a.type);
        o.addProperty("total_reactions", a.reactions.size());
        o.addProperty("updated_at", a.updatedAt);
        o.add("user", backend.userFor(a.owner, r));
        for (Reaction reaction : a.reactions.values()) {
            if (reaction.user == r.user) o.add("my_reaction", view(reaction, r));
        }
        o.add(a.type == CHECKIN ? "checkin" : a.type == TRIGGER ? "trigger" : "course_part", a.item);
        return o;
    }

    private JsonObject view(Reaction reaction, Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", reaction.id);
        o.add("user", backend.userFor(reaction.user, r));
        o.addProperty("kind", reaction.kind);
        o.addProperty("updated_at", reaction.updatedAt);
        return o;
    }

    private JsonArray views(List<Activity> list, Request r) {
        list.sort(Comparator.comparingLong((Activity a) -> a.createdAt).thenComparingLong(a -> a.id).reversed());
        JsonArray array = new JsonArray();
        for (Activity a : list) array.add(view(a, r));
        return Backend.page(array, r);
    }

    /** The activity a path names, visible to the caller, else 404. */
    private Activity visibleActivity(Request r) {
        Activity a = activities.get(r.id("id"));
        if (a == null || !visible(a.owner, r.user)) throw error(404, "Activity not found");
        return a;
    }

    /** The caller's own activity of this type that the path names, else 404. */
    private Activity ownActivity(Request r, int type) {
        Activity a = activities.get(r.id("id"));
        if (a == null || a.type != type) throw error(404, (type == CHECKIN ? "Check-in" : "Post") + " not found");
        if (a.owner != r.user) throw error(401, "Not allowed for this user");
        return a;
    }

    /** Adds an activity for a user (also used for course parts finished). */
    JsonObject addActivity(Account owner, int type, JsonObject item) {
        Activity a = new Activity(backend.nextId(), owner, type);
        a.item.addProperty("id", String.valueOf(a.id));
        for (Map.Entry<String, JsonElement> e : item.entrySet()) a.item.add(e.getKey(), e.getValue());
        activities.put(a.id, a);
        return a.item;
    }

    /** Drops a deleted account's posts, reactions and assessments. */
    void forget(Account account) {
        activities.values().removeIf(a -> a.owner == account);
        for (Activity a : activities.values()) a.reactions.values().removeIf(reaction -> reaction.user == account);
        assessments.values().removeIf(assessment -> assessment.owner == account);
    }

    // ---- check-ins and assessments ----

    private Object checkinQuestion(Request r) {
        JsonArray questions = backend.data("checkin_questions");
        if (questions.size() == 0) throw error(404, "No question");
        // one question a day, in turn
        return questions.get((int) (LocalDate.now(zone).toEpochDay() % questions.size()));
    }

    private void applyCheckin(Activity a, JsonObject body) {
        if (body.has("sober") && !body.get("sober").isJsonNull()) {
            boolean sober = body.get("sober").getAsBoolean();
            a.item.addProperty("sober", sober);
            a.item.addProperty("act_out_date", sober ? 0 : a.createdAt);
        }
        if (body.has("message")) a.item.add("message", body.get("message"));
        if (body.has("urge_to_act_out_level") && !body.get("urge_to_act_out_level").isJsonNull()) {
            int level = body.get("urge_to_act_out_level").getAsInt();
            if (level < 0) throw error(422, "Urge to act out level is invalid");
            a.item.addProperty("urge_to_act_out_level", level);
        }
        a.updatedAt = now();
    }

    private void refreshUser(Account account) {
        JsonObject user = account.user;
        List<Activity> checkins = of(account, CHECKIN);
        if (!checkins.isEmpty()) {
            user.addProperty("first_check_in_at", checkins.get(0).createdAt);
            user.addProperty("last_check_in_at", checkins.get(checkins.size() - 1).createdAt);
        } else {
            user.remove("first_check_in_at");
            user.remove("last_check_in_at");
        }
        for (Activity a : checkins) {
            if (!a.item.get("sober").getAsBoolean()) user.addProperty("last_act_out_at", a.createdAt);
        }
        user.addProperty("check_in_days", days(account).size());
        List<Activity> triggers = of(account, TRIGGER);
        user.addProperty("triggered", !triggers.isEmpty());
        if (!triggers.isEmpty()) user.addProperty("last_trigger_at", triggers.get(triggers.size() - 1).createdAt);
    }

    private Object createCheckin(Request r) {
        JsonObject body = r.json();
        if (!body.has("sober") || body.get("sober").isJsonNull()) throw error(422, "Sober can't be blank");
        Activity a = new Activity(backend.nextId(), r.user, CHECKIN);
        a.item.addProperty("id", String.valueOf(a.id));
        a.item.addProperty("assessment_id", 0);
        a.item.addProperty("urge_to_act_out_level", 0);
        a.item.add("behaviors", new JsonArray());
        a.item.add("feelings", new JsonArray());
        a.item.add("intensities", new JsonArray());
        a.item.add("assessment_habits", new JsonArray());
        applyCheckin(a, body);
        activities.put(a.id, a);
        refreshUser(r.user);
        return view(a, r);
    }

    private Object updateCheckin(Request r) {
        Activity a = ownActivity(r, CHECKIN);
        applyCheckin(a, r.json());
        refreshUser(r.user);
        return view(a, r);
    }

    private Object delete(Request r, int type) {
        Activity a = ownActivity(r, type);
        activities.remove(a.id);
        refreshUser(r.user);
        return null;
    }

    private static JsonArray ids(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    /** Writes a check-in assessment's answers into its check-in post. */
    private void applyAssessment(Assessment assessment) {
        Activity a = activities.get(assessment.body.get("checkin_id").getAsLong());
        if (a == null) return;
        JsonObject body = assessment.body;
        JsonArray behaviors = new JsonArray();
        for (JsonElement id : ids(body, "behavior_ids")) {
            JsonObject behavior = backend.dataItem("behaviors", id.getAsLong());
            if (behavior == null) throw error(422, "Behavior " + id + " doesn't exist");
            behaviors.add(behavior);
        }
        JsonArray feelings = new JsonArray();
        JsonArray intensities = new JsonArray();
        JsonArray levels = ids(body, "intensities");
        JsonArray feelingIds = ids(body, "feelings");
        for (int i = 0; i < feelingIds.size(); i++) {
            JsonObject feeling = backend.dataItem("feelings", feelingIds.get(i).getAsLong());
            if (feeling == null) throw error(422, "Feeling " + feelingIds.get(i) + " doesn't exist");
            feeling = feeling.deepCopy();
            int level = i < levels.size() ? levels.get(i).getAsInt() : 0;
            feeling.addProperty("intensity", level);
            feelings.add(feeling);
            JsonObject intensity = new JsonObject();
            intensity.addProperty("id", feeling.get("id").getAsLong());
            intensity.addProperty("intensity", level);
            intensities.add(intensity);
        }
        JsonArray habits = new JsonArray();
        for (JsonElement id : ids(body, "user_focus_habit_ids")) {
            JsonObject focusHabit = backend.goalMapping.focusHabit(assessment.owner, id.getAsLong());
            if (focusHabit == null) throw error(422, "Focus habit " + id + " doesn't exist");
            JsonObject habit = new JsonObject();
            habit.addProperty("id", id.getAsLong());
            habit.addProperty("selected", true);
            habit.add("user_focus_habit", focusHabit);
            habits.add(habit);
        }
        a.item.addProperty("assessment_id", assessment.id);
        a.item.add("behaviors", behaviors);
        a.item.add("feelings", feelings);
        a.item.add("intensities", intensities);
        a.item.add("assessment_habits", habits);
        a.item.add("personal_assessment", body.get("personal_assessment"));
        if (body.has("period")) a.item.add("period", body.get("period"));
        a.updatedAt = now();
    }

    private static JsonObject assessmentJson(Assessment assessment) {
        JsonObject o = assessment.body.deepCopy();
        o.addProperty("id", assessment.id);
        o.addProperty("created_at", assessment.createdAt);
        return o;
    }

    private Assessment checkedAssessment(Request r, long id) {
        boolean checkin = Boolean.parseBoolean(r.query("is_checkin"));
        JsonObject body = r.json();
        if (checkin) {
            if (!body.has("checkin_id") || body.get("checkin_id").isJsonNull()) throw error(422, "Check-in can't be blank");
            Activity a = activities.get(body.get("checkin_id").getAsLong());
            if (a == null || a.type != CHECKIN || a.owner != r.user) throw error(422, "Check-in doesn't exist");
        } else if (ids(body, "step1").size() == 0) {
            throw error(422, "Step 1 can't be blank");
        }
        return new Assessment(id, r.user, checkin, body);
    }

    private Object createAssessment(Request r) {
        Assessment assessment = checkedAssessment(r, backend.nextId());
        if (assessment.checkin) {
            applyAssessment(assessment);
            backend.goalMapping.checkedIn(r.user, ids(assessment.body, "user_focus_habit_ids"),
                    !isBlank(string(assessment.body, "personal_assessment")));
        }
        assessments.put(assessment.id, assessment);
        return assessmentJson(assessment);
    }

    private Assessment ownAssessment(Request r) {
        Assessment assessment = assessments.get(r.id("id"));
        if (assessment == null) throw error(404, "Assessment not found");
        if (assessment.owner != r.user) throw error(401, "Not allowed for this user");
        return assessment;
    }

    private Object updateAssessment(Request r) {
        Assessment old = ownAssessment(r);
        Assessment assessment = checkedAssessment(r, old.id);
        if (assessment.checkin) applyAssessment(assessment);
        assessments.put(assessment.id, assessment);
        return assessmentJson(assessment);
    }

    private Object deleteAssessment(Request r) {
        Assessment assessment = ownAssessment(r);
        assessments.remove(assessment.id);
        if (assessment.checkin) {
            Activity a = activities.get(assessment.body.get("checkin_id").getAsLong());
            if (a != null && a.item.get("assessment_id").getAsLong() == assessment.id) {
                a.item.addProperty("assessment_id", 0);
                a.item.remove("personal_assessment");
            }
        }
        return null;
    }

    /** The self-assessments (not those of check-ins), newest first. */
    private Object finishedAssessments(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (Assessment assessment : assessments.values()) {
            if (assessment.owner == r.user && !assessment.checkin) list.add(0, assessmentJson(assessment));
        }
        return Backend.page(Backend.array(list), r);
    }

    /** Whether a check-in of this week (other than assessment_id's) already rated the personal assessment. */
    private Object alreadyAnswered(Request r) {
        long except = Backend.queryLong(r, "assessment_id", 0);
        LocalDate today = LocalDate.now(zone);
        boolean answered = false;
        for (Assessment assessment : assessments.values()) {
            LocalDate day = day(assessment.createdAt);
            if (assessment.owner == r.user && assessment.checkin && assessment.id != except
                    && !isBlank(string(assessment.body, "personal_assessment"))
                    && day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) == today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                    && day.getYear() == today.getYear()) {
                answered = true;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("already_answered", answered);
        return o;
    }

    // ---- struggling posts ----

    private Object createTrigger(Request r) {
        if (Backend.queryLong(r, "user_id", -1) != r.user.id) throw error(422, "User is invalid");
        Activity a = new Activity(backend.nextId(), r.user, TRIGGER);
        a.item.addProperty("id", String.valueOf(a.id));
        a.item.addProperty("message", r.query("message") == null ? "" : r.query("message"));
        activities.put(a.id, a);
        refreshUser(r.user);
        return null;
    }

    private Object updateTrigger(Request r) {
        Activity a = ownActivity(r, TRIGGER);
        JsonObject body = r.json();
        a.item.addProperty("message", string(body, "message") == null ? "" : string(body, "message"));
        a.updatedAt = now();
        return view(a, r);
    }

    // ---- feed ----

    private Object feed(Request r) {
        List<Activity> list = new ArrayList<>();
        for (Activity a : activities.values()) {
            if (visible(a.owner, r.user)) list.add(a);
        }
        return views(list, r);
    }

    private Object userActivities(Request r) {
        Account owner = backend.accountById(r.id("id"));
        List<Activity> list = new ArrayList<>();
        if (visible(owner, r.user)) {
            for (Activity a : activities.values()) {
                if (a.owner == owner) list.add(a);
            }
        }
        return views(list, r);
    }

    private Object activity(Request r) {
        return view(visibleActivity(r), r);
    }

    // ---- reactions ----

    private String kind(Request r) {
        String kind = r.query("kind");
        if (isBlank(kind)) throw error(422, "Kind can't be blank");
        if (Backend.queryLong(r, "user_id", r.user.id) != r.user.id) throw error(422, "User is invalid");
        return kind;
    }

    private Object createReaction(Request r) {
        Activity a = visibleActivity(r);
        String kind = kind(r);
        for (Reaction reaction : a.reactions.values()) {
            if (reaction.user == r.user) throw error(422, "Already reacted");
        }
        Reaction reaction = new Reaction(backend.nextId(), r.user, kind);
        a.reactions.put(reaction.id, reaction);
        return view(reaction, r);
    }

    private Object reactions(Request r) {
        Activity a = visibleActivity(r);
        List<JsonObject> list = new ArrayList<>();
        for (Reaction reaction : a.reactions.values()) list.add(0, view(reaction, r));
        return Backend.page(Backend.array(list), r);
    }

    private Reaction ownReaction(Request r, Activity a) {
        Reaction reaction = a.reactions.get(r.id("reactionId"));
        if (reaction == null) throw error(404, "Reaction not found");
        if (reaction.user != r.user) throw error(401, "Not allowed for this user");
        return reaction;
    }

    private Object updateReaction(Request r) {
        Activity a = visibleActivity(r);
        Reaction reaction = ownReaction(r, a);
        reaction.kind = kind(r);
        reaction.updatedAt = now();
        return view(reaction, r);
    }

    private Object deleteReaction(Request r) {
        Activity a = visibleActivity(r);
        a.reactions.remove(ownReaction(r, a).id);
        return null;
    }

    // ---- progress ----

    private List<Activity> of(Account account, int type) {
        List<Activity> list = new ArrayList<>();
        for (Activity a : activities.values()) {
            if (a.owner == account && a.type == type) list.add(a);
        }
        return list;
    }

    private LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(zone).toLocalDate();
    }

    /** Each day with a check-in: true when sober all day, false when the user acted out. */
    private TreeMap<LocalDate, Boolean> days(Account account) {
        TreeMap<LocalDate, Boolean> days = new TreeMap<>();
        for (Activity a : of(account, CHECKIN)) {
            days.merge(day(a.createdAt), a.item.get("sober").getAsBoolean(), Boolean::logicalAnd);
        }
        return days;
    }

    private List<Activity> actOuts(Account account) {
        List<Activity> list = new ArrayList<>();
        for (Activity a : of(account, CHECKIN)) {
            if (!a.item.get("sober").getAsBoolean()) list.add(a);
        }
        return list;
    }

    /** The longest run of consecutive days (sober ones only if soberOnly), and the run ending today or yesterday. */
    private int[] streaks(TreeMap<LocalDate, Boolean> days, boolean soberOnly) {
        int best = 0;
        int run = 0;
        LocalDate last = null;
        for (Map.Entry<LocalDate, Boolean> e : days.entrySet()) {
            if (soberOnly && !e.getValue()) {
                run = 0;
                last = null;
                continue;
            }
            run = last != null && last.plusDays(1).equals(e.getKey()) ? run + 1 : 1;
            last = e.getKey();
            best = Math.max(best, run);
        }
        LocalDate today = LocalDate.now(zone);
        int current = last != null && !last.isBefore(today.minusDays(1)) ? run : 0;
        return new int[]{best, current};
    }

    private static JsonObject level(int days) {
        int level = 0;
        while (level < LEVELS.length && LEVELS[level] <= days) level++;
        int next = level < LEVELS.length ? LEVELS[level] : days;
        JsonObject o = new JsonObject();
        o.addProperty("level", level);
        o.addProperty("number_of_days", days);
        o.addProperty("percent", next == 0 ? 0f : Math.min(100f, 100f * days / next));
        return o;
    }

    private static JsonObject achievement(int days, String what) {
        JsonObject o = level(days);
        o.addProperty("days_to_next", o.get("level").getAsInt() < LEVELS.length
                ? LEVELS[o.get("level").getAsInt()] - days : 0);
        o.addProperty("content", days + (days == 1 ? " day " : " days ") + what);
        o.addProperty("checkinstring", days + (days == 1 ? " day" : " days"));
        return o;
    }

    private String period(long seconds) {
        int hour = Instant.ofEpochSecond(seconds).atZone(zone).getHour();
        return hour >= 5 && hour < 12 ? PERIODS[0] : hour >= 12 && hour < 17 ? PERIODS[1] : hour >= 17 && hour < 21 ? PERIODS[2] : PERIODS[3];
    }

    private JsonObject periods(Account account) {
        JsonObject o = new JsonObject();
        for (String p : PERIODS) o.addProperty(p, 0);
        for (Activity a : actOuts(account)) {
            String p = period(a.createdAt);
            o.addProperty(p, o.get(p).getAsInt() + 1);
        }
        return o;
    }

    /** Act-outs per weekday, Monday first. */
    private JsonArray daysOfWeek(Account account) {
        int[] counts = new int[7];
        for (Activity a : actOuts(account)) counts[day(a.createdAt).getDayOfWeek().getValue() - 1]++;
        JsonArray array = new JsonArray();
        for (int count : counts) array.add(count);
        return array;
    }

    /** The feelings named at act-outs, most frequent first. */
    private List<String> reasons(Account account) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Activity a : actOuts(account)) {
            for (JsonElement feeling : a.item.getAsJsonArray("feelings")) {
                counts.merge(string(feeling.getAsJsonObject(), "name"), 1, Integer::sum);
            }
        }
        List<String> reasons = new ArrayList<>(counts.keySet());
        reasons.sort(Comparator.comparing(counts::get).reversed());
        return reasons;
    }

    private static JsonArray strings(List<String> list) {
        JsonArray array = new JsonArray();
        for (String s : list) array.add(s);
        return array;
    }

    /** The account a {id} path names, whose progress the caller may see (own or a friend's). */
    private Account progressOwner(Request r) {
        Account account = backend.accountById(r.id("id"));
        if (!visible(account, r.user)) throw error(422, "Only friends can see this progress");
        return account;
    }

    private static float ratio(TreeMap<LocalDate, Boolean> days) {
        if (days.isEmpty()) return 0f;
        int sober = 0;
        for (boolean s : days.values()) if (s) sober++;
        return (float) sober / days.size();
    }

    private static int soberDays(TreeMap<LocalDate, Boolean> days) {
        int sober = 0;
        for (boolean s : days.values()) if (s) sober++;
        return sober;
    }

    /** Anyone's progress: a non-friend sees only the levels a profile's header shows. */
    private Object progress(Request r) {
        Account account = backend.accountById(r.id("id"));
        TreeMap<LocalDate, Boolean> days = days(account);
        int[] checkIn = streaks(days, false);
        int[] sober = streaks(days, true);
        Boolean today = days.get(LocalDate.now(zone));
        JsonObject o = new JsonObject();
        o.add("check_in", achievement(checkIn[1], "in a row"));
        o.add("best_check_in", achievement(checkIn[0], "in a row"));
        o.add("sober", achievement(sober[1], "sober"));
        o.add("best_sober", achievement(sober[0], "sober"));
        if (!visible(account, r.user)) return o;
        o.add("periods", periods(account));
        o.add("days_of_week", daysOfWeek(account));
        o.add("reasons", strings(reasons(account)));
        o.addProperty("sobriety_ratio", ratio(days));
        o.addProperty("clean_days_count", soberDays(days));
        o.addProperty("guide_count", backend.friends.guideCount(account));
        o.addProperty("checked_in_today", today == null ? 0 : 1);
        o.addProperty("sober_today", today != null && today ? 1 : 0);
        o.addProperty("acted_out_days_count", days.size() - soberDays(days));
        return o;
    }

    private static String mostFrequent(Map<String, Integer> counts) {
        String best = null;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            if (best == null || e.getValue() > counts.get(best)) best = e.getKey();
        }
        return best;
    }

    private Object summary(Request r) {
        Account account = progressOwner(r);
        TreeMap<LocalDate, Boolean> days = days(account);
        JsonObject victory = new JsonObject();
        victory.addProperty("victory_days_count", soberDays(days));
        victory.addProperty("setback_days_count", days.size() - soberDays(days));
        victory.addProperty("sobriety_ratio", ratio(days));
        LocalDate month = LocalDate.now(zone).withDayOfMonth(1);
        JsonObject monthly = new JsonObject();
        int checkins = 0;
        int setbacks = 0;
        for (Map.Entry<LocalDate, Boolean> e : days.tailMap(month).entrySet()) {
            checkins++;
            if (!e.getValue()) setbacks++;
        }
        int triggered = 0;
        LocalDate last = null;
        for (Activity a : of(account, TRIGGER)) {
            LocalDate d = day(a.createdAt);
            if (!d.isBefore(month) && !d.equals(last)) triggered++;
            last = d;
        }
        monthly.addProperty("check_in", checkins);
        monthly.addProperty("setback", setbacks);
        monthly.addProperty("triggered", triggered);
        Map<String, Integer> weekdays = new LinkedHashMap<>();
        Map<String, Integer> times = new LinkedHashMap<>();
        for (Activity a : actOuts(account)) {
            DayOfWeek weekday = day(a.createdAt).getDayOfWeek();
            weekdays.merge(weekday.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH), 1, Integer::sum);
            times.merge(period(a.createdAt), 1, Integer::sum);
        }
        JsonObject setback = new JsonObject();
        setback.addProperty("day", weekdays.isEmpty() ? "" : mostFrequent(weekdays)); // "": no setback yet
        setback.addProperty("time_of_day", mostFrequent(times));
        List<String> reasons = reasons(account);
        setback.addProperty("feeling", reasons.isEmpty() ? "" : reasons.get(0)); // "": no feeling named
        boolean withFeelings = false;
        boolean withActivities = false;
        for (Activity a : of(account, CHECKIN)) {
            withFeelings |= a.item.getAsJsonArray("feelings").size() > 0;
            withActivities |= a.item.getAsJsonArray("behaviors").size() > 0;
        }
        JsonObject o = new JsonObject();
        o.add("victory", victory);
        o.addProperty("guide_count", backend.friends.guideCount(account));
        o.add("monthly_activities", monthly);
        o.add("setback", setback);
        o.add("victory_achievements", level(streaks(days, true)[1]));
        o.add("check_in_achievements", level(streaks(days, false)[1]));
        o.addProperty("checked_in_with_feelings", withFeelings);
        o.addProperty("checked_in_with_healthy_activities", withActivities);
        return o;
    }

    private Object setbackDetail(Request r) {
        Account account = progressOwner(r);
        JsonObject o = new JsonObject();
        o.add("periods", periods(account));
        o.add("days_of_week", daysOfWeek(account));
        o.add("reasons", strings(reasons(account)));
        return o;
    }

    /** Days with a check-in between from and to (seconds): state 1 checked in, 2 acted out. */
    private Object sobrietyStates(Request r) {
        Account account = backend.own(r);
        long from = Backend.queryLong(r, "from", Long.MIN_VALUE / 2);
        long to = Backend.queryLong(r, "to", Long.MAX_VALUE / 2);
        JsonArray states = new JsonArray();
        for (Map.Entry<LocalDate, Boolean> e : days(account).entrySet()) {
            long start = e.getKey().atStartOfDay(zone).toEpochSecond();
            if (start + 86399 < from || start > to) continue;
            JsonObject state = new JsonObject();
            state.addProperty("state", e.getValue() ? 1 : 2);
            state.addProperty("date", start);
            states.add(state);
        }
        return states;
    }

    /** Every day of the month holding timestamp (seconds), up to today: check-in, setback, struggling post. */
    private Object monthlyActivity(Request r) {
        Account account = progressOwner(r);
        long timestamp = Backend.queryLong(r, "timestamp", now());
        LocalDate first = day(timestamp).withDayOfMonth(1);
        LocalDate today = LocalDate.now(zone);
        TreeMap<LocalDate, Boolean> days = days(account);
        Map<LocalDate, Boolean> triggers = new HashMap<>();
        for (Activity a : of(account, TRIGGER)) triggers.put(day(a.createdAt), true);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        JsonArray list = new JsonArray();
        for (LocalDate d = first; d.getMonth() == first.getMonth() && !d.isAfter(today); d = d.plusDays(1)) {
            JsonObject o = new JsonObject();
            o.addProperty("date", d.format(format));
            o.addProperty("checkin", days.containsKey(d));
            o.addProperty("setback", days.containsKey(d) && !days.get(d));
            o.addProperty("trigger", triggers.containsKey(d));
            list.add(o);
        }
        return list;
    }
}
