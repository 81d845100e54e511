package evlenia;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipException;

public class XorInflaterInputStream extends FilterInputStream {
    /**
     * Inflater used to decompress data.
     */
    public final Inflater inflater = new Inflater(true);

    /**
     * Input buffer for decompression.
     */
    public final byte[] inputBuffer = new byte[512];

    /**
     * Creates a stream that XORs every byte read from {@code in} with the key
     * and inflates the result as raw deflate data.
     *
     * @param in      the input stream
     * @param byteKey the key
     */
    public XorInflaterInputStream(InputStream in, byte byteKey) {
        super(in);
        this.key = byteKey;
    }

    /**
     * Checks to make sure that this stream has not been closed.
     */
    public final void ensureOpen() throws IOException {
        if (closed) {
            throw new IOException(StringDecoder.decode
                    (new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * Reads a single byte of decompressed data from the input stream.
     *
     * @return the byte read, or -1 if end of input is reached
     * @throws ZipException if a ZIP format error has occurred
     * @throws IOException  if an I/O error has occurred
     */
    public int read() throws IOException {
        ensureOpen();
        if (read(singleByte, 0, 1) != -1) return singleByte[0] & 0xff;
        else return -1;
    }

    public byte[] singleByte = new byte[1];

    /**
     * Closes the input stream, as well as the inflater.
     */
    public void close() throws IOException {
        if (!closed) {
            inflater.end();
            in.close();
            closed = true;
        }
    }

    public int available() throws IOException {
        ensureOpen();
        if (eof) return 0;
        else return 1;
    }

    public boolean closed = false;

    /**
     * The XOR key applied to every byte read from the underlying stream.
     */
    public final byte key;

    public boolean markSupported() {
        return false;
    }

    public int bytesRead;
    public boolean eof = false;

    /**
     * Reads more compressed data from the underlying stream, XORs it with the key
     * and hands it to the inflater.
     **/
    public void fill() throws IOException {
        ensureOpen();

        bytesRead = in.read(inputBuffer, 0, inputBuffer.length);

        if (bytesRead == -1) throw new EOFException
            (StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        // now XOR the data
        for (int i = 0; i < bytesRead; i++) {
            inputBuffer[i] ^= key;
        }

        inflater.setInput(inputBuffer, 0, bytesRead);
    }

    /**
     * Skips up to {@code n} bytes of decompressed data, at most
     * {@link Integer#MAX_VALUE}. Returns the number of bytes actually skipped.
     *
     * @throws IllegalArgumentException if {@code n} is negative
     */
    public long skip(long n) throws IOException {
        if (n < 0) throw new IllegalArgumentException(StringDecoder.decode
                (new byte[]{}, new byte[]{}) + n);
        ensureOpen();
        // Read in chunks no larger than the skip buffer.
        int max = (int) Math.min(n, Integer.MAX_VALUE);
        int total = 0;

        while (total < max) {
            int len = max - total;
            if (len > skipBuffer.length) {
                len = skipBuffer.length;
            }
            int nbytes = read(skipBuffer, 0, len);
            if (nbytes == -1) {
                eof = true;
                break;
            }
            total += nbytes;
        }
        return total;
    }

    /**
     * Buffer for skip().
     */
    public final byte[] skipBuffer = new byte[512];

    /**
     * Reads decompressed data into the specified buffer.
     *
     * <p> Returns the number of bytes inflated, or -1 once the inflater is
     * finished or needs a dictionary.
     *
     * @param b   the buffer into which the data is read. Must not be
     *            <code>null</code>
     * @param off the start offset of the data in {@code b}
     * @param len the maximum number of bytes to read
     * @throws ZipException              if a ZIP format error has occurred
     * @throws IOException               if an I/O error has occurred
     * @throws IndexOutOfBoundsException thrown according to the rules of {@link
     *                                   InputStream#read(byte[], int, int) InputStream.read}.
     * @throws NullPointerException      if {@code b} is {@code null}
     */
    public int read(byte[] b, int off, int len) throws IOException {
        ensureOpen();
        Objects.requireNonNull(b);
        if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return 0;
        }

        try {
            do {
                int n;
                if ((n = inflater.inflate(b, off, len)) != 0) {
                    return n;
                }
                if (inflater.finished() || inflater.needsDictionary()) {
                    eof = true;
                    return -1;
                }
                if (inflater.needsInput()) {
                    fill();
                }
            }
            while (true);
        } catch (DataFormatException e) {
            String s = e.getMessage();
            throw new ZipException(s != null ? s : StringDecoder.decode
                    (new byte[]{}, new byte[]{}));
        }
    }
}
