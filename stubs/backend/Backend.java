/*
 * Stand-in for the app's REST backend, for runs and tests on this machine (the real server can't be
 * had here). A small HTTP server on 127.0.0.1 built on the JDK's com.sun.net.httpserver and Gson. It
 * speaks the app's wire format: paths under /api/, JSON named after the models' @SerializedName
 * fields, the session token in the "token" header, errors as {"error_message": "..."} with the
 * statuses the app handles (401 missing or unknown token, 404 unknown record, 406 unsupported
 * app_version header, 422 invalid input). Its state lives in memory and its replies are computed
 * from the requests it got; catalogue content a real server holds (avatars, struggles, religions,
 * ...) comes from the JSON files in stubs/backend/data.
 *
 * Each area registers its calls in the route table (see Accounts.register and the constructor).
 *
 * Run alone:  mvn -q exec:java -Dexec.mainClass=backend.Backend -Dexec.args="8080 [DATA_DIR]"
 * In a test:  Backend backend = Backend.start(); ... backend.baseUrl() ... backend.stop();
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /** The data files, relative to the project directory (the working directory of runs and tests). */
    public static final String DEFAULT_DATA_DIR = "stubs/backend/data";

    private static final Pattern APP_VERSION = Pattern.compile("android-(\\d+)");

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final Path dataDir;
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, JsonArray> data = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    private int minimumAppVersion = 111;

    // accounts and sessions: every area reads the signed-in user from here
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> sessions = new HashMap<>();
    // uploaded files by name, served under files/{name} beside data/files
    final Map<String, byte[]> uploads = new HashMap<>();
    private long nextId = 1;
    // areas that others ask about the signed-in user's relations and activities
    Friends friends;
    Feed feed;
    Content content;
    GoalMapping goalMapping;
    Counseling counseling;
    Assessments assessments;
    Premium premium;

    private Backend(int port, Path dataDir) throws IOException {
        if (!Files.isDirectory(dataDir)) {
            throw new IOException("no data folder " + dataDir.toAbsolutePath());
        }
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        route("GET", "files/{name}", false, this::file);
        Accounts.register(this);
        friends = Friends.register(this);
        feed = Feed.register(this);
        goalMapping = GoalMapping.register(this);
        counseling = Counseling.register(this);
        assessments = Assessments.register(this);
        premium = Premium.register(this);
        content = Content.register(this);
        Maps.register(this);
    }

    /** Starts the stand-in on a free port with the data files in DEFAULT_DATA_DIR. */
    public static Backend start() throws IOException {
        return start(0, Paths.get(DEFAULT_DATA_DIR));
    }

    public static Backend start(int port, Path dataDir) throws IOException {
        Backend backend = new Backend(port, dataDir);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The URL the app's server setting takes, e.g. http://127.0.0.1:8080/api/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** Requests with an app_version header below android-{version} get 406. */
    public synchronized void setMinimumAppVersion(int version) {
        minimumAppVersion = version;
    }

    /** The calls received so far, one line each: "POST v1/device_tokens?token=a&operating_system=1". */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: backend.Backend PORT [DATA_DIR]");
            System.exit(2);
        }
        Backend backend = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA_DIR));
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
        Thread.currentThread().join();
    }

    // ---- route table ----

    /** A call's handler: returns the reply body (serialised by Gson), a Reply, or null for an empty 200. */
    interface Handler {
        Object handle(Request request);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean needsToken;
        final Handler handler;

        Route(String method, String pattern, boolean needsToken, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/", -1);
            this.needsToken = needsToken;
            this.handler = handler;
        }

        /** Path parameters when the path fits, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), path[i]);
                } else if (!segment.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /**
     * Adds a call: pattern is the Retrofit path below /api/, e.g. "v1/users/{id}". Where two patterns
     * fit a path, the one with fewer {parameters} wins (v1/users/current before v1/users/{id}).
     */
    void route(String method, String pattern, boolean needsToken, Handler handler) {
        routes.add(new Route(method, pattern, needsToken, handler));
    }

    // ---- requests, replies, errors ----

    static final class Request {
        final String method;
        final String path;
        final Map<String, String> params;
        final Map<String, List<String>> query;
        final HttpExchange exchange;
        final byte[] body;
        Account user;
        String token;

        Request(String method, String path, Map<String, String> params, Map<String, List<String>> query,
                HttpExchange exchange, byte[] body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.query = query;
            this.exchange = exchange;
            this.body = body;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            return params.get(name);
        }

        /** A numeric path parameter; anything else is an unknown record. */
        long id(String name) {
            try {
                return Long.parseLong(params.get(name));
            } catch (NumberFormatException e) {
                throw error(404, "Not found");
            }
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null ? null : values.get(0);
        }

        List<String> queryList(String name) {
            List<String> values = query.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        /** The body as a JSON object; a missing or malformed body is invalid input. */
        JsonObject json() {
            try {
                JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (element.isJsonObject()) return element.getAsJsonObject();
            } catch (JsonParseException e) {
                // falls through to 422
            }
            throw error(422, "Invalid JSON body");
        }

        boolean isMultipart() {
            String type = header("Content-Type");
            return type != null && type.startsWith("multipart/form-data");
        }

        /** The parts of a multipart/form-data body by field name. */
        Map<String, Part> parts() {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(header("Content-Type")));
            if (!boundary.find()) throw error(422, "Invalid multipart body");
            // ISO-8859-1 maps each byte to one char and back, so file bytes survive the split
            String text = new String(body, StandardCharsets.ISO_8859_1);
            Map<String, Part> parts = new LinkedHashMap<>();
            for (String chunk : text.split(Pattern.quote("--" + boundary.group(1)))) {
                int headerEnd = chunk.indexOf("\r\n\r\n");
                if (headerEnd < 0) continue;
                String headers = chunk.substring(0, headerEnd);
                String content = chunk.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                if (name.find()) {
                    parts.put(name.group(1), new Part(type.find() ? type.group(1) : "application/octet-stream",
                            content.getBytes(StandardCharsets.ISO_8859_1)));
                }
            }
            return parts;
        }
    }

    static final class Part {
        final String contentType;
        final byte[] bytes;

        Part(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static ApiError error(int status, String message) {
        return new ApiError(status, message);
    }

    static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** A string member of a JSON object, or null when missing or null. */
    static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        return token.toString();
    }

    long nextId() {
        return nextId++;
    }

    static long now() {
        return java.time.Instant.now().getEpochSecond();
    }

    /** The account with this id, or 404. */
    Account accountById(long id) {
        Account account = accounts.get(id);
        if (account == null) throw error(404, "User not found");
        return account;
    }

    /** The account a {id} path names, which must be the caller's own. */
    Account own(Request r) {
        Account account = accountById(r.id("id"));
        if (account != r.user) throw error(401, "Not allowed for this user");
        return account;
    }

    /** The User JSON of an account as the caller sees it: whole for the owner, else with the relation to the caller. */
    JsonObject userFor(Account account, Request r) {
        if (account == r.user) return account.own(r.token);
        JsonObject shown = account.shown();
        if (friends != null && r.user != null) friends.addRelation(shown, account, r.user);
        return shown;
    }

    /** A JSON array of the given elements. */
    static JsonArray array(Iterable<? extends JsonElement> elements) {
        JsonArray array = new JsonArray();
        for (JsonElement element : elements) array.add(element);
        return array;
    }

    /** A numeric query parameter, or fallback when missing; anything else is invalid input. */
    static long queryLong(Request r, String name, long fallback) {
        String value = r.query(name);
        if (isBlank(value)) return fallback;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw error(422, name + " is invalid");
        }
    }

    /** A boolean query parameter, or null when missing. */
    static Boolean queryBool(Request r, String name) {
        String value = r.query(name);
        return isBlank(value) ? null : Boolean.valueOf(value.trim());
    }

    /** The signed-in account for a token, or null. */
    Account account(String token) {
        return token == null ? null : sessions.get(token);
    }

    // ---- content from the data files ----

    /** The records of data/{name}.json; "{base}" in them stands for baseUrl(). */
    JsonArray data(String name) {
        JsonArray records = data.get(name);
        if (records == null) {
            try {
                String text = new String(Files.readAllBytes(dataDir.resolve(name + ".json")), StandardCharsets.UTF_8);
                records = JsonParser.parseString(text.replace("{base}", baseUrl())).getAsJsonArray();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            data.put(name, records);
        }
        return records;
    }

    /** The record of data/{name}.json with this id, or null. */
    JsonObject dataItem(String name, long id) {
        for (JsonElement element : data(name)) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("id").getAsLong() == id) return record;
        }
        return null;
    }

    /** The page asked for by the page (from 1) and per_page query parameters; all when no page is given. */
    static JsonArray page(JsonArray all, Request request) {
        if (request.query("page") == null) return all;
        int page;
        int perPage;
        try {
            page = Integer.parseInt(request.query("page"));
            perPage = request.query("per_page") == null ? 25 : Integer.parseInt(request.query("per_page"));
        } catch (NumberFormatException e) {
            throw error(422, "Invalid page");
        }
        if (page < 1 || perPage < 1) throw error(422, "Invalid page");
        JsonArray slice = new JsonArray();
        long from = (long) (page - 1) * perPage;
        for (long i = from; i < Math.min(all.size(), from + perPage); i++) slice.add(all.get((int) i));
        return slice;
    }

    private Object file(Request request) {
        String name = request.param("name");
        byte[] bytes = uploads.get(name);
        Path path = dataDir.resolve("files").resolve(name);
        if (bytes == null && Files.isRegularFile(path)) {
            try {
                bytes = Files.readAllBytes(path);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if (bytes == null) throw error(404, "No such file");
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : name.endsWith(".xml") ? "application/rss+xml" : "image/jpeg";
        return new Reply(200, type, bytes);
    }

    // ---- dispatch ----

    private void exchange(HttpExchange exchange) throws IOException {
        Reply reply;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            synchronized (this) {
                reply = dispatch(exchange, body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = errorReply(500, "Server error");
        }
        if (reply.body == null) {
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private Reply dispatch(HttpExchange exchange, byte[] body) {
        String method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        String path = rawPath.startsWith("/api/") ? rawPath.substring("/api/".length()) : null;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        calls.add(method + " " + (path == null ? rawPath : path) + (rawQuery == null ? "" : "?" + rawQuery)
                + (body.length > 0 && type != null && type.startsWith("application/json")
                ? " " + new String(body, StandardCharsets.UTF_8) : ""));
        try {
            String appVersion = exchange.getRequestHeaders().getFirst("app_version");
            if (appVersion != null) {
                Matcher version = APP_VERSION.matcher(appVersion);
                if (!version.matches() || Long.parseLong(version.group(1)) < minimumAppVersion) {
                    throw error(406, "This version of the app is no longer supported, please update");
                }
            }
            if (path == null) throw error(404, "Not found");
            String[] segments = path.split("/", -1);
            Route found = null;
            Map<String, String> params = null;
            for (Route route : routes) {
                Map<String, String> fit = route.match(method, segments);
                if (fit != null && (found == null || fit.size() < params.size())) {
                    found = route;
                    params = fit;
                }
            }
            if (found == null) throw error(404, "Not found");
            Request request = new Request(method, path, params, query(rawQuery), exchange, body);
            request.token = request.header("token");
            request.user = account(request.token);
            if (found.needsToken && request.user == null) throw error(401, "Invalid or missing token");
            Object result;
            try {
                result = found.handler.handle(request);
            } catch (NumberFormatException | IllegalStateException | ClassCastException | UnsupportedOperationException e) {
                // a JSON member of the wrong kind, e.g. text where an id belongs
                throw error(422, "Invalid input");
            }
            if (result instanceof Reply) return (Reply) result;
            if (result == null) return new Reply(200, null, null);
            return new Reply(200, "application/json; charset=utf-8",
                    gson.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (ApiError e) {
            return errorReply(e.status, e.getMessage());
        }
    }

    private Reply errorReply(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error_message", message);
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(error).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, List<String>> query(String rawQuery) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return query;
    }
}
