package evlenia;

import java.io.Closeable;

public interface Session extends HttpResponse2, Closeable {
}
