/*
 * Constructors that adapt an OutputStream to AbstractWriter: CRC calculation defaults to on, and
 * the options come either from WriterOptions(false) or from a compression level and key.
 */
package evlenia;

import java.io.OutputStream;

public class OutputWriter extends AbstractWriter {
    public OutputWriter(OutputStream outStream) {
        this(outStream, true);
    }

    public OutputWriter(OutputStream outStream, boolean calculateCrc) {
        super(outStream, new WriterOptions(false), calculateCrc);
    }

    public OutputWriter(OutputStream outStream, boolean calculateCrc, int compression, byte[] key) {
        super(outStream, new WriterOptions(compression, key), calculateCrc);
    }
}
