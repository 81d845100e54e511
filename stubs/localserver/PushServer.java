// Stand-in for the push server that PushTokenManager binds the device's push token on: it reads the
// gzipped JSON request, keeps the token for the device it names and answers with error_code 0, or with
// error_code 1 when the request carries no token.
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public final class PushServer {

    private final HttpServer server;
    private final Map<String, String> tokens = new LinkedHashMap<>();

    public PushServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::bind);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The token bound for each device (by its manufacturer and package), last binding kept. */
    public synchronized Map<String, String> tokens() {
        return new LinkedHashMap<>(tokens);
    }

    private void bind(HttpExchange exchange) throws IOException {
        JsonObject request;
        try (InputStreamReader reader = new InputStreamReader(
                new GZIPInputStream(exchange.getRequestBody()), StandardCharsets.UTF_8)) {
            request = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (RuntimeException | IOException e) {
            send(exchange, 400, "");
            return;
        }
        String token = request.has("token") ? request.get("token").getAsString() : "";
        JsonObject reply = new JsonObject();
        if (token.isEmpty()) {
            reply.addProperty("error_code", 1);
        } else {
            synchronized (this) {
                tokens.put(request.get("manufacturer").getAsString() + "/" + request.get("package").getAsString(), token);
            }
            reply.addProperty("error_code", 0);
        }
        send(exchange, 200, reply.toString());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
