/*
 * Wraps an input stream so it inflates either zlib-wrapped or raw deflate data, choosing the
 * format from the first two bytes. The constructor peeks at those bytes through a two-byte
 * pushback buffer and pushes them back. It then builds an InflaterStream over the same stream.
 * Every InputStream method delegates to that inner stream, whose close ends the Inflater only on
 * the first call.
 */
package evlenia;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipException;

public class AutoInflaterInputStream extends InputStream {

    public final InputStream source;

    public AutoInflaterInputStream(InputStream in) throws IOException {
        // A pushback capacity of 2 lets both peeked bytes be returned, so the inflater still sees
        // any header.
        PushbackInputStream internal = new PushbackInputStream(in, 2);

        int b1 = internal.read();
        int b2 = internal.read();
        // Fewer than two bytes cannot be told apart from a zlib header, so construction fails
        // instead.
        if (b1 == -1 || b2 == -1) throw new ZipException("Unexpected end of stream");

        // Unread in reverse order so that b1 is read first again.
        internal.unread(b2);
        internal.unread(b1);

        // Raw deflate unless the first two bytes form a valid zlib header
        boolean nowrap = ((b1 & 0xf) != 8 || ((b1 >> 4) & 0xf) > 7 || ((b1 << 8 | b2 & 0xff) % 31 != 0));
        // For example, bytes 0x78 0x9C give method 8 and window 7, and 0x789C = 30876 = 31 × 996,
        // so nowrap is false and the inflater expects the zlib header.
        source = new InflaterStream(internal, new Inflater(nowrap));

    }

    @Override
    public int read() throws IOException {
        return source.read();
    }

    @Override
    public int read(byte[] b) throws IOException {
        return source.read(b);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return source.read(b, off, len);
    }

    @Override
    public int available() throws IOException {
        return source.available();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public void mark(int readLimit) {
        source.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return source.markSupported();
    }

    @Override
    public void reset() throws IOException {
        source.reset();
    }

    @Override
    public long skip(long n) throws IOException {
        return source.skip(n);
    }

    /**
     * Ends the inflater once on close.
     */
    public static class InflaterStream extends InflaterInputStream {
        /**
         * Makes close idempotent: the Inflater is ended and the wrapped stream closed only on the
         * first call.
         */
        public boolean closed = false;

        public InflaterStream(InputStream in, Inflater inf) {
            super(in, inf);
        }

        @Override
        public void close() throws IOException {
            if (!closed) {
                closed = true;
                // InflaterInputStream does not end an Inflater passed to its constructor, so it is
                // ended here to release its native memory.
                inf.end();
                super.close();
            }
        }
    }

}
