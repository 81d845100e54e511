// Stand-in for the AI device-check server that RemoteClient posts the device report to: it keeps each
// report it receives and answers it with the advice it is given for each part of the device
// (battery, network, storage, security), in the reply shape of AiSuggestionResponse.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AiCheckServer {

    private final HttpServer server;
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, String[]> advice = new LinkedHashMap<>();
    private String head = "";
    private String tail = "";

    public AiCheckServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::check);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The opening and closing words of every answer. */
    public synchronized void setSummary(String head, String tail) {
        this.head = head;
        this.tail = tail;
    }

    /** The advice for one part: battery, network, storage or security. */
    public synchronized void putAdvice(String part, String summary, String detail) {
        advice.put(part, new String[]{summary, detail});
    }

    /** The reports received so far, oldest first. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    private void check(HttpExchange exchange) throws IOException {
        JsonElement body;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = JsonParser.parseReader(reader);
        } catch (RuntimeException e) {
            body = null;
        }
        if (!"POST".equals(exchange.getRequestMethod()) || body == null || !body.isJsonObject()) {
            send(exchange, 400, "");
            return;
        }
        JsonObject reply = new JsonObject();
        synchronized (this) {
            reports.add(body.getAsJsonObject());
            JsonObject data = new JsonObject();
            data.addProperty("head", head);
            data.addProperty("headTail", "");
            data.addProperty("tail", tail);
            for (String part : new String[]{"battery", "network", "security", "storage"}) {
                String[] partAdvice = advice.getOrDefault(part, new String[]{"", ""});
                JsonObject item = new JsonObject();
                item.addProperty("summarize", partAdvice[0]);
                item.addProperty("detail", partAdvice[1]);
                data.add(part, item);
            }
            reply.addProperty("code", 1);
            reply.add("data", data);
            reply.addProperty("logId", String.valueOf(reports.size()));
            reply.addProperty("message", "");
        }
        send(exchange, 200, reply.toString());
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
