/*
 * A Writer that encodes characters into a file, with the encoding given as a charset name, a
 * Charset or a CharsetEncoder, and an optional append mode. Every constructor ends in openWriter,
 * which opens a FileOutputStream and wraps it in an OutputStreamWriter; each Writer method then
 * forwards to that delegate. If opening fails, the stream is closed and a file that did not exist
 * before the call is deleted, so a failed construction leaves no new empty file behind.
 */
package evlenia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Objects;

public class EncodingFileWriter extends Writer {

    public final Writer delegate;

    /**
     * Constructors without the append flag pass false, so an existing file is overwritten from the
     * start.
     */
    public EncodingFileWriter(String filePath, String fileEncoding) throws IOException {
        this(new File(filePath), fileEncoding, false);
    }

    public EncodingFileWriter(String filePath, String fileEncoding, boolean append) throws IOException {
        this(new File(filePath), fileEncoding, append);
    }

    public EncodingFileWriter(File file, String fileEncoding) throws IOException {
        this(file, fileEncoding, false);
    }

    public EncodingFileWriter(File file, String fileEncoding, boolean append) throws IOException {
        // The encoding is passed as Object so one openWriter serves all three encoding kinds.
        this.delegate = openWriter(file, fileEncoding, append);
    }

    public EncodingFileWriter(String filePath, Charset fileCharset) throws IOException {
        this(new File(filePath), fileCharset, false);
    }

    public EncodingFileWriter(String filePath, Charset fileCharset, boolean append) throws IOException {
        this(new File(filePath), fileCharset, append);
    }

    public EncodingFileWriter(File file, Charset fileCharset) throws IOException {
        this(file, fileCharset, false);
    }

    public EncodingFileWriter(File file, Charset fileCharset, boolean append) throws IOException {
        this.delegate = openWriter(file, fileCharset, append);
    }

    public EncodingFileWriter(String filePath, CharsetEncoder encoder) throws IOException {
        this(new File(filePath), encoder, false);
    }

    public EncodingFileWriter(String filePath, CharsetEncoder encoder, boolean append) throws IOException {
        this(new File(filePath), encoder, append);
    }

    public EncodingFileWriter(File file, CharsetEncoder encoder) throws IOException {
        this(file, encoder, false);
    }

    public EncodingFileWriter(File file, CharsetEncoder encoder, boolean append) throws IOException {
        this.delegate = openWriter(file, encoder, append);
    }

    /**
     * Ensures that the file is not left behind if we cannot open it.
     */
    public static Writer openWriter(final File file, final Object encoding, final boolean append) throws IOException {
        // the output stream opens the file so we need to check if it's there
        // for clean up later if we need to
        Objects.requireNonNull(file, "file");
        Objects.requireNonNull(encoding, "encoding");
        // Checked before opening because FileOutputStream creates a missing file; afterwards there
        // would be no way to tell whether this call created it.
        final boolean fileExistedAlready = file.exists();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file, append);
            if (encoding instanceof Charset) {
                return new OutputStreamWriter(fos, (Charset) encoding);
            }
            if (encoding instanceof CharsetEncoder) {
                return new OutputStreamWriter(fos, (CharsetEncoder) encoding);
            }
            // Any other type reaches this cast: an unknown name throws
            // UnsupportedEncodingException, an IOException, and a non-String such as an Integer
            // throws ClassCastException, a RuntimeException; both are caught below.
            return new OutputStreamWriter(fos, (String) encoding);
        } catch (final IOException | RuntimeException ex) {
            // maybe delete the file
            // Try/catch the close, so we maintain processing the original exception.
            try {
                // fos is still null if the FileOutputStream constructor itself threw; a failing
                // close is attached as suppressed so the first exception stays the one reported.
                ByteBuffers.closeQuietly(fos);
            } catch (final IOException ioe2) {
                ex.addSuppressed(ioe2);
            }
            // A file that existed before the call is left in place; only a file this call may have
            // created is removed.
            if (!fileExistedAlready) {
                FileUtil.deleteQuietly(file);
            }
            // Rethrows the original IOException or RuntimeException unchanged.
            throw ex;
        }
    }

    @Override
    public void close() throws IOException {
        // Closing the OutputStreamWriter also closes the underlying FileOutputStream.
        delegate.close();
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public void write(int c) throws IOException {
        // Per the Writer contract only the low 16 bits of c are written, as one char.
        delegate.write(c);
    }

    @Override
    public void write(char[] cbuf) throws IOException {
        delegate.write(cbuf);
    }

    @Override
    public void write(char[] cbuf, int off, int len) throws IOException {
        // Checks of off and len against the array bounds happen in the delegate.
        delegate.write(cbuf, off, len);
    }

    @Override
    public void write(String str) throws IOException {
        delegate.write(str);
    }

    @Override
    public void write(String str, int off, int len) throws IOException {
        delegate.write(str, off, len);
    }

}
