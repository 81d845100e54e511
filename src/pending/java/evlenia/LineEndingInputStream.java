/*
 * Wraps an InputStream so that every LF not already preceded by CR is read back as CRLF, one byte
 * at a time. read drives the conversion: readRaw fetches a byte and records end of stream and
 * whether that byte was CR or LF. A lone LF yields 13 and sets pendingLf so the next call yields
 * 10. Once the source ends, trailingLineEnding can append a final line ending.
 */
package evlenia;

import java.io.IOException;
import java.io.InputStream;

/**
 * Converts bare LF line endings to CRLF and, if requested, terminates the stream with a line ending.
 */
public class LineEndingInputStream extends InputStream {
    public final InputStream source;
    public final boolean appendLineEnding;
    public boolean pendingLf;
    public boolean endOfStream;
    public boolean lastCr;
    public boolean lastLf;

    public LineEndingInputStream(InputStream source, boolean appendLineEnding) {
        this.source = source;
        this.appendLineEnding = appendLineEnding;
    }

    @Override
    public void close() throws IOException {
        super.close();
        // Closing the wrapper also closes the wrapped source stream.
        this.source.close();
    }

    @Override
    public synchronized void mark(int readlimit) {
        throw Errors.unsupported();
    }

    @Override
    public int read() throws IOException {
        if (this.endOfStream) {
            return trailingLineEnding();
        }
        if (this.pendingLf) {
            this.pendingLf = false;
            return 10;
        }
        // Captured before readRaw overwrites lastCr, so an LF is judged against the byte before it
        // and CR then LF passes through unchanged.
        boolean wasLastCr = this.lastCr;
        int next = readRaw();
        if (this.endOfStream) {
            return trailingLineEnding();
        }
        if (next == 10) {
            if (wasLastCr) {
                return next;
            }
            // Source bytes a, 10, b come out as a, 13, 10, b; the 10 is held back in pendingLf.
            this.pendingLf = true;
            return 13;
        }
        return next;
    }

    public final int readRaw() throws IOException {
        boolean z;
        int next = this.source.read();
        if (next == -1) {
            z = true;
        } else {
            z = false;
        }
        this.endOfStream = z;
        if (z) {
            return next;
        }
        this.lastCr = next == 13;
        if (next != 10) {
            z = false;
        } else {
            z = true;
        }
        this.lastLf = z;
        return next;
    }

    /**
     * With appendLineEnding, source "ab" yields a, b, 13, 10, then -1. A source ending in 13 gets
     * only 10 added, one ending in 10 gets nothing, and an empty source yields 13, 10.
     */
    public final int trailingLineEnding() {
        if (!this.appendLineEnding) {
            return -1;
        }
        if (this.lastLf) {
            return -1;
        }
        if (this.lastCr) {
            this.lastCr = false;
            this.lastLf = true;
            return 10;
        }
        this.lastCr = true;
        return 13;
    }
}
