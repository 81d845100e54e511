// Stand-in for the news server that the news client (NewsApiClient) talks to: it answers the feed
// request with the rows it is given for the asked channel, a page at a time through a session it
// hands out for that channel (another channel's session starts at the first row), and the media
// list with the records it is given, a page at a time.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class NewsServer {

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, List<JsonElement>> rows = new HashMap<>();
    private final List<JsonElement> media = new ArrayList<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final AtomicInteger requests = new AtomicInteger();
    private int pageSize;
    private int failStatus;

    public NewsServer(int pageSize) throws IOException {
        this.pageSize = pageSize;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/recommend/consult", this::consult);
        server.createContext("/media/page", this::mediaPage);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The rows of a channel, in order; each is serialised as it is. */
    public synchronized void putRows(String channel, List<?> channelRows) {
        List<JsonElement> list = new ArrayList<>();
        for (Object row : channelRows) {
            list.add(gson.toJsonTree(row));
        }
        rows.put(channel, list);
    }

    public synchronized void putMedia(List<?> records) {
        media.clear();
        for (Object record : records) {
            media.add(gson.toJsonTree(record));
        }
    }

    public synchronized void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Answers every request with this HTTP status while it is not 0. */
    public synchronized void setFailStatus(int status) {
        failStatus = status;
    }

    public synchronized void clear() {
        rows.clear();
        media.clear();
        sessions.clear();
        failStatus = 0;
        requests.set(0);
    }

    public int requestCount() {
        return requests.get();
    }

    private void consult(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        JsonObject request = JsonParser.parseReader(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject answer = new JsonObject();
        synchronized (this) {
            if (failStatus != 0) {
                send(exchange, failStatus, "");
                return;
            }
            String channel = "";
            JsonElement placements = request.get("placements");
            if (placements != null && placements.isJsonArray() && placements.getAsJsonArray().size() > 0) {
                JsonElement name = placements.getAsJsonArray().get(0).getAsJsonObject().get("name");
                channel = name == null || name.isJsonNull() ? "" : name.getAsString();
            }
            JsonElement session = request.get("session");
            Integer start = session == null || session.isJsonNull() ? null : sessions.get(session.getAsString());
            int from = start == null || !session.getAsString().equals(channel + "#" + start) ? 0 : start;
            List<JsonElement> channelRows = rows.getOrDefault(channel, new ArrayList<>());
            int to = Math.min(channelRows.size(), from + pageSize);
            JsonArray page = new JsonArray();
            for (int i = from; i < to; i++) {
                page.add(channelRows.get(i));
            }
            String next = "";
            if (to > from) {
                next = channel + "#" + to;
                sessions.put(next, to);
            }
            JsonObject user = new JsonObject();
            user.addProperty("session", next);
            JsonObject data = new JsonObject();
            data.add("user", user);
            data.add("placements", page);
            answer.add("data", data);
        }
        send(exchange, 200, answer.toString());
    }

    private void mediaPage(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        Map<String, String> query = query(exchange.getRequestURI());
        int size = Integer.parseInt(query.getOrDefault("pageSize", "0"));
        int number = Integer.parseInt(query.getOrDefault("pageNum", "1"));
        JsonObject answer = new JsonObject();
        synchronized (this) {
            if (failStatus != 0) {
                send(exchange, failStatus, "");
                return;
            }
            int from = Math.min(media.size(), (number - 1) * size);
            int to = Math.min(media.size(), from + size);
            JsonArray records = new JsonArray();
            for (int i = from; i < to; i++) {
                records.add(media.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("records", records);
            answer.add("data", data);
        }
        send(exchange, 200, answer.toString());
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> values = new HashMap<>();
        String raw = uri.getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(pair.substring(0, equals), pair.substring(equals + 1));
                }
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
