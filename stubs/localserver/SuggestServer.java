// Stand-in for the search suggestion server that SuggestionView asks for the words a typed text may
// go on to: it answers with the phrases it is given that begin with the text, in the reply shape the
// view reads, [text, [phrase, ...]].
package localserver;

import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SuggestServer {

    private final HttpServer server;
    private final List<String> phrases = new ArrayList<>();
    private final List<String> queries = new ArrayList<>();

    public SuggestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::suggest);
        server.start();
    }

    /** The address the client appends the typed text to. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/complete?q=";
    }

    public void stop() {
        server.stop(0);
    }

    /** The phrases the server may suggest. */
    public synchronized void addPhrases(String... more) {
        phrases.addAll(List.of(more));
    }

    /** The texts asked for so far, oldest first. */
    public synchronized List<String> queries() {
        return new ArrayList<>(queries);
    }

    private void suggest(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawQuery();
        String text = raw == null || !raw.startsWith("q=") ? "" : URLDecoder.decode(raw.substring(2), StandardCharsets.UTF_8);
        JsonArray reply = new JsonArray();
        JsonArray found = new JsonArray();
        synchronized (this) {
            queries.add(text);
            String prefix = text.toLowerCase(Locale.ROOT);
            for (String phrase : phrases) {
                if (!prefix.isEmpty() && phrase.toLowerCase(Locale.ROOT).startsWith(prefix)) {
                    found.add(phrase);
                }
            }
        }
        reply.add(text);
        reply.add(found);
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
