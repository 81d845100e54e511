/*
 * Consumer of an HttpResponse subtype whose accept may throw IOException or SanitizedException.
 */
package evlenia;

import java.io.IOException;

public interface ThrowingConsumer<T extends HttpResponse> {
    void accept(T response) throws IOException, SanitizedException;
}
