// Stand-in server for local runs and tests: one HTTP server on 127.0.0.1 serving a replacement
// of the app's backend API under /api/ (Backend) and of the ZapUPI payment gateway under /zapupi/
// (Gateway), both seeded from stubs/seed.json (path: -Dstub.seed). Not the real services.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Backend backend;
    public final Gateway gateway;
    private final HttpServer server;
    /** Backend paths whose answers wait until a test opens the latch, so that another answer comes first. */
    public final Map<String, CountDownLatch> holdBack = new ConcurrentHashMap<>();

    private StubServer(HttpServer server, JsonObject seed) {
        this.server = server;
        this.backend = new Backend(seed);
        this.gateway = new Gateway(seed);
    }

    /** Starts on 127.0.0.1 with fresh state from the seed file; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        String seedPath = System.getProperty("stub.seed", "stubs/seed.json");
        JsonObject seed = GSON.fromJson(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8), JsonObject.class);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer s = new StubServer(http, seed);
        http.createContext("/api/", ex -> serve(ex, "/api/", r -> s.answer(r)));
        http.createContext("/zapupi/", ex -> serve(ex, "/zapupi/", s.gateway::route));
        // One request at a time, in order; side by side while a test holds an answer back
        http.setExecutor(task -> {
            if (s.holdBack.isEmpty()) task.run();
            else new Thread(task).start();
        });
        http.start();
        return s;
    }

    private Reply answer(Req r) {
        Reply reply = backend.route(r);
        CountDownLatch hold = holdBack.get(r.path);
        try {
            if (hold != null) hold.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return reply;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(Integer.parseInt(System.getProperty("stub.port", "8089")));
        System.out.println("Backend stand-in: http://127.0.0.1:" + s.port() + "/api/");
        System.out.println("Gateway stand-in: http://127.0.0.1:" + s.port() + "/zapupi/");
        Thread.currentThread().join();
    }

    // ---- shared HTTP helpers ----

    /** A reply: status code, content type and body text. */
    static final class Reply {
        final int code;
        final String type;
        final String body;

        Reply(int code, String type, String body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        static Reply json(int code, JsonElement body) {
            return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body));
        }
    }

    /** One request as the routers see it: method, path below the context, query, body text. */
    static final class Req {
        final String method, path, body;
        final Map<String, String> query;
        final HttpExchange ex;

        Req(HttpExchange ex, String path, String body) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.body = body;
            this.query = parseForm(ex.getRequestURI().getRawQuery());
        }

        /** Form fields of a url-encoded POST body. */
        Map<String, String> form() {
            return parseForm(body);
        }
    }

    interface Router {
        Reply route(Req req);
    }

    static JsonObject message(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    private static void serve(HttpExchange ex, String context, Router router) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath().substring(context.length());
            if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            reply = router.route(new Req(ex, path, readBody(ex.getRequestBody())));
            if (reply == null) reply = Reply.json(404, message(false, "Not found"));
        } catch (RuntimeException e) {
            reply = Reply.json(400, message(false, "Bad request: " + e.getMessage()));
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            map.put(decode(k), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
