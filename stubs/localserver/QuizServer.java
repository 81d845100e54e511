// Stand-in for the server the quiz's QuestionLoader fetches its question bank from: it serves the
// bank it is given, as JSON text in raw deflate (no zlib header), the form the loader inflates,
// and counts the fetches.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public final class QuizServer {

    private final HttpServer server;
    private String bank = "[]";
    private int fetches;

    public QuizServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The address of the bank. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/questions";
    }

    public void stop() {
        server.stop(0);
    }

    /** The bank to serve, as JSON text. */
    public synchronized void setBank(String json) {
        bank = json;
    }

    /** How often the bank was fetched. */
    public synchronized int fetches() {
        return fetches;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String text;
        synchronized (this) {
            fetches++;
            text = bank;
        }
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(packed, new Deflater(Deflater.DEFAULT_COMPRESSION, true))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        byte[] body = packed.toByteArray();
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
