/*
 * Wraps an HTTP entity so its content can be read more than once. The constructor decides once: a
 * repeatable entity with a known length is used directly and every call passes to the wrapper;
 * otherwise its content is written into memory and cachedBytes then answers length, content and
 * writes.
 */
package evlenia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A wrapping entity that buffers the contents of the wrapped entity.
 */
public class BufferedEntity extends EntityWrapper {

    /**
     * Null when the wrapped entity is used directly; otherwise holds its entire content, so large
     * bodies stay in memory.
     */
    public final byte[] cachedBytes;

    public BufferedEntity(final HttpEntity original) throws IOException {
        super(original);
        // A negative length means unknown, which forces buffering even for a repeatable entity.
        if (original.isRepeatable() && original.getContentLength() >= 0) {
            cachedBytes = null;
        } else {
            final ByteArrayOutputStream bas = new ByteArrayOutputStream();
            original.writeTo(bas);
            bas.flush();
            cachedBytes = bas.toByteArray();
        }
    }

    @Override
    public boolean isRepeatable() {
        // True in both modes: cached bytes can be replayed, and the unbuffered case was already
        // repeatable.
        return true;
    }

    @Override
    public boolean isStreaming() {
        return cachedBytes == null && super.isStreaming();
    }

    @Override
    public long getContentLength() {
        return cachedBytes != null ? cachedBytes.length : super.getContentLength();
    }

    @Override
    public InputStream getContent() throws IOException {
        return cachedBytes != null ? new ByteArrayInputStream(cachedBytes) : super.getContent();
    }

    @Override
    public void writeTo(final OutputStream outstream) throws IOException {
        Preconditions5.checkNotNull(outstream, "Output stream");
        if (cachedBytes != null) {
            outstream.write(cachedBytes);
        } else {
            super.writeTo(outstream);
        }
    }

    @Override
    public boolean isChunked() {
        return cachedBytes == null && super.isChunked();
    }
}
