package evlenia;

/**
 * A {@link SeekMap} implementation that assumes a constant bitrate data source.
 */
public class BitrateSeekMap implements SeekMap {

    public final long inputLength;
    public final long firstFramePosition;
    public final int blockSize;
    public final int bitrate;
    public final long dataBytes;
    public final long durationUs;

    public final boolean seekableWithoutLength;

    /**
     * @param inputLength The length of the stream in bytes.
     * @param firstFramePosition The position of the first frame in the stream.
     * @param bitrate The stream's bitrate in bits per second.
     * @param blockSize Data block size.
     */
    public BitrateSeekMap(long inputLength, long firstFramePosition, int bitrate, int blockSize) {
        this(inputLength, firstFramePosition, bitrate, blockSize, /* seekableWithoutLength= */ false);
    }

    /**
     * @param inputLength The length of the stream in bytes.
     * @param firstFramePosition The position of the first frame in the stream.
     * @param bitrate The stream's bitrate in bits per second.
     * @param blockSize Data block size.
     * @param seekableWithoutLength Whether the stream is seekable even though no input length has
     *     been provided.
     */
    public BitrateSeekMap(
            long inputLength,
            long firstFramePosition,
            int bitrate,
            int blockSize,
            boolean seekableWithoutLength) {
        this.inputLength = inputLength;
        this.firstFramePosition = firstFramePosition;
        // -1 means the block size is unknown
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        this.seekableWithoutLength = seekableWithoutLength;
        if (inputLength == -1L) {
            // unknown length: no data size and no duration
            dataBytes = -1L;
            durationUs = -9223372036854775807L;
        } else {
            dataBytes = inputLength - firstFramePosition;
            durationUs = computeDurationUs(inputLength, firstFramePosition, bitrate);
        }
    }

    @Override
    public boolean isSeekable() {
        return dataBytes != -1L || seekableWithoutLength;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (dataBytes == -1L && !seekableWithoutLength) {
            return new SeekPoints(new SeekPoint(0, firstFramePosition));
        }

        long positionOffset = timeUsToPosition(timeUs);
        long timeUsAtPosition = positionToTimeUs(positionOffset);
        SeekPoint seekPoint = new SeekPoint(timeUsAtPosition, positionOffset);

        if (dataBytes != -1L && timeUsAtPosition < timeUs) {
            if (positionOffset + blockSize < inputLength) {
                long secondSeekPosition = positionOffset + blockSize;
                long timeUsAtSecondSeekPosition = positionToTimeUs(secondSeekPosition);
                SeekPoint secondSeekPoint = new SeekPoint(timeUsAtSecondSeekPosition, secondSeekPosition);
                return new SeekPoints(seekPoint, secondSeekPoint);
            }
        }

        return new SeekPoints(seekPoint);
    }

    /**
     * Returns the timestamp in microseconds for a given position in bytes.
     *
     * @param position The position in bytes.
     * @return The corresponding timestamp.
     */
    public long positionToTimeUs(long position) {
        return computeDurationUs(position, firstFramePosition, bitrate);
    }

    public final long timeUsToPosition(long timeUs) {
        long position = (bitrate * timeUs) / 8000000L;
        position = ((position / blockSize) * blockSize);
        if (dataBytes != -1L) {
            position = Math.min(position, dataBytes - blockSize);
        }
        return Math.max(position, 0) + firstFramePosition;
    }

    public static long computeDurationUs(long dataLength, long firstFramePosition, int bitrate) {
        // bits per second = 8 * bytes per second, therefore
        // microseconds = bytes * 8 * 1000000 / bits per second
        return Math.max(0L, dataLength - firstFramePosition) * 8 * 1000000L / bitrate;
    }

}
