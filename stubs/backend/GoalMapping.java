/*
 * Part of the backend stand-in (see Backend): goal mapping. The quiz (the focus areas with the lowest
 * average answer come back), focus areas, expected results (with the quiz score of their sub area),
 * the user's focus result with its habits, reminders, obstacles and discoveries, confirming it
 * (status in_progress for GOAL_WEEKS weeks, then completed), weekly progress from the habits rated at
 * check-ins, reset, continue with a new goal set, and e-mailing the goal-map PDF. The quiz, areas,
 * results, habits, obstacles and discoveries come from the data files.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Backend.Request;

import static backend.Backend.error;
import static backend.Backend.now;
import static backend.Backend.string;

public final class GoalMapping {

    static final int GOAL_WEEKS = 4;
    private static final long WEEK = 7 * 24 * 3600;

    private static final class FocusHabit {
        final long id;
        final long habitId;
        int timesCompleted;
        JsonObject configuration;

        FocusHabit(long id, long habitId) {
            this.id = id;
            this.habitId = habitId;
        }
    }

    private static final class FocusResult {
        final long id;
        final Account owner;
        final long keyFocusAreaId;
        final long resultId;
        final String ratingAnswer;
        final boolean viaQuiz;
        int goalSet = 1;
        long confirmedAt;
        final List<FocusHabit> habits = new ArrayList<>();
        final Set<Long> obstacles = new java.util.LinkedHashSet<>();
        final Set<Long> discoveries = new java.util.LinkedHashSet<>();
        // habit ratings at check-ins, by week of the goal (0 = first)
        final Map<Integer, Integer> ratings = new HashMap<>();
        // weeks of the goal whose personal assessment was answered
        final Set<Integer> assessed = new HashSet<>();

        FocusResult(long id, Account owner, long keyFocusAreaId, long resultId, String ratingAnswer, boolean viaQuiz) {
            this.id = id;
            this.owner = owner;
            this.keyFocusAreaId = keyFocusAreaId;
            this.resultId = resultId;
            this.ratingAnswer = ratingAnswer;
            this.viaQuiz = viaQuiz;
        }

        int week() {
            return (int) ((now() - confirmedAt) / WEEK);
        }

        String status() {
            if (confirmedAt == 0) return "not_selected";
            return week() >= GOAL_WEEKS ? "completed" : "in_progress";
        }
    }

    private final Backend backend;
    private final Map<Account, FocusResult> current = new LinkedHashMap<>();
    private final Map<Account, Map<Long, Double>> quizScores = new LinkedHashMap<>();
    private final List<String> outbox = new ArrayList<>();

    private GoalMapping(Backend backend) {
        this.backend = backend;
    }

    /** Test hook: the user's confirmed goal started this many weeks earlier (a goal of GOAL_WEEKS weeks has ended). */
    public static void backdate(Backend backend, long userId, int weeks) {
        synchronized (backend) {
            backend.goalMapping.current.get(backend.accountById(userId)).confirmedAt -= weeks * WEEK;
        }
    }

    static GoalMapping register(Backend backend) {
        GoalMapping g = new GoalMapping(backend);
        backend.route("GET", "v1/goal_mapping/quiz_questions/", true, r -> backend.data("quiz_questions"));
        backend.route("POST", "v1/goal_mapping/user_focus_area_quizzes", true, g::submitQuiz);
        backend.route("GET", "v1/goal_mapping/key_focus_areas", true, r -> backend.data("key_focus_areas"));
        backend.route("GET", "v1/goal_mapping/key_focus_areas/{id}/results", true, g::expectedResults);
        backend.route("GET", "v1/goal_mapping/key_focus_areas/{id}/habits", true, r -> g.ofArea("habits", r));
        backend.route("GET", "v1/goal_mapping/key_focus_areas/{id}/obstacles", true, r -> g.ofArea("obstacles", r));
        backend.route("POST", "v1/goal_mapping/user_focus_results", true, g::submitResult);
        backend.route("POST", "v1/goal_mapping/user_focus_results/{id}/goal_map", true, g::addItems);
        backend.route("PUT", "v1/goal_mapping/user_focus_results/{id}/user_discoveries", true, g::addPromptedDiscoveries);
        backend.route("PUT", "v1/goal_mapping/user_focus_results/{id}/confirm", true, g::confirm);
        backend.route("PUT", "v1/goal_mapping/user_focus_results/{id}/reset", true, g::reset);
        backend.route("PUT", "v1/goal_mapping/user_focus_results/{id}/continue", true, g::continueGoal);
        backend.route("GET", "v1/goal_mapping/user_focus_results/{id}/resend_spider_graph_pdf", true, g::resendPdf);
        backend.route("GET", "v1/goal_mapping/user_focus_habits", true, g::userFocusHabits);
        backend.route("POST", "v1/goal_mapping/user_focus_habits/configurations", true, g::configure);
        backend.route("GET", "v1/goal_mapping/discoveries", true, g::discoveries);
        backend.route("GET", "v1/goal_mapping/prompted_discoveries", true, g::promptedDiscoveries);
        backend.route("GET", "v1/goal_mapping/profile", true, g::profile);
        return g;
    }

    // ---- asked by the check-ins ----

    /** The user's focus habit JSON for a check-in's habit rating, or null when it isn't theirs. */
    JsonObject focusHabit(Account account, long id) {
        FocusResult result = current.get(account);
        if (result == null) return null;
        for (FocusHabit habit : result.habits) {
            if (habit.id == id) return view(habit, result);
        }
        return null;
    }

    /** A check-in of the goal's time rated these habits and maybe the personal assessment. */
    void checkedIn(Account account, JsonArray habitIds, boolean personalAssessment) {
        FocusResult result = current.get(account);
        if (result == null || !"in_progress".equals(result.status())) return;
        int week = result.week();
        for (JsonElement id : habitIds) {
            for (FocusHabit habit : result.habits) {
                if (habit.id == id.getAsLong()) {
                    habit.timesCompleted++;
                    result.ratings.merge(week, 1, Integer::sum);
                }
            }
        }
        if (personalAssessment) result.assessed.add(week);
    }

    // ---- views ----

    private JsonObject item(String dataName, long id) {
        JsonObject record = backend.dataItem(dataName, id);
        if (record == null) throw error(422, dataName + " " + id + " doesn't exist");
        return record;
    }

    private JsonObject view(FocusHabit habit, FocusResult result) {
        JsonObject o = new JsonObject();
        o.addProperty("id", habit.id);
        o.addProperty("user_focus_result_id", result.id);
        o.addProperty("current_week_number", result.confirmedAt == 0 ? 0 : Math.min(result.week(), GOAL_WEEKS - 1) + 1);
        o.addProperty("times_completed", habit.timesCompleted);
        o.add("habit", item("habits", habit.habitId));
        if (habit.configuration != null) o.add("habit_configuration", habit.configuration);
        return o;
    }

    private JsonArray habits(FocusResult result) {
        JsonArray list = new JsonArray();
        for (FocusHabit habit : result.habits) list.add(view(habit, result));
        return list;
    }

    private JsonArray records(String dataName, Set<Long> ids) {
        JsonArray list = new JsonArray();
        for (long id : ids) list.add(dataName.equals("discoveries") ? discovery(item(dataName, id)) : item(dataName, id));
        return list;
    }

    private JsonObject discovery(JsonObject record) {
        JsonObject o = record.deepCopy();
        o.remove("habit_id");
        o.add("habit", item("habits", record.get("habit_id").getAsLong()));
        return o;
    }

    private JsonObject view(FocusResult result) {
        JsonObject o = new JsonObject();
        o.addProperty("id", result.id);
        o.addProperty("goal_set", result.goalSet);
        o.addProperty("user_id", result.owner.id);
        o.addProperty("key_focus_area_id", result.keyFocusAreaId);
        o.addProperty("result_id", result.resultId);
        o.addProperty("focused", result.confirmedAt != 0);
        o.addProperty("rating_answer", result.ratingAnswer);
        o.add("user_focus_habits", habits(result));
        o.add("obstacles", records("obstacles", result.obstacles));
        o.add("discoveries", records("discoveries", result.discoveries));
        return o;
    }

    /** The caller's current focus result the path names, else 404. */
    private FocusResult own(Request r) {
        FocusResult result = current.get(r.user);
        if (result == null || result.id != r.id("id")) throw error(404, "Focus result not found");
        return result;
    }

    // ---- quiz, areas, results ----

    private Object submitQuiz(Request r) {
        JsonElement quiz = r.json().get("user_focus_area_quiz");
        JsonElement answers = quiz != null && quiz.isJsonObject() ? quiz.getAsJsonObject().get("quiz_answers") : null;
        if (answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() == 0) {
            throw error(422, "Quiz answers can't be blank");
        }
        Map<Long, double[]> areaSums = new LinkedHashMap<>();
        Map<Long, double[]> subSums = new LinkedHashMap<>();
        for (JsonElement element : answers.getAsJsonArray()) {
            JsonObject answer = element.getAsJsonObject();
            JsonObject question = item("quiz_questions", answer.get("quiz_question_id").getAsLong());
            double weight;
            try {
                weight = Double.parseDouble(string(answer, "weight"));
            } catch (NumberFormatException | NullPointerException e) {
                throw error(422, "Weight is invalid");
            }
            long area = question.getAsJsonObject("key_focus_area").get("id").getAsLong();
            double[] sum = areaSums.computeIfAbsent(area, k -> new double[2]);
            sum[0] += weight;
            sum[1]++;
            double[] sub = subSums.computeIfAbsent(question.get("sub_focus_area_id").getAsLong(), k -> new double[2]);
            sub[0] += weight;
            sub[1]++;
        }
        Map<Long, Double> scores = new HashMap<>();
        for (Map.Entry<Long, double[]> e : subSums.entrySet()) scores.put(e.getKey(), e.getValue()[0] / e.getValue()[1]);
        quizScores.put(r.user, scores);
        double lowest = Double.MAX_VALUE;
        for (double[] sum : areaSums.values()) lowest = Math.min(lowest, sum[0] / sum[1]);
        JsonArray areas = new JsonArray();
        for (Map.Entry<Long, double[]> e : areaSums.entrySet()) {
            if (e.getValue()[0] / e.getValue()[1] == lowest) {
                JsonObject area = item("key_focus_areas", e.getKey()).deepCopy();
                area.addProperty("via_quiz", true);
                areas.add(area);
            }
        }
        return areas;
    }

    private JsonArray ofArea(String dataName, Request r) {
        item("key_focus_areas", r.id("id"));
        JsonArray list = new JsonArray();
        for (JsonElement record : backend.data(dataName)) {
            if (record.getAsJsonObject().get("key_focus_area_id").getAsLong() == r.id("id")) list.add(record);
        }
        return list;
    }

    private Object expectedResults(Request r) {
        boolean viaQuiz = Boolean.parseBoolean(r.query("via_quiz"));
        Map<Long, Double> scores = quizScores.getOrDefault(r.user, new HashMap<>());
        JsonArray list = new JsonArray();
        for (JsonElement element : ofArea("expected_results", r)) {
            JsonObject result = element.getAsJsonObject().deepCopy();
            Double score = scores.get(result.get("sub_focus_area_id").getAsLong());
            if (viaQuiz && score != null) result.addProperty("quiz_score", score);
            list.add(result);
        }
        return list;
    }

    /** Starts the user's focus result; an unconfirmed one is replaced, a running goal must be reset first. */
    private Object submitResult(Request r) {
        JsonObject body = r.json();
        FocusResult old = current.get(r.user);
        if (old != null && old.confirmedAt != 0) throw error(422, "A goal is already set; reset it first");
        long area = body.has("key_focus_area_id") ? body.get("key_focus_area_id").getAsLong() : -1;
        item("key_focus_areas", area);
        JsonObject expected = item("expected_results", body.has("result_id") ? body.get("result_id").getAsLong() : -1);
        if (expected.get("key_focus_area_id").getAsLong() != area) throw error(422, "Result doesn't belong to this focus area");
        String rating = string(body, "rating_answer");
        if (Backend.isBlank(rating)) throw error(422, "Rating answer can't be blank");
        FocusResult result = new FocusResult(backend.nextId(), r.user, area, expected.get("id").getAsLong(), rating,
                body.has("via_quiz") && body.get("via_quiz").getAsBoolean());
        current.put(r.user, result);
        return view(result);
    }

    private Set<Long> areaIds(FocusResult result, JsonElement ids, String dataName) {
        Set<Long> set = new java.util.LinkedHashSet<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject record = item(dataName, id.getAsLong());
            if (record.get("key_focus_area_id").getAsLong() != result.keyFocusAreaId) {
                throw error(422, dataName + " " + id + " doesn't belong to this focus area");
            }
            set.add(id.getAsLong());
        }
        return set;
    }

    private static boolean has(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonArray();
    }

    /** Sets the habits or obstacles given, adds the discoveries given. */
    private Object addItems(Request r) {
        FocusResult result = own(r);
        JsonObject body = r.json();
        Set<Long> habitIds = has(body, "habit_ids") ? areaIds(result, body.get("habit_ids"), "habits") : null;
        Set<Long> obstacleIds = has(body, "obstacle_ids") ? areaIds(result, body.get("obstacle_ids"), "obstacles") : null;
        Set<Long> discoveryIds = has(body, "discovery_ids") ? areaIds(result, body.get("discovery_ids"), "discoveries") : null;
        if (habitIds != null) {
            result.habits.removeIf(h -> !habitIds.contains(h.habitId));
            for (long id : habitIds) {
                boolean kept = false;
                for (FocusHabit h : result.habits) kept |= h.habitId == id;
                if (!kept) result.habits.add(new FocusHabit(backend.nextId(), id));
            }
        }
        if (obstacleIds != null) {
            result.obstacles.clear();
            result.obstacles.addAll(obstacleIds);
        }
        if (discoveryIds != null) result.discoveries.addAll(discoveryIds);
        return view(result);
    }

    private Object addPromptedDiscoveries(Request r) {
        FocusResult result = own(r);
        JsonElement list = r.json().get("habit_discoveries");
        if (list == null || !list.isJsonArray()) throw error(422, "Habit discoveries can't be blank");
        Set<Long> add = new HashSet<>();
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject habitDiscovery = element.getAsJsonObject();
            long habitId = habitDiscovery.get("habit_id").getAsLong();
            for (long id : areaIds(result, habitDiscovery.get("discovery_ids"), "discoveries")) {
                if (item("discoveries", id).get("habit_id").getAsLong() != habitId) {
                    throw error(422, "Discovery " + id + " doesn't belong to habit " + habitId);
                }
                add.add(id);
            }
        }
        result.discoveries.addAll(add);
        return view(result);
    }

    private Object confirm(Request r) {
        FocusResult result = own(r);
        if (result.confirmedAt != 0) throw error(422, "Goal is already confirmed");
        if (result.habits.isEmpty()) throw error(422, "Choose at least one habit");
        result.confirmedAt = now();
        return profile(r);
    }

    private Object reset(Request r) {
        FocusResult result = own(r);
        current.remove(r.user);
        JsonObject area = item("key_focus_areas", result.keyFocusAreaId).deepCopy();
        area.addProperty("via_quiz", result.viaQuiz);
        return area;
    }

    /** After a completed goal: the same focus result again as a new goal set. */
    private Object continueGoal(Request r) {
        FocusResult result = own(r);
        if (!"completed".equals(result.status())) throw error(422, "Goal is not completed yet");
        result.goalSet++;
        result.confirmedAt = now();
        result.ratings.clear();
        result.assessed.clear();
        for (FocusHabit habit : result.habits) habit.timesCompleted = 0;
        return view(result);
    }

    private Object resendPdf(Request r) {
        FocusResult result = own(r);
        if (result.confirmedAt == 0) throw error(422, "Goal is not confirmed yet");
        String email = string(r.user.user, "email");
        // No e-mail or PDF is produced in this stub: the address and focus-result id are only
        // appended as one line to the in-memory outbox list, even though the reply says the goal
        // map was sent.
        outbox.add(email + " goal map " + result.id);
        JsonObject o = new JsonObject();
        o.addProperty("resend_spider_graph_pdf", "The goal map was sent to " + email);
        return o;
    }

    // ---- habits and discoveries ----

    private Object userFocusHabits(Request r) {
        FocusResult result = current.get(r.user);
        return result == null ? new JsonArray() : habits(result);
    }

    private Object configure(Request r) {
        JsonElement list = r.json().get("habit_configurations");
        if (list == null || !list.isJsonArray()) throw error(422, "Habit configurations can't be blank");
        FocusResult result = current.get(r.user);
        Map<FocusHabit, JsonObject> changes = new LinkedHashMap<>();
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject configuration = element.getAsJsonObject();
            long id = configuration.has("user_focus_habit_id") ? configuration.get("user_focus_habit_id").getAsLong() : -1;
            FocusHabit found = null;
            if (result != null) for (FocusHabit habit : result.habits) if (habit.id == id) found = habit;
            if (found == null) throw error(422, "Focus habit " + id + " doesn't exist");
            String time = string(configuration, "time");
            if (configuration.has("remind_me") && configuration.get("remind_me").getAsBoolean()
                    && (time == null || !time.matches("\\d{1,2}:\\d{2}(:\\d{2})?"))) {
                throw error(422, "Time is invalid");
            }
            changes.put(found, configuration.deepCopy());
        }
        JsonArray reply = new JsonArray();
        for (Map.Entry<FocusHabit, JsonObject> e : changes.entrySet()) {
            e.getKey().configuration = e.getValue();
            reply.add(view(e.getKey(), result));
        }
        return reply;
    }

    private Object discoveries(Request r) {
        FocusResult result = current.get(r.user);
        JsonArray list = new JsonArray();
        if (result == null) return list;
        for (JsonElement record : backend.data("discoveries")) {
            if (record.getAsJsonObject().get("key_focus_area_id").getAsLong() == result.keyFocusAreaId) {
                list.add(discovery(record.getAsJsonObject()));
            }
        }
        return list;
    }

    /** Discoveries about the habits the user practises, not yet made. */
    private Object promptedDiscoveries(Request r) {
        FocusResult result = current.get(r.user);
        JsonArray list = new JsonArray();
        if (result == null) return list;
        Set<Long> habitIds = new HashSet<>();
        for (FocusHabit habit : result.habits) habitIds.add(habit.habitId);
        for (JsonElement element : backend.data("discoveries")) {
            JsonObject record = element.getAsJsonObject();
            if (habitIds.contains(record.get("habit_id").getAsLong()) && !result.discoveries.contains(record.get("id").getAsLong())) {
                list.add(discovery(record));
            }
        }
        return list;
    }

    // ---- progress ----

    private Object profile(Request r) {
        FocusResult result = current.get(r.user);
        JsonObject o = new JsonObject();
        o.addProperty("status", result == null ? "not_selected" : result.status());
        if (result == null) return o;
        o.addProperty("user_focus_result_id", result.id);
        o.addProperty("goal_set", result.goalSet);
        o.add("result", item("expected_results", result.resultId));
        JsonObject area = item("key_focus_areas", result.keyFocusAreaId).deepCopy();
        area.addProperty("via_quiz", result.viaQuiz);
        o.add("key_focus_area", area);
        o.add("user_focus_habits", habits(result));
        o.add("obstacles", records("obstacles", result.obstacles));
        o.add("discoveries", records("discoveries", result.discoveries));
        JsonArray performance = new JsonArray();
        JsonArray assessments = new JsonArray();
        if (result.confirmedAt != 0) {
            int weeks = Math.min(result.week(), GOAL_WEEKS - 1);
            int possible = Math.max(1, result.habits.size() * 7);
            for (int week = 0; week <= weeks; week++) {
                JsonObject w = new JsonObject();
                w.addProperty("week_no", week + 1);
                w.addProperty("progress", Math.min(100, 100 * result.ratings.getOrDefault(week, 0) / possible));
                performance.add(w);
                JsonObject a = new JsonObject();
                a.addProperty("week_no", week + 1);
                a.addProperty("current_week", week == result.week());
                a.addProperty("status", result.assessed.contains(week) ? "answered" : "not_answered");
                assessments.add(a);
            }
        }
        o.add("weekly_performance", performance);
        o.add("personal_assessment", assessments);
        return o;
    }
}
