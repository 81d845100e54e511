package evlenia;

import java.io.IOException;

/**
 * <p>A read-only {@code byte} source.</p>
 */
public interface ByteReader {

    /**
     * Reads up to {@code len} bytes into {@code b}, starting at {@code off}.
     *
     * @param b   The buffer into which bytes are to be transferred
     * @param off The offset within the buffer of the first byte to be written
     * @param len The maximum number of bytes to be written to the given array
     * @return The number of bytes read
     */
    int read(byte[] b, int off, int len) throws IOException;
}
