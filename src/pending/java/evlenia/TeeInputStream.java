/*
 * Mirrors each successful read from the wrapped stream into sink, so sink gets the bytes the
 * caller receives, in the same order; end of stream (-1) writes nothing.
 */
package evlenia;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Input stream that copies every byte read into a second output stream.
 */
public class TeeInputStream extends FilterInputStreamBase {

    public final OutputStream sink;
    /**
     * When true, close() also closes sink; the two-argument constructor sets it false.
     */
    public final boolean closeSink;

    public TeeInputStream(InputStream in, OutputStream sink) {
        this(in, sink, false);
    }

    public TeeInputStream(InputStream in, OutputStream sink, boolean closeSink) {
        super(in);
        this.sink = sink;
        this.closeSink = closeSink;
    }

    @Override
    public int read() throws IOException {
        int c = super.read();
        if (c != -1) {
            sink.write(c);
        }
        return c;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = super.read(b, off, len);
        if (n != -1) {
            // Writes only the n bytes actually read, starting at off; a call with len 10 that
            // returns 4 writes b[off] through b[off+3].
            sink.write(b, off, n);
        }
        return n;
    }

    @Override
    public int read(byte[] b) throws IOException {
        int n = super.read(b);
        if (n != -1) {
            sink.write(b, 0, n);
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        // The finally block still closes sink when closing the wrapped stream throws.
        try {
            super.close();
        } finally {
            if (closeSink) {
                sink.close();
            }
        }
    }
}
