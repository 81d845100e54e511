/*
 * Decoder input buffer that carries an extra timestamp in microseconds.
 */
package evlenia;

public class TimestampedBase extends DecoderInputBuffer {
    public long timestampUs;

    public TimestampedBase() {
        super(1);
    }
}
