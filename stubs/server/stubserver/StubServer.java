// Stand-in for the app's results API (https://api.example/result/4d/...) and its AWS AppSync live-results
// backend (Livemy4d over POST /graphql and wss://.../graphql/realtime; see Live.java), for running and
// testing the app here. One TLS port, HTTP/1.1, one thread per connection, answers computed from data held.
// Settings (system properties): stub.port (443), stub.keystore (target/stub-tls/stub.p12, PKCS12),
// stub.keystore.password (changeit), stub.results (stubs/server/results.json).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

public final class StubServer {
    private static StubServer running;

    private final TreeMap<String, JsonArray> results; // "yyyy-MM-dd" -> that day's game objects
    private final Live live;
    private final SSLServerSocket server;
    /** putResults, removeResults, clearLive of the JVM's one server, in JDK types that every class loader shares. */
    private final Object[] api;

    /** A handle on the server that another class loader (another Robolectric sandbox) started. */
    private StubServer(Object[] api) {
        this.api = api;
        results = null;
        live = null;
        server = null;
    }

    private StubServer() throws Exception {
        results = new TreeMap<>();
        live = new Live();
        api = new Object[] {(BiConsumer<String, String>) this::put, (Consumer<String>) this::remove, (Runnable) live::clear};
        String file = System.getProperty("stub.results", "stubs/server/results.json");
        JsonObject all = JsonParser.parseString(Files.readString(Path.of(file))).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            if (e.getKey().matches("\\d{4}-\\d{2}-\\d{2}")) results.put(e.getKey(), e.getValue().getAsJsonArray());
        }
        char[] pw = System.getProperty("stub.keystore.password", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-tls/stub.p12"))) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        server = (SSLServerSocket) tls.getServerSocketFactory().createServerSocket();
        server.setReuseAddress(true);
        int port = Integer.getInteger("stub.port", 443);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        log("listening on https://127.0.0.1:" + port + " with " + results.size() + " result dates from " + file);
    }

    /** Starts the server once, on a daemon thread, and returns the running instance. */
    public static synchronized StubServer start() {
        Object[] api = (Object[]) System.getProperties().get(StubServer.class.getName());
        if (running == null && api != null) {
            running = new StubServer(api);
        } else if (running == null) {
            try {
                running = new StubServer();
            } catch (Exception e) {
                throw new IllegalStateException("stub server could not start: " + e, e);
            }
            System.getProperties().put(StubServer.class.getName(), running.api);
            Thread t = new Thread(running::acceptLoop, "stub-server");
            t.setDaemon(true);
            t.start();
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    /** Stores the draws of one date ("yyyy-MM-dd"), replacing what was held for it. */
    @SuppressWarnings("unchecked")
    public void putResults(String date, String jsonArray) {
        ((BiConsumer<String, String>) api[0]).accept(date, jsonArray);
    }

    /** Forgets the draws of one date, so a test can leave the latest date as it found it. */
    @SuppressWarnings("unchecked")
    public void removeResults(String date) {
        ((Consumer<String>) api[1]).accept(date);
    }

    /** Forgets every live (Livemy4d) row; open subscriptions stay. */
    public void clearLive() {
        ((Runnable) api[2]).run();
    }

    private void put(String date, String jsonArray) {
        LocalDate.parse(date);
        JsonArray games = JsonParser.parseString(jsonArray).getAsJsonArray();
        synchronized (results) {
            results.put(date, games);
        }
    }

    private void remove(String date) {
        synchronized (results) {
            results.remove(date);
        }
    }

    private void acceptLoop() {
        try {
            while (true) {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "stub-conn");
                t.setDaemon(true);
                t.start();
            }
        } catch (IOException e) {
            log("accept loop ended: " + e);
        }
    }

    private void serve(Socket socket) {
        try (socket) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (true) {
                String requestLine = readLine(in);
                if (requestLine.isEmpty()) continue;
                Map<String, String> headers = new HashMap<>();
                for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                    int c = h.indexOf(':');
                    if (c > 0) headers.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
                }
                if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                }
                byte[] raw = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
                String body = new String(raw, StandardCharsets.UTF_8);
                log(requestLine + (body.isEmpty() ? "" : "  " + body));
                String[] parts = requestLine.split(" ");
                String method = parts[0], path = parts.length > 1 ? parts[1].split("\\?")[0] : "/";
                // Amplify asks for "/%2Fgraphql%2Frealtime": decoded, repeated slashes count as one.
                path = URLDecoder.decode(path, StandardCharsets.UTF_8).replaceAll("/+", "/");
                // The upgrade ignores the query string, which AppSync's realtime endpoint reads
                // for its base64 header and payload parameters, so this stub never checks those
                // parameters, including the authorization sent in them.
                if ("websocket".equalsIgnoreCase(headers.get("upgrade")) && path.equals("/graphql/realtime")) {
                    live.websocket(headers.get("sec-websocket-key"), in, out);
                    return;
                }
                String[] answer = route(method, path, headers, body);
                byte[] b = answer[1].getBytes(StandardCharsets.UTF_8);
                out.write(("HTTP/1.1 " + answer[0] + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
                        + b.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(b);
                out.flush();
                if ("close".equalsIgnoreCase(headers.get("connection"))) return;
            }
        } catch (IOException | RuntimeException e) {
            if (!(e instanceof EOFException)) log("connection ended: " + e);
        }
    }

    /** Returns {status line, JSON body}. */
    private String[] route(String method, String path, Map<String, String> headers, String body) {
        if (path.matches("/result/4d/?") && method.equals("GET")) {
            synchronized (results) {
                return ok(results.isEmpty() ? "[]" : results.lastEntry().getValue().toString());
            }
        }
        if (path.startsWith("/result/4d/")) {
            String date = path.substring("/result/4d/".length());
            if (method.equals("GET")) {
                synchronized (results) {
                    JsonArray games = results.get(date);
                    return ok(games == null ? "[]" : games.toString());
                }
            }
            if (method.equals("PUT")) {
                try {
                    putResults(date, body);
                    return ok("{\"date\":\"" + date + "\",\"games\":" + JsonParser.parseString(body).getAsJsonArray().size() + "}");
                } catch (RuntimeException e) {
                    return new String[] {"400 Bad Request", error("PUT needs a yyyy-MM-dd path and a JSON array body: " + e.getMessage())};
                }
            }
        }
        if (path.equals("/graphql") && method.equals("POST")) {
            // Any x-api-key value is accepted here, since only the header's presence is checked,
            // whereas AppSync rejects a key it does not recognise with UnauthorizedException.
            if (!headers.containsKey("x-api-key")) {
                return new String[] {"401 Unauthorized", error("UnauthorizedException: missing x-api-key header")};
            }
            return ok(live.graphql(body));
        }
        return new String[] {"404 Not Found", error("no route for " + method + " " + path)};
    }

    private static String[] ok(String json) {
        return new String[] {"200 OK", json};
    }

    static String error(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        JsonArray list = new JsonArray();
        list.add(e);
        JsonObject o = new JsonObject();
        o.add("errors", list);
        return o.toString();
    }

    /** One CRLF-terminated line, as ISO-8859-1 text; EOFException at end of stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) throw new EOFException();
            if (c != '\r') line.write(c);
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    static void log(String s) {
        System.err.println("[stub] " + (s.length() > 400 ? s.substring(0, 400) + "..." : s));
    }
}
