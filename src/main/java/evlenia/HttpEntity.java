/*
 * Contract for an HTTP message body: its length, its content type and encoding as ConfigValue,
 * whether it is chunked, streamed or repeatable, and how its bytes are read or written.
 */
package evlenia;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface HttpEntity {

    boolean isRepeatable();

    boolean isChunked();

    long getContentLength();

    ConfigValue getContentType();

    ConfigValue getContentEncoding();

    void writeTo(OutputStream outputStream) throws IOException;

    /**
     * Returns a content stream of the entity.
     */
    InputStream getContent() throws IOException, UnsupportedOperationException;

    boolean isStreaming();

    @Deprecated
    void consumeContent() throws IOException;
}
