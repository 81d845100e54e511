package evlenia;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import org.junit.Test;

public class SeekableFileInputStreamTest {

    @Test
    public void skipPastTheEndSkipsEveryByteLeft() throws Exception {
        File file = File.createTempFile("seekable", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4, 5});
        try (SeekableFileInputStream in = new SeekableFileInputStream(new RandomAccessFile(file, "r"), true)) {
            assertEquals(1, in.read());
            assertEquals(4, in.skip(10));
            assertEquals(-1, in.read());
        }
        try (SeekableFileInputStream in = new SeekableFileInputStream(new RandomAccessFile(file, "r"), true)) {
            assertEquals(4, in.skip(4));
            assertEquals(1, in.skip(8));
            assertEquals(0, in.available());
        }
    }
}
