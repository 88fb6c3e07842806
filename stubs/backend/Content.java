/*
 * Part of the backend stand-in (see Backend): content. Courses and their parts (a part that is
 * neither free nor bought stays locked: finishing it is refused), parts bought, finishing a part
 * (which posts to the feed), the count of new courses, motivational messages, the blog (WordPress
 * API under wp-json/, no token) and RSS feeds (available feeds, the user's feeds with add/remove and
 * order, entries, new-entry counts). Courses, messages, posts, feeds and entries come from the data
 * files.
 *
 * Test hook: registerPurchaseReceipt(backend, receipt). The stand-in holds no purchase of its own; a
 * course part is bought only with a receipt a test registered (each receipt buys once).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.Backend.Request;

import static backend.Backend.error;
import static backend.Backend.isBlank;
import static backend.Backend.string;

public final class Content {

    private static final class UserFeed {
        final long id;
        final long feedId;
        int position;

        UserFeed(long id, long feedId, int position) {
            this.id = id;
            this.feedId = feedId;
            this.position = position;
        }
    }

    private final Backend backend;
    private final Set<String> receipts = new HashSet<>();
    private final Map<Account, Set<Long>> bought = new LinkedHashMap<>();
    private final Map<Account, Set<Long>> finished = new LinkedHashMap<>();
    private final Map<Account, List<UserFeed>> userFeeds = new LinkedHashMap<>();

    private Content(Backend backend) {
        this.backend = backend;
    }

    /** Lets the next course-part purchase with this receipt go through (once). */
    public static void registerPurchaseReceipt(Backend backend, String receipt) {
        synchronized (backend) {
            backend.content.receipts.add(receipt);
        }
    }

    static Content register(Backend backend) {
        Content c = new Content(backend);
        backend.route("GET", "v1/courses", true, c::courses);
        backend.route("GET", "v1/courses/new_courses", true, c::newCourses);
        backend.route("GET", "v1/courses/{id}/course_parts", true, c::courseParts);
        backend.route("GET", "v1/purchased_course_parts", true, c::purchasedParts);
        backend.route("POST", "v1/courses/{course_id}/course_parts/{id}/purchase", true, c::purchase);
        backend.route("POST", "v1/activities", true, c::partFinished);
        backend.route("GET", "v1/motivational_messsages", true, r -> Backend.page(backend.data("motivational_messages"), r));
        backend.route("GET", "wp-json/posts", false, c::posts);
        backend.route("GET", "wp-json/posts/{id}", false, c::post);
        backend.route("GET", "v1/rss/feeds", true, r -> Backend.page(c.feeds(), r));
        backend.route("GET", "v1/rss/feeds/{feedId}/entries", true, c::entries);
        backend.route("GET", "v1/rss/feeds/new_feed_entries", true, c::newEntries);
        backend.route("GET", "v1/rss/user_feeds", true, c::userFeeds);
        backend.route("POST", "v1/rss/user_feeds", true, c::setUserFeeds);
        backend.route("PUT", "v1/rss/user_feeds", true, c::reorderUserFeeds);
        return c;
    }

    // ---- courses ----

    private JsonArray parts(long courseId) {
        JsonArray parts = new JsonArray();
        for (JsonElement part : backend.data("course_parts")) {
            if (part.getAsJsonObject().get("course_id").getAsLong() == courseId) parts.add(part);
        }
        return parts;
    }

    private Object courses(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement element : backend.data("courses")) {
            JsonObject course = element.getAsJsonObject().deepCopy();
            course.addProperty("part_count", parts(course.get("id").getAsLong()).size());
            list.add(course);
        }
        return Backend.page(list, r);
    }

    private Object newCourses(Request r) {
        long after = Backend.queryLong(r, "created_after", 0);
        int count = 0;
        for (JsonElement course : backend.data("courses")) {
            if (course.getAsJsonObject().get("created_at").getAsLong() > after) count++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("new_courses", count);
        return o;
    }

    private JsonObject partView(JsonObject part, Account user) {
        JsonObject view = part.deepCopy();
        view.addProperty("finished", finished.getOrDefault(user, new HashSet<>()).contains(part.get("id").getAsLong()));
        return view;
    }

    private Object courseParts(Request r) {
        if (backend.dataItem("courses", r.id("id")) == null) throw error(404, "Course not found");
        JsonArray list = new JsonArray();
        for (JsonElement part : parts(r.id("id"))) list.add(partView(part.getAsJsonObject(), r.user));
        return Backend.page(list, r);
    }

    private Object purchasedParts(Request r) {
        JsonArray list = new JsonArray();
        for (long id : bought.getOrDefault(r.user, new HashSet<>())) {
            JsonObject wrapper = new JsonObject();
            wrapper.add("course_part", partView(backend.dataItem("course_parts", id), r.user));
            list.add(wrapper);
        }
        return Backend.page(list, r);
    }

    private JsonObject part(long courseId, long partId) {
        JsonObject part = backend.dataItem("course_parts", partId);
        if (part == null || part.get("course_id").getAsLong() != courseId) throw error(404, "Course part not found");
        return part;
    }

    private Object purchase(Request r) {
        JsonObject part = part(r.id("course_id"), r.id("id"));
        String receipt = r.query("receipt");
        if (isBlank(receipt) || !receipts.remove(receipt)) throw error(422, "Purchase could not be verified");
        bought.computeIfAbsent(r.user, k -> new HashSet<>()).add(part.get("id").getAsLong());
        return null;
    }

    private boolean unlocked(JsonObject part, Account user) {
        return part.get("is_free").getAsBoolean()
                || bought.getOrDefault(user, new HashSet<>()).contains(part.get("id").getAsLong());
    }

    /** type 4: a course part finished; posts it to the feed. */
    private Object partFinished(Request r) {
        if (Backend.queryLong(r, "type", -1) != Feed.COURSE) throw error(422, "Type is invalid");
        JsonObject part = backend.dataItem("course_parts", Backend.queryLong(r, "course_part_id", -1));
        if (part == null) throw error(404, "Course part not found");
        if (!unlocked(part, r.user)) throw error(422, "Course part is locked");
        if (finished.computeIfAbsent(r.user, k -> new HashSet<>()).add(part.get("id").getAsLong())) {
            JsonObject course = backend.dataItem("courses", part.get("course_id").getAsLong());
            JsonObject item = new JsonObject();
            item.add("title", part.get("title"));
            JsonObject newCourse = new JsonObject();
            newCourse.add("title", course.get("title"));
            item.add("course", newCourse);
            backend.feed.addActivity(r.user, Feed.COURSE, item);
        }
        return null;
    }

    // ---- blog ----

    /** Posts newest first; filter[posts_per_page] and page choose the slice. */
    private Object posts(Request r) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement post : backend.data("blog_posts")) posts.add(post.getAsJsonObject());
        posts.sort(Comparator.comparing(p -> string(p, "date")));
        if (!"asc".equalsIgnoreCase(r.query("filter[order]"))) java.util.Collections.reverse(posts);
        long perPage = Backend.queryLong(r, "filter[posts_per_page]", 10);
        long page = Backend.queryLong(r, "page", 1);
        if (perPage < 1 || page < 1) throw error(422, "Invalid page");
        JsonArray slice = new JsonArray();
        for (long i = (page - 1) * perPage; i < Math.min(posts.size(), page * perPage); i++) slice.add(posts.get((int) i));
        // Only the slice is returned, with no X-WP-Total or X-WP-TotalPages headers, which the
        // WordPress API sends with a post list.
        return slice;
    }

    private Object post(Request r) {
        for (JsonElement post : backend.data("blog_posts")) {
            if (post.getAsJsonObject().get("ID").getAsLong() == r.id("id")) return post;
        }
        throw error(404, "Invalid post ID");
    }

    // ---- RSS feeds ----

    private JsonArray feeds() {
        JsonArray list = new JsonArray();
        for (JsonElement feed : backend.data("rss_feeds")) {
            JsonObject view = feed.getAsJsonObject().deepCopy();
            view.remove("featured");
            list.add(view);
        }
        return list;
    }

    private JsonObject feed(long id) {
        for (JsonElement feed : feeds()) {
            if (feed.getAsJsonObject().get("id").getAsLong() == id) return feed.getAsJsonObject();
        }
        return null;
    }

    private Object entries(Request r) {
        if (feed(r.id("feedId")) == null) throw error(404, "Feed not found");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement entry : backend.data("rss_entries")) {
            if (entry.getAsJsonObject().get("feed_id").getAsLong() == r.id("feedId")) list.add(entry.getAsJsonObject());
        }
        list.sort(Comparator.comparing((JsonObject e) -> e.get("created_at").getAsLong()).reversed());
        return Backend.page(Backend.array(list), r);
    }

    private List<UserFeed> mine(Account account) {
        return userFeeds.computeIfAbsent(account, k -> new ArrayList<>());
    }

    private Object newEntries(Request r) {
        long after = Backend.queryLong(r, "created_after", 0);
        JsonArray list = new JsonArray();
        for (UserFeed userFeed : mine(r.user)) {
            int count = 0;
            for (JsonElement entry : backend.data("rss_entries")) {
                JsonObject e = entry.getAsJsonObject();
                if (e.get("feed_id").getAsLong() == userFeed.feedId && e.get("created_at").getAsLong() > after) count++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", userFeed.feedId);
            o.addProperty("new_entries_count", count);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("rss_feeds", list);
        return o;
    }

    private Object userFeeds(Request r) {
        List<UserFeed> list = new ArrayList<>(mine(r.user));
        list.sort(Comparator.comparingInt(f -> f.position));
        JsonArray feeds = new JsonArray();
        for (UserFeed userFeed : list) {
            JsonObject o = new JsonObject();
            o.add("rss_feed", feed(userFeed.feedId));
            o.addProperty("user_feed_id", userFeed.id);
            o.addProperty("position", userFeed.position);
            feeds.add(o);
        }
        JsonObject featured = new JsonObject();
        for (JsonElement element : backend.data("rss_feeds")) {
            JsonObject feed = element.getAsJsonObject();
            if (feed.has("featured")) featured.add(string(feed, "featured") + "_feed", feed(feed.get("id").getAsLong()));
        }
        JsonObject o = new JsonObject();
        o.add("user_feeds", feeds);
        o.add("featured_feeds", featured);
        return o;
    }

    /** The full set of the user's feeds: kept feeds keep their place, new ones go last. */
    private Object setUserFeeds(Request r) {
        JsonElement ids = r.json().get("rss_feed_ids");
        if (ids == null || !ids.isJsonArray()) throw error(422, "rss_feed_ids can't be blank");
        Set<Long> wanted = new HashSet<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            if (feed(id.getAsLong()) == null) throw error(422, "Feed " + id + " doesn't exist");
            wanted.add(id.getAsLong());
        }
        List<UserFeed> list = mine(r.user);
        list.removeIf(f -> !wanted.contains(f.feedId));
        int position = 0;
        for (UserFeed f : list) position = Math.max(position, f.position + 1);
        for (JsonElement id : ids.getAsJsonArray()) {
            boolean present = false;
            for (UserFeed f : list) present |= f.feedId == id.getAsLong();
            if (!present) list.add(new UserFeed(backend.nextId(), id.getAsLong(), position++));
        }
        return userFeeds(r);
    }

    private Object reorderUserFeeds(Request r) {
        JsonElement feeds = r.json().get("rss_feeds");
        if (feeds == null || !feeds.isJsonArray()) throw error(422, "rss_feeds can't be blank");
        Map<UserFeed, Integer> positions = new LinkedHashMap<>();
        for (JsonElement element : feeds.getAsJsonArray()) {
            long feedId = element.getAsJsonObject().get("feed_id").getAsLong();
            UserFeed found = null;
            for (UserFeed f : mine(r.user)) if (f.feedId == feedId) found = f;
            if (found == null) throw error(422, "Feed " + feedId + " is not one of yours");
            positions.put(found, element.getAsJsonObject().get("position").getAsInt());
        }
        // A feed moved to a position takes that place; the others shift and keep their order.
        List<UserFeed> order = new ArrayList<>(mine(r.user));
        order.sort(Comparator.comparingInt(f -> f.position));
        for (Map.Entry<UserFeed, Integer> e : positions.entrySet()) {
            order.remove(e.getKey());
            order.add(Math.max(0, Math.min(e.getValue(), order.size())), e.getKey());
        }
        for (int i = 0; i < order.size(); i++) order.get(i).position = i;
        return userFeeds(r);
    }
}
