// Stand-in for the music player's backend server (setting `server_url`) and its file/update host.
// A small working HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver): it serves the files it is
// given (the update file, the update APK) and answers 404 for the rest. Tests and the start command
// run it at a free port and point the app's settings (and the `update.url` system property) at it.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendStub implements AutoCloseable {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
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

    /** Serves {@code body} at {@code path} (e.g. "/app/update.json"). */
    public BackendStub file(String path, byte[] body) {
        files.put(path, body);
        return this;
    }

    public BackendStub file(String path, String body) {
        return file(path, body.getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = files.get(ex.getRequestURI().getPath());
            if (body == null) {
                send(ex, 404, "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, body);
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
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
