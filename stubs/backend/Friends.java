/*
 * Part of the backend stand-in (see Backend): friends and guides. Friend requests (a new request is
 * always pending until the other user accepts it), friend lists by type (1 friends, 2 requests sent,
 * 3 requests received), friend counts, suggested people and search among users who opted in for
 * search (with the filters of the search screen), users by id, reports (a reported user no longer
 * shows up in the reporter's suggestions and searches), and guides invited by e-mail.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Backend.Request;

import static backend.Backend.error;
import static backend.Backend.isBlank;
import static backend.Backend.string;

final class Friends {

    private static final String FRIENDS = "1";
    private static final String PENDING = "2";
    private static final String REQUESTS = "3";

    /** A friendship or friend request between the user who sent it (from) and the one who got it (to). */
    private static final class Relation {
        final long id;
        Account from;
        Account to;
        boolean pending = true;
        boolean archived;
        int friendLevel;

        Relation(long id, Account from, Account to) {
            this.id = id;
            this.from = from;
            this.to = to;
        }

        Account other(Account self) {
            return from == self ? to : from;
        }

        boolean has(Account account) {
            return from == account || to == account;
        }
    }

    private static final class Guide {
        final long id;
        final String email;
        final boolean pending;

        Guide(long id, String email, boolean pending) {
            this.id = id;
            this.email = email;
            this.pending = pending;
        }
    }

    private final Backend backend;
    private final Map<Long, Relation> relations = new LinkedHashMap<>();
    private final Map<Account, List<Guide>> guides = new LinkedHashMap<>();
    private final Map<Account, Set<Account>> reported = new LinkedHashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();

    private Friends(Backend backend) {
        this.backend = backend;
    }

    static Friends register(Backend backend) {
        Friends f = new Friends(backend);
        backend.route("GET", "v1/users/{id}/buddies", true, f::buddies);
        backend.route("GET", "v1/buddies/{id}", true, f::buddy);
        backend.route("POST", "v1/buddies", true, f::createBuddy);
        backend.route("PUT", "v1/buddies/{id}", true, f::updateBuddy);
        backend.route("GET", "v1/users/{id}/friends_info", true, f::friendsInfo);
        backend.route("GET", "v1/users", true, f::users);
        backend.route("GET", "v1/users/find_friends", true, f::findFriends);
        backend.route("GET", "v1/users/suggested_friends", true, f::suggested);
        backend.route("POST", "v1/reportings", true, f::report);
        backend.route("GET", "v1/mentors", true, f::mentors);
        backend.route("POST", "v1/mentors", true, f::createMentor);
        backend.route("DELETE", "v1/mentors/{id}", true, f::deleteMentor);
        return f;
    }

    // ---- asked by other areas ----

    /** The live (not archived) relation between two users, or null. */
    private Relation between(Account a, Account b) {
        for (Relation relation : relations.values()) {
            if (!relation.archived && relation.has(a) && relation.has(b)) return relation;
        }
        return null;
    }

    boolean areFriends(Account a, Account b) {
        Relation relation = between(a, b);
        return relation != null && !relation.pending;
    }

    int guideCount(Account account) {
        return guides.getOrDefault(account, new ArrayList<>()).size();
    }

    /** Adds to another user's JSON the relation the viewer has with them (buddy, friend_level). */
    void addRelation(JsonObject shown, Account account, Account viewer) {
        Relation relation = between(account, viewer);
        if (relation == null) return;
        JsonObject buddy = new JsonObject();
        buddy.addProperty("id", relation.id);
        buddy.addProperty("user_id", account.id);
        buddy.addProperty("archived", relation.archived);
        buddy.addProperty("is_initiated_by_user", relation.from == viewer);
        buddy.addProperty("pending", relation.pending);
        buddy.addProperty("friend_level", relation.friendLevel);
        shown.add("buddy", buddy);
        shown.addProperty("friend_level", relation.friendLevel);
    }

    /** Drops a deleted account's relations, guides and reports. */
    void forget(Account account) {
        relations.values().removeIf(relation -> relation.has(account));
        guides.remove(account);
        reported.remove(account);
        for (Set<Account> hidden : reported.values()) hidden.remove(account);
    }

    // ---- friends ----

    private JsonObject view(Relation relation, Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", relation.id);
        o.add("user", backend.userFor(relation.other(r.user), r));
        o.addProperty("pending", relation.pending);
        o.addProperty("is_initiated_by_user", relation.from == r.user);
        o.addProperty("archived", relation.archived);
        o.addProperty("friend_level", relation.friendLevel);
        return o;
    }

    private static boolean nameFits(Account account, String name) {
        if (isBlank(name)) return true;
        String needle = name.trim().toLowerCase();
        return String.valueOf(string(account.user, "username")).toLowerCase().contains(needle)
                || String.valueOf(string(account.user, "name")).toLowerCase().contains(needle);
    }

    private Object buddies(Request r) {
        Account me = backend.own(r);
        String type = r.query("type") == null ? "" : r.query("type");
        String name = r.query("name");
        List<JsonObject> list = new ArrayList<>();
        for (Relation relation : relations.values()) {
            if (relation.archived || !relation.has(me) || !nameFits(relation.other(me), name)) continue;
            boolean fits;
            switch (type) {
                case FRIENDS: fits = !relation.pending; break;
                case PENDING: fits = relation.pending && relation.from == me; break;
                case REQUESTS: fits = relation.pending && relation.to == me; break;
                case "": fits = true; break;
                default: throw error(422, "Type is invalid");
            }
            if (fits) list.add(0, view(relation, r));
        }
        return Backend.page(Backend.array(list), r);
    }

    /** A relation of the caller by its id, or (as some screens ask) by the other user's id. */
    private Relation relation(Request r) {
        long id = r.id("id");
        Relation relation = relations.get(id);
        if (relation == null && backend.accounts.containsKey(id)) relation = between(backend.accounts.get(id), r.user);
        if (relation == null || !relation.has(r.user)) throw error(404, "Buddy not found");
        return relation;
    }

    private Object buddy(Request r) {
        return view(relation(r), r);
    }

    private Object createBuddy(Request r) {
        Account other = backend.accountById(Backend.queryLong(r, "buddy_id", -1));
        if (other == r.user) throw error(422, "You can't befriend yourself");
        if (between(other, r.user) != null) throw error(422, "Buddy already exists");
        Relation relation = new Relation(backend.nextId(), r.user, other);
        relation.friendLevel = (int) Backend.queryLong(r, "friend_level", 0);
        relations.put(relation.id, relation);
        return view(relation, r);
    }

    private Object updateBuddy(Request r) {
        Relation relation = relation(r);
        if (relation.archived) throw error(404, "Buddy not found");
        Boolean pending = Backend.queryBool(r, "pending");
        Boolean archived = Backend.queryBool(r, "archived");
        if (pending != null && !pending && relation.pending) {
            // only the one who got the request accepts it
            if (relation.to != r.user) throw error(422, "Only the invited user can accept");
            relation.pending = false;
        }
        if (r.query("friend_level") != null) {
            if (relation.pending) throw error(422, "Not friends yet");
            relation.friendLevel = (int) Backend.queryLong(r, "friend_level", relation.friendLevel);
        }
        if (archived != null && archived) relation.archived = true;
        return view(relation, r);
    }

    private Object friendsInfo(Request r) {
        Account me = backend.own(r);
        int friends = 0;
        int requests = 0;
        int pending = 0;
        for (Relation relation : relations.values()) {
            if (relation.archived || !relation.has(me)) continue;
            if (!relation.pending) friends++;
            else if (relation.to == me) requests++;
            else pending++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("number_of_friends", friends);
        o.addProperty("number_of_requests", requests);
        o.addProperty("number_of_pending_requests", pending);
        return o;
    }

    /** Users by id (the chat's user ids: the numeric id or the mongo_id). */
    private Object users(Request r) {
        List<String> ids = r.queryList("user_ids[]");
        JsonArray list = new JsonArray();
        for (Account account : backend.accounts.values()) {
            if (ids.contains(String.valueOf(account.id)) || ids.contains(string(account.user, "mongo_id"))) {
                list.add(backend.userFor(account, r));
            }
        }
        return Backend.page(list, r);
    }

    // ---- finding people ----

    /** Other users who opted in for search and whom the caller neither reported nor already has a relation with. */
    private List<Account> candidates(Request r) {
        List<Account> list = new ArrayList<>();
        Set<Account> hidden = reported.getOrDefault(r.user, new HashSet<>());
        for (Account account : backend.accounts.values()) {
            JsonElement optedIn = account.user.get("opted_in_for_search");
            if (account == r.user || hidden.contains(account) || optedIn == null || !optedIn.getAsBoolean()) continue;
            list.add(account);
        }
        return list;
    }

    private static Set<Long> ids(JsonElement records) {
        Set<Long> ids = new HashSet<>();
        if (records != null && records.isJsonArray()) {
            for (JsonElement record : records.getAsJsonArray()) ids.add(record.getAsJsonObject().get("id").getAsLong());
        } else if (records != null && records.isJsonObject()) {
            ids.add(records.getAsJsonObject().get("id").getAsLong());
        }
        return ids;
    }

    private static Set<Long> longs(List<String> values) {
        Set<Long> set = new HashSet<>();
        try {
            for (String value : values) set.add(Long.parseLong(value));
        } catch (NumberFormatException e) {
            throw error(422, "Filter is invalid");
        }
        return set;
    }

    /** True when the filter is empty or shares an id with the user's. */
    private static boolean anyOf(Set<Long> filter, Set<Long> own) {
        if (filter.isEmpty()) return true;
        for (long id : own) if (filter.contains(id)) return true;
        return false;
    }

    private Object findFriends(Request r) {
        String username = r.query("username");
        Set<Long> times = longs(r.queryList("time_in_recovery_ids[]"));
        Set<Long> religions = longs(r.queryList("religion_ids[]"));
        Set<Long> affiliates = longs(r.queryList("affiliate_ids[]"));
        Set<Long> struggles = longs(r.queryList("struggle_ids[]"));
        List<String> tags = r.queryList("tag_ids[]");
        long minAge = Backend.queryLong(r, "minimum_age", 0);
        long maxAge = Backend.queryLong(r, "maximum_age", Long.MAX_VALUE);
        long status = Backend.queryLong(r, "relationship_status", -1);
        JsonArray list = new JsonArray();
        for (Account account : candidates(r)) {
            JsonObject user = account.user;
            Set<Long> userStruggles = ids(user.get("struggles"));
            userStruggles.addAll(ids(user.get("primary_struggle")));
            boolean tagFits = tags.isEmpty();
            if (user.has("tags") && user.get("tags").isJsonArray()) {
                for (JsonElement tag : user.getAsJsonArray("tags")) tagFits |= tags.contains(tag.getAsString());
            }
            long age = user.has("age") ? user.get("age").getAsLong() : -1;
            if (nameFits(account, username) && anyOf(times, ids(user.get("time_in_recovery")))
                    && anyOf(religions, ids(user.get("religion"))) && anyOf(affiliates, ids(user.get("affiliates")))
                    && anyOf(struggles, userStruggles) && tagFits
                    && (r.query("minimum_age") == null && r.query("maximum_age") == null || age >= minAge && age <= maxAge)
                    && (status < 0 || user.has("relationship_status") && user.get("relationship_status").getAsLong() == status)) {
                list.add(backend.userFor(account, r));
            }
        }
        return Backend.page(list, r);
    }

    /** People without a relation to the caller, those sharing most struggles first. */
    private Object suggested(Request r) {
        Set<Long> mine = ids(r.user.user.get("struggles"));
        mine.addAll(ids(r.user.user.get("primary_struggle")));
        List<Account> list = new ArrayList<>();
        for (Account account : candidates(r)) {
            if (between(account, r.user) == null) list.add(account);
        }
        list.sort((a, b) -> Integer.compare(shared(b, mine), shared(a, mine)));
        JsonArray array = new JsonArray();
        for (Account account : list) array.add(backend.userFor(account, r));
        return Backend.page(array, r);
    }

    private static int shared(Account account, Set<Long> struggles) {
        Set<Long> theirs = ids(account.user.get("struggles"));
        theirs.addAll(ids(account.user.get("primary_struggle")));
        theirs.retainAll(struggles);
        return theirs.size();
    }

    private Object report(Request r) {
        String object = r.query("object");
        if (isBlank(object)) throw error(422, "Object can't be blank");
        long objectId = Backend.queryLong(r, "object_id", -1);
        if ("user".equalsIgnoreCase(object.trim())) {
            Account account = backend.accountById(objectId);
            reported.computeIfAbsent(r.user, k -> new HashSet<>()).add(account);
        }
        JsonObject report = new JsonObject();
        report.addProperty("object", object);
        report.addProperty("object_id", objectId);
        report.addProperty("message", r.query("message"));
        report.addProperty("reporter_id", r.user.id);
        reports.add(report);
        return null;
    }

    // ---- guides ----

    private static JsonObject view(Guide guide) {
        JsonObject o = new JsonObject();
        o.addProperty("id", guide.id);
        o.addProperty("email", guide.email);
        o.addProperty("pending", guide.pending);
        return o;
    }

    private Object mentors(Request r) {
        JsonArray list = new JsonArray();
        for (Guide guide : guides.getOrDefault(r.user, new ArrayList<>())) list.add(view(guide));
        return Backend.page(list, r);
    }

    private Object createMentor(Request r) {
        String email = r.query("email");
        if (isBlank(email) || !email.contains("@")) throw error(422, "Email is invalid");
        List<Guide> list = guides.computeIfAbsent(r.user, k -> new ArrayList<>());
        for (Guide guide : list) {
            if (guide.email.equalsIgnoreCase(email.trim())) throw error(422, "Guide already exists");
        }
        if (email.trim().equalsIgnoreCase(string(r.user.user, "email"))) throw error(422, "You can't be your own guide");
        Boolean pending = Backend.queryBool(r, "pending");
        Guide guide = new Guide(backend.nextId(), email.trim(), pending == null || pending);
        list.add(guide);
        return view(guide);
    }

    private Object deleteMentor(Request r) {
        long id = r.id("id");
        List<Guide> list = guides.getOrDefault(r.user, new ArrayList<>());
        if (!list.removeIf(guide -> guide.id == id)) throw error(404, "Guide not found");
        return null;
    }
}
