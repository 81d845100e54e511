/*
 * Computes the CRC-32 of the whole array as a value from 0 to 2^32-1, or returns -1 if the
 * computation throws, a value no real checksum can take.
 */
package evlenia;

import java.util.zip.CRC32;
import org.jetbrains.annotations.NotNull;

public final class ChecksumUtil {
    public static final long crc32(@NotNull byte[] data) {
        try {
            CRC32 crc32 = new CRC32();
            crc32.update(data);
            return crc32.getValue();
        } catch (Exception e) {
            return -1L;
        }
    }
}
