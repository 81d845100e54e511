/*
 * Reads a series of input sources as one stream, opening each source's stream only when the
 * previous one is exhausted, so at most one underlying stream is open at a time. A null current
 * stream means every source is used up or the stream was closed.
 */
package evlenia;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/**
 * An input stream that concatenates multiple substreams. At the end of each
 * stream's contents, the stream is closed, and the next stream is opened.
 * As such this class does not support mark/reset.
 */
@Stable
@ThreadSafe
public final class ConcatInputStream extends InputStream {

    public Iterator<? extends InputSource> sources;
    @CheckReturn
    public InputStream currentStream;

    /**
     * The first stream is opened here, so an IOException from the first source surfaces from the
     * constructor.
     */
    public ConcatInputStream(Iterator<? extends InputSource> sources)
            throws IOException {
        this.sources = Preconditions3.checkNotNull(sources);
        openNextStream();
    }

    @Override
    public int available() throws IOException {
        return (currentStream == null) ? 0 : currentStream.available();
    }

    @Override
    public void close() throws IOException {
        if (currentStream != null) {
            try {
                currentStream.close();
            } finally {
                currentStream = null;
            }
        }
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        // Loops so that sources with empty streams are passed over until a byte or the final end
        // is found.
        while (true) {
            if (currentStream == null) {
                return -1;
            }
            int result = currentStream.read();
            if (result != -1) {
                return result;
            }
            openNextStream();
        }
    }

    @Override
    public long skip(long n) throws IOException {
        if (currentStream == null || n <= 0) {
            return 0;
        }
        long result = currentStream.skip(n);
        if (result != 0) {
            return result;
        }
        // When the current stream skips nothing, one byte is read, moving to the next stream if
        // needed; for n = 10 at the end of a stream this reads the next stream's first byte and
        // returns 1 plus a skip of 9 there.
        if (read() == -1) {
            return 0;
        }
        return 1 + currentStream.skip(n - 1);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        Preconditions3.checkNotNull(b);
        while (true) {
            if (currentStream == null) {
                return -1;
            }
            int result = currentStream.read(b, off, len);
            if (result != -1) {
                return result;
            }
            openNextStream();
        }
    }

    /**
     * Closes the current stream and opens the next if there is one.
     */
    public final void openNextStream() throws IOException {
        // If closing the current stream throws, no next stream is opened.
        close();
        if (sources.hasNext()) {
            InputSource source = sources.next();
            currentStream = source.openStream();
        }
    }
}
