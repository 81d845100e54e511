package evlenia;

import java.io.InputStream;

/**
 * Wraps an input stream so that closing this wrapper leaves the underlying stream open.
 */
public class CloseShieldStream extends FilterInputStreamBase {

    @Deprecated
    public CloseShieldStream(final InputStream in) {
        super(in);
    }

    public static CloseShieldStream wrap(InputStream in) {
        return new CloseShieldStream(in);
    }

    // Swaps in a closed stream instead of closing the wrapped one.
    @Override
    public void close() {
        this.in = ClosedStream.INSTANCE;
    }

}
