package evlenia;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Arrays;

/**
 * Receives track data.
 */
public interface TrackOutput {

    /**
     * Cipher information passed to {@link #writeFormat(long, int, int, int, CipherInfo)}.
     */
    final class CipherInfo {

        public final int cryptoMode;
        public final byte[] iv;
        public final int encryptedBlocks;
        public final int clearBlocks;

        /**
         * Wraps the given cipher information.
         *
         * @param cryptoMode     The cipher mode.
         * @param iv             The initialization vector.
         * @param encryptedBlocks The number of encrypted blocks.
         * @param clearBlocks    The number of clear blocks.
         */
        public CipherInfo(int cryptoMode, byte[] iv, int encryptedBlocks, int clearBlocks) {
            this.cryptoMode = cryptoMode;
            this.iv = iv;
            this.encryptedBlocks = encryptedBlocks;
            this.clearBlocks = clearBlocks;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }

            CipherInfo that = (CipherInfo) other;
            return cryptoMode == that.cryptoMode
                    && encryptedBlocks == that.encryptedBlocks
                    && clearBlocks == that.clearBlocks
                    && Arrays.equals(iv, that.iv);
        }

        @Override
        public int hashCode() {
            int result = cryptoMode;
            result = 31 * result + Arrays.hashCode(iv);
            result = 31 * result + encryptedBlocks;
            result = 31 * result + clearBlocks;
            return result;
        }

    }

    /** Provides the track with a destination sink. */
    void init(OutputSink sink);

    /** Flags passed to {@link #writeFormat(long, int, int, int, CipherInfo)}. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    @interface SampleFlags {}

    int FLAG_NONE = 0;
    int FLAG_KEYFRAME = 1;
    int FLAG_ENCRYPTED = 1 << 1;

    /**
     * Calls {@link #writeSample(TrackFormat, int, int)} with a size of 0.
     *
     * @param format The format.
     * @param encoderFlags The flags.
     */
    default void writeHeader(final TrackFormat format, final int encoderFlags) {
        writeSample(format, encoderFlags, 0);
    }

    /**
     * Writes sample metadata to the output.
     *
     * @param timeUs The sample timestamp.
     * @param encoderFlags The flags.
     * @param size The data length in bytes.
     * @param offset The data offset.
     * @param info Optional cipher information.
     */
    void writeFormat(
            long timeUs, @SampleFlags int encoderFlags, int size, int offset, @Nullable CipherInfo info);

    /**
     * @param format The format.
     * @param encoderFlags The flags.
     * @param size The data length in bytes.
     */
    void writeSample(final TrackFormat format, final int encoderFlags, final int size);

    /**
     * Reads sample data from the input into the output.
     *
     * @param input The input from which to read the sample data.
     * @param length The maximum sample data to read.
     * @param allowEndOfInput Whether reaching the end of the input is allowed.
     * @param sampleData The data part.
     * @return The number of bytes read.
     * @throws IOException If an {@link IOException} occurs.
     */
    int sampleData(
            ExtractorInput input, int length, boolean allowEndOfInput, int sampleData)
            throws IOException;

    /**
     * Equivalent to {@code sampleData(input, length, allowEndOfInput, 0)}.
     */
    default int sampleData(ExtractorInput input, int length, boolean allowEndOfInput)
            throws IOException {
        return sampleData(input, length, allowEndOfInput, 0);
    }
}
