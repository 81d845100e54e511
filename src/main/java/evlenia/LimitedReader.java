/*
 * Wraps another Reader and ends it early: read reports end of stream once maxChars characters have
 * been taken, or once markLimit characters have passed since the last mark, until reset moves
 * back. The bulk read is built on the single-character read, so both limits apply to it as well.
 */
package evlenia;

import java.io.IOException;
import java.io.Reader;

public class LimitedReader extends Reader {
    public static final int EOF = -1;
    public final int maxChars;
    public int position;
    /**
     * A value of -1 means no mark is set, which turns off the mark-window check in read.
     */
    public int markPosition;
    public int markLimit;
    public final Reader source;

    public LimitedReader(Reader source, int maxChars) throws IOException {
        this.markPosition = -1;
        this.source = source;
        this.maxChars = maxChars;
    }

    @Override
    public void mark(int limit) throws IOException {
        this.markLimit = limit;
        this.markPosition = this.position;
        this.source.mark(limit);
    }

    @Override
    public int read() throws IOException {
        if (this.position >= this.maxChars) {
            return EOF;
        }
        // Example: after mark(2) at position 4, the reads at 4 and 5 succeed, then 6 - 4 = 2
        // reaches the limit and EOF repeats until reset.
        if (this.markPosition >= 0 && this.position - this.markPosition >= this.markLimit) {
            return EOF;
        }
        this.position++;
        return this.source.read();
    }

    @Override
    public void reset() throws IOException {
        this.position = this.markPosition;
        this.source.reset();
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        for (int i = 0; i < len; i++) {
            int c = this.read();
            if (c == EOF) {
                // Returns -1 only when nothing was copied, and otherwise the short count, as the
                // Reader contract requires.
                return i == 0 ? EOF : i;
            }
            cbuf[off + i] = (char) c;
        }
        return len;
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }
}
