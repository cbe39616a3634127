// Stand-in for the app's backend HTTP API (not the real server): serves JSON from a data folder,
// keeps what the app writes.
//
// Rules (any HTTP method; paths are the app's Retrofit paths at the host root):
//  1. <dataDir>/<path>.full.json exists -> its content is the whole response body (e.g. an error
//     answer {"event":1001,"message":"...","data":null}).
//  2. <dataDir>/<path> exists as a file -> its bytes (downloads: .mp3, .epub, .png, ...).
//  3. Otherwise the answer is {"event":0,"message":"","data":<data>}, where <data> is the content
//     of <dataDir>/<path>.json, or null when there is no such file.
// Writes: a POST/PUT/PATCH/DELETE (or a GET to delete/remove) whose last segment is a write verb,
// optionally followed by "_suffix" or "CamelSuffix" (save, add, insert, create, collect, reserve,
// reservation | update, edit, modify | delete, remove), changes the sibling list "list<suffix>"
// (/x/y/add -> /x/y/list, /x/y/add_reply -> /x/y/list_reply). The request's parameters (query,
// form, JSON object or multipart fields) become a JSON object, which is
//   add-like:    appended, with an "id" assigned (max numeric id + 1) when none is given;
//   update-like: merged into the item with the same "id" (appended when there is none);
//   delete-like: removes the items whose "id" is in the id / ids parameter (or, with neither,
//                the items matching all given parameters).
// The list's items are the list data itself when it is an array, else its array field "list",
// "records", "rows" or "data". The changed list is kept in memory and (unless setWriteBack(false))
// written back to <dataDir>/<list path>.json, so the app's next read shows it. The answer to a
// write is the saved record (null for delete), unless <dataDir>/<write path>.json exists.
package com.evdetix.stubs.backend;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {

    /** One request as the app sent it: raw query ("" if none), body text (a field summary for multipart). */
    public record Request(String method, String path, String query, String body, Map<String, Object> params,
                          Map<String, String> headers) {}

    private record Reply(int status, String type, byte[] body) {}

    private static final Pattern WRITE_VERB = Pattern.compile(
            "(save|add|insert|create|collect|reserve|reservation|update|edit|modify|delete|remove)([_A-Z].*)?");
    private static final List<String> ITEM_FIELDS = List.of("list", "records", "rows", "data");
    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final Map<String, String> FILE_TYPES = Map.ofEntries(
            Map.entry("json", JSON_TYPE), Map.entry("txt", "text/plain; charset=utf-8"),
            Map.entry("html", "text/html; charset=utf-8"), Map.entry("mp3", "audio/mpeg"),
            Map.entry("m4a", "audio/mp4"), Map.entry("aac", "audio/aac"), Map.entry("mp4", "video/mp4"),
            Map.entry("epub", "application/epub+zip"), Map.entry("pdf", "application/pdf"),
            Map.entry("png", "image/png"), Map.entry("jpg", "image/jpeg"), Map.entry("jpeg", "image/jpeg"),
            Map.entry("gif", "image/gif"), Map.entry("webp", "image/webp"), Map.entry("zip", "application/zip"));
    private static final int LOG_LIMIT = 4000;

    private static BackendStub shared;
    private volatile Path dataDir;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Object> kept = new HashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean writeBack = true;

    private BackendStub(Path dataDir, int port) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "backend-stub");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a stub serving dataDir on 127.0.0.1 at a free port (or points the process's stub at dataDir). */
    public static BackendStub start(Path dataDir) {
        return start(dataDir, 0);
    }

    /** Starts a stub serving dataDir on 127.0.0.1 at the given port (0: a free one). */
    public static BackendStub start(Path dataDir, int port) {
        // Within one process (one test run) a free-port stub is started once; a later start serves the new folder.
        if (port == 0 && shared != null) {
            synchronized (shared) { // lists kept from the earlier folder are not this folder's
                shared.dataDir = dataDir.toAbsolutePath().normalize();
                shared.kept.clear();
            }
            return shared;
        }
        try {
            BackendStub stub = new BackendStub(dataDir, port);
            if (port == 0) {
                shared = stub;
            }
            stub.server.start();
            System.out.println("[backend] serving " + stub.dataDir + " at " + stub.baseUrl());
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException("backend stub: cannot listen on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Whether writes are also saved into the data folder's list files (default true). */
    public BackendStub setWriteBack(boolean writeBack) {
        this.writeBack = writeBack;
        return this;
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return List.copyOf(requests);
        }
    }

    public void clearRequests() {
        requests.clear();
    }

    /** Runs the stub alone: {@code BackendStub dataDir [port]}. */
    public static void main(String[] args) throws InterruptedException {
        if (args.length < 1) {
            System.err.println("usage: BackendStub dataDir [port]");
            System.exit(2);
        }
        start(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) {
        try (exchange) {
            Reply reply;
            try {
                reply = answer(exchange);
            } catch (Exception e) {
                System.out.println("[backend] error: " + e);
                reply = new Reply(500, JSON_TYPE, envelope(500, "stub error: " + e.getMessage(), null));
            }
            exchange.getResponseHeaders().set("Content-Type", reply.type());
            boolean empty = reply.body().length == 0 || exchange.getRequestMethod().equalsIgnoreCase("HEAD");
            exchange.sendResponseHeaders(reply.status(), empty ? -1 : reply.body().length);
            if (!empty) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body());
                }
            }
        } catch (IOException ignored) {
            // the client went away; nothing to do
        }
    }

    private Reply answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getPath();
        String query = Objects.requireNonNullElse(exchange.getRequestURI().getRawQuery(), "");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        Map<String, Object> params = new LinkedHashMap<>();
        String bodyText = readParams(query, body, exchange.getRequestHeaders().getFirst("Content-Type"), params);
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(Locale.ROOT), values.get(0)));
        requests.add(new Request(method, path, query, bodyText, Collections.unmodifiableMap(params),
                Collections.unmodifiableMap(headers)));
        log(method, path, query, bodyText);

        String rel = path.replaceAll("/+", "/").replaceAll("^/|/$", "");
        Path file = dataDir.resolve(rel).normalize();
        if (!file.startsWith(dataDir)) {
            return new Reply(404, JSON_TYPE, envelope(404, "outside the data folder", null));
        }
        Path full = dataDir.resolve(rel + ".full.json");
        if (Files.isRegularFile(full)) {
            return new Reply(200, JSON_TYPE, Files.readAllBytes(full));
        }
        if (!rel.isEmpty() && Files.isRegularFile(file)) {
            String name = file.getFileName().toString().toLowerCase(Locale.ROOT);
            String type = FILE_TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream");
            return new Reply(200, type, method.equals("HEAD") ? new byte[0] : Files.readAllBytes(file));
        }
        Matcher verb = WRITE_VERB.matcher(rel.substring(rel.lastIndexOf('/') + 1));
        boolean writing = verb.matches() && (!method.equals("GET") && !method.equals("HEAD")
                || verb.group(1).equals("delete") || verb.group(1).equals("remove"));
        synchronized (this) { // kept lists are shared: write them out under the lock
            return new Reply(200, JSON_TYPE, envelope(0, "", writing ? write(rel, verb, params) : read(rel)));
        }
    }

    private Object read(String rel) throws IOException {
        if (kept.containsKey(rel)) {
            return kept.get(rel);
        }
        Path file = dataDir.resolve(rel + ".json");
        try {
            return Files.isRegularFile(file) ? Json.parse(Files.readString(file)) : null;
        } catch (IllegalArgumentException e) {
            throw new IOException("bad data file " + file + ": " + e.getMessage(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private Object write(String rel, Matcher verb, Map<String, Object> params) throws IOException {
        String kind = verb.group(1);
        String listRel = rel.substring(0, rel.lastIndexOf('/') + 1) + "list" + (verb.group(2) == null ? "" : verb.group(2));
        Object read = read(listRel);
        Object data = read instanceof List || read instanceof Map ? read : new ArrayList<>();
        List<Object> items = data instanceof List<?> list ? (List<Object>) list : ITEM_FIELDS.stream()
                .map(((Map<String, Object>) data)::get).filter(List.class::isInstance).map(l -> (List<Object>) l)
                .findFirst().orElseGet(() -> {
                    List<Object> list = new ArrayList<>();
                    ((Map<String, Object>) data).put("list", list);
                    return list;
                });

        Map<String, Object> record = null;
        if (kind.equals("delete") || kind.equals("remove")) {
            List<String> ids = idsOf(params.get("ids"));
            ids.addAll(idsOf(params.get("id")));
            items.removeIf(item -> item instanceof Map<?, ?> m && (ids.isEmpty()
                    ? !params.isEmpty() && params.entrySet().stream().allMatch(p -> same(p.getValue(), m.get(p.getKey())))
                    : ids.contains(String.valueOf(m.get("id")))));
        } else {
            if (params.get("id") != null && kind.matches("update|edit|modify")) {
                for (Object item : items) {
                    if (item instanceof Map<?, ?> m && same(params.get("id"), m.get("id"))) {
                        record = (Map<String, Object>) m;
                        Object id = record.get("id");
                        record.putAll(params);
                        record.put("id", id);
                        break;
                    }
                }
            }
            if (record == null) {
                record = new LinkedHashMap<>(params);
                if (record.get("id") == null) {
                    record.put("id", nextId(items));
                }
                items.add(record);
            }
        }

        kept.put(listRel, data);
        if (writeBack) {
            Path file = dataDir.resolve(listRel + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, Json.write(data));
        }
        return Files.isRegularFile(dataDir.resolve(rel + ".json")) ? read(rel) : record;
    }

    private static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    private static long nextId(List<Object> items) {
        return 1 + items.stream().map(item -> item instanceof Map<?, ?> m ? String.valueOf(m.get("id")) : "")
                .filter(id -> id.matches("\\d{1,18}")).mapToLong(Long::parseLong).max().orElse(0);
    }

    private static List<String> idsOf(Object value) {
        List<String> ids = new ArrayList<>();
        if (value instanceof List<?> list) {
            list.forEach(v -> ids.add(String.valueOf(v)));
        } else if (value != null) {
            ids.addAll(List.of(String.valueOf(value).replaceAll("[\\[\\]\"\\s]", "").split(",")));
            ids.remove("");
        }
        return ids;
    }

    /** Fills params from the query and the body; returns the body as text for the log. */
    private static String readParams(String query, byte[] body, String contentType, Map<String, Object> params) {
        readForm(query, params);
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            return readMultipart(body, contentType, params);
        }
        String text = new String(body, StandardCharsets.UTF_8);
        String trimmed = text.trim();
        if (type.contains("json") || trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                Object json = Json.parse(text);
                if (json instanceof Map<?, ?> map) {
                    map.forEach((k, v) -> params.put(String.valueOf(k), v));
                } else if (json != null) {
                    params.put("body", json);
                }
            } catch (IllegalArgumentException e) {
                // a malformed body is only logged as it came; the query still counts
            }
        } else if (type.contains("x-www-form-urlencoded") || type.isEmpty() && trimmed.contains("=")) {
            readForm(trimmed, params);
        }
        return text;
    }

    /** Reads a=1&b=2 pairs; a repeated name collects its values into a list. */
    @SuppressWarnings("unchecked")
    private static void readForm(String form, Map<String, Object> params) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            Object old = params.get(key);
            if (key.isEmpty()) {
                continue;
            } else if (old instanceof List<?> list) {
                ((List<Object>) list).add(value);
            } else {
                params.put(key, old == null ? value : new ArrayList<>(List.of(old, value)));
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Text fields become parameters; file parts are recorded as "<file NAME, N bytes>". */
    private static String readMultipart(byte[] body, String contentType, Map<String, Object> params) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!boundary.find()) {
            return "multipart (no boundary), " + body.length + " bytes";
        }
        // ISO-8859-1 maps bytes 1:1 to chars, so lengths stay byte counts.
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String part : raw.split(Pattern.quote("--" + boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            Matcher name = Pattern.compile("(?i)\\bname=\"([^\"]*)\"").matcher(headers);
            Matcher filename = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(headers);
            String key = name.find() ? name.group(1) : "part" + fields.size();
            fields.put(key, filename.find() ? "<file " + filename.group(1) + ", " + content.length() + " bytes>"
                    : new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        params.putAll(fields);
        return "multipart " + Json.write(fields);
    }

    private static void log(String method, String path, String query, String body) {
        String line = "[backend] " + method + " " + path + (query.isEmpty() ? "" : "?" + query);
        String text = body.replaceAll("\\s*[\r\n]+\\s*", " ").trim();
        if (text.length() > LOG_LIMIT) {
            text = text.substring(0, LOG_LIMIT) + "... (" + body.length() + " chars)";
        }
        System.out.println(text.isEmpty() ? line : line + " " + text);
    }

    private static byte[] envelope(int event, String message, Object data) {
        String answer = "{\"event\":" + event + ",\"message\":" + Json.write(message) + ",\"data\":" + Json.write(data) + "}";
        return answer.getBytes(StandardCharsets.UTF_8);
    }
}
