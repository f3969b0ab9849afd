// Stand-in for the music player's backend server (setting `server_url`) and its file/update host.
// A small working HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) at a free port. It serves the
// data it is given, in the request shapes of app.media.CoverApi:
//   GET  /bms.fcgi?req=artists|genres|albums|tracks|radios&offset=N&count=M  -> {"total":T,"res":[...]}
//   GET  /bms.fcgi?req=track&id=N           -> the "track" item with that id
//   GET  /bms.fcgi?req=cover&id=N&w=..&h=.. -> the cover's bytes, or 404
//   GET|HEAD /bms.fcgi?req=stream&aid=aN    -> the audio bytes, or 404
//   any other path given with file(...)     -> those bytes (the update file, the update APK), no auth
// With auth(...) set, /bms.fcgi checks the client's Basic auth (else 401) and, except for streams, the
// `pwd` parameter (else 400 "wrong password"). Tests and the start command point `server_url` at
// apiUrl() and the `update.url` system property at a file.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendStub implements AutoCloseable {
    public static final String API_PATH = "/bms.fcgi";

    private final Gson gson = new Gson();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, List<JsonElement>> library = new ConcurrentHashMap<>();
    private final Map<Integer, byte[]> covers = new ConcurrentHashMap<>();
    private final Map<Integer, byte[]> audio = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> coverStatus = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile String basic;
    private volatile String apiPassword;
    private final HttpServer server;

    public BackendStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** http://127.0.0.1:port (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The value for the setting `server_url`. */
    public String apiUrl() {
        return url() + API_PATH;
    }

    /** The credentials the API asks for: Basic user:password and the `pwd` parameter. */
    public BackendStub auth(String user, String password, String apiPassword) {
        this.basic = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        this.apiPassword = apiPassword;
        return this;
    }

    /** Serves {@code body} at {@code path} (e.g. "/app/update.json"). */
    public BackendStub file(String path, byte[] body) {
        files.put(path, body);
        return this;
    }

    public BackendStub file(String path, String body) {
        return file(path, body.getBytes(StandardCharsets.UTF_8));
    }

    /** The items of one kind (artists, genres, albums, tracks, radios, track), serialized with Gson. */
    public BackendStub library(String kind, List<?> items) {
        List<JsonElement> json = new ArrayList<>();
        for (Object item : items) json.add(gson.toJsonTree(item));
        library.put(kind, json);
        return this;
    }

    public BackendStub cover(int trackId, byte[] image) {
        covers.put(trackId, image);
        return this;
    }

    /** Answers the cover requests of this track with a bare HTTP status. */
    public BackendStub coverStatus(int trackId, int status) {
        coverStatus.put(trackId, status);
        return this;
    }

    public BackendStub audio(int trackId, byte[] bytes) {
        audio.put(trackId, bytes);
        return this;
    }

    /** The API requests seen so far, as "req" or "req:id". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!API_PATH.equals(path)) {
                byte[] body = files.get(path);
                send(ex, body == null ? 404 : 200, body == null ? text("not found") : body);
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String req = String.valueOf(q.get("req"));
            String id = q.containsKey("aid") ? q.get("aid").replaceFirst("^a", "") : q.get("id");
            requests.add(id == null ? req : req + ":" + id);
            if (basic != null && !basic.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                send(ex, 401, text("unauthorized"));
            } else if (apiPassword != null && !"stream".equals(req) && !apiPassword.equals(q.get("pwd"))) {
                send(ex, 400, text("wrong password"));
            } else {
                answer(ex, req, q, id);
            }
        } finally {
            ex.close();
        }
    }

    private void answer(HttpExchange ex, String req, Map<String, String> q, String id) throws IOException {
        switch (req) {
            case "cover": {
                Integer status = coverStatus.get(Integer.valueOf(id));
                byte[] image = covers.get(Integer.valueOf(id));
                if (status != null) send(ex, status, new byte[0]);
                else send(ex, image == null ? 404 : 200, image == null ? text("no cover") : image);
                return;
            }
            case "stream": {
                byte[] bytes = audio.get(Integer.valueOf(id));
                send(ex, bytes == null ? 404 : 200, bytes == null ? text("no file") : bytes);
                return;
            }
            case "track": {
                for (JsonElement item : library.getOrDefault("track", List.of())) {
                    if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                        send(ex, 200, text(gson.toJson(item)));
                        return;
                    }
                }
                send(ex, 404, text("no track"));
                return;
            }
            default: {
                List<JsonElement> items = library.get(req);
                if (items == null) {
                    send(ex, 400, text("unknown req"));
                    return;
                }
                int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
                int count = Integer.parseInt(q.getOrDefault("count", String.valueOf(items.size())));
                JsonObject page = new JsonObject();
                page.addProperty("total", items.size());
                page.add("res", gson.toJsonTree(items.subList(Math.min(offset, items.size()), Math.min(offset + count, items.size()))));
                send(ex, 200, text(gson.toJson(page)));
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            q.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] text(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
