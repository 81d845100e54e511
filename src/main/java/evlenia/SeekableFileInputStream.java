/*
 * Adapts a RandomAccessFile to the InputStream API so stream readers consume bytes from the file's
 * current pointer. Every read and skip moves that shared pointer, so the stream position is always
 * the file pointer, and seekTo lets callers reposition it. close closes the underlying file only
 * when ownership was granted at construction.
 */
package evlenia;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Objects;

public class SeekableFileInputStream extends InputStream {
    public final RandomAccessFile file;
    /**
     * When false, close leaves the file open for its caller; the one-argument constructor chooses
     * false.
     */
    public final boolean ownsFile;

    public SeekableFileInputStream(RandomAccessFile file) {
        this(file, false);
    }

    @Override
    public void close() throws IOException {
        super.close();
        if (ownsFile) {
            file.close();
        }
    }

    @Override
    public int read() throws IOException {
        return file.read();
    }

    @Override
    public long skip(long count) throws IOException {
        if (count <= 0) {
            return 0;
        }
        long filePointer = file.getFilePointer();
        long length = file.length();
        if (filePointer >= length) {
            return 0;
        }
        // For example, pointer 90, length 100 and count 50 give target 140, which is clamped to
        // 100, so skip returns 10.
        long target = count + filePointer;
        // Skipping past the end stops at the end of the file
        if (target > length) {
            target = length;
        }
        if (target > 0) {
            seekTo(target);
        }
        return file.getFilePointer() - filePointer;
    }

    public SeekableFileInputStream(RandomAccessFile file, boolean ownsFile) {
        Objects.requireNonNull(file, "file");
        this.file = file;
        this.ownsFile = ownsFile;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return file.read(buffer);
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        return file.read(buffer, offset, count);
    }

    @Override
    public int available() throws IOException {
        long remaining = bytesRemaining();
        // available must return an int, so larger remainders are capped at Integer.MAX_VALUE.
        return remaining > 2147483647L ? Integer.MAX_VALUE : (int) remaining;
    }

    public boolean isOwningFile() {
        return ownsFile;
    }

    public RandomAccessFile getFile() {
        return file;
    }

    public final void seekTo(long position) throws IOException {
        file.seek(position);
    }

    public long bytesRemaining() throws IOException {
        return file.length() - file.getFilePointer();
    }
}
