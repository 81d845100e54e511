/*
 * Keeps sample tables whose sizes are set by reset, plus a ParsableBuffer filled either from an
 * ExtractorInput or from another buffer and then read from its start. reset must run before the
 * tables are used. clear zeroes the count and flags but keeps the arrays and buffer for reuse.
 */
package evlenia;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Holds data corresponding to a single track fragment.
 */
public final class TrackFragment
{
    public boolean hasEncryptionData;
    public boolean prepared;
    public boolean bufferNeedsFill;

    public long dataEnd;

    public long fragmentPosition;
    public long dataPosition;
    public long decodeTime;

    public int capacity;

    public int sampleCount;
    public long[] positions = new long[0];
    public int[] lengths = new int[0];
    public int[] sizes = new int[0];
    public long[] offsets = new long[0];
    public boolean[] flags = new boolean[0];

    public boolean[] encryptedFlags = new boolean[0];

    @Nullable public TrackEncryption encryption;

    public Bounds bounds;

    public final ParsableBuffer buffer = new ParsableBuffer();

    public TrackFragment() {
    }

    public void reset(int sampleCount, int capacity) {
        this.sampleCount = sampleCount;
        this.capacity = capacity;
        // Arrays only grow and never shrink; positions and lengths are replaced together whenever
        // lengths is shorter than sampleCount, dropping old contents.
        if (lengths.length < sampleCount) {
            positions = new long[sampleCount];
            lengths = new int[sampleCount];
        }
        if (sizes.length < capacity) {
            // Grow with 25% headroom to avoid frequent reallocation.
            capacity = (capacity * 125) / 100;
            // Only the local copy grows: a request of 100 against arrays of 80 gives arrays of
            // 125, while the capacity field keeps 100.
            sizes = new int[capacity];
            offsets = new long[capacity];
            flags = new boolean[capacity];
            encryptedFlags = new boolean[capacity];
        }
    }

    public void clear() {
        sampleCount = 0;
        dataEnd = 0;
        prepared = false;
        hasEncryptionData = false;
        bufferNeedsFill = false;
        encryption = null;
    }

    public void readFully(ExtractorInput input) throws IOException {
        // Reads exactly as many bytes as the buffer's current limit, so the limit must be set
        // beforehand; the position is then rewound to the first byte.
        input.readFully(buffer.getData(), 0, buffer.getLimit());
        buffer.setPosition(0);
        bufferNeedsFill = false;
    }

    public void readFrom(ParsableBuffer sampleEncryptionData) {
        sampleEncryptionData.readBytes(buffer.getData(), 0, buffer.getLimit());
        buffer.setPosition(0);
        bufferNeedsFill = false;
    }

    public void skip(int length) {
        // Moves past length bytes and sets both flags; readFully and readFrom are what clear
        // bufferNeedsFill again.
        buffer.skipBytes(length);
        hasEncryptionData = true;
        bufferNeedsFill = true;
    }

    public long getOffset(int index) {
        return offsets[index];
    }

    public boolean isSampleEncrypted(int sampleIndex) {
        // Gives false for every sample until hasEncryptionData is set, and reads encryptedFlags
        // only after that.
        return hasEncryptionData && encryptedFlags[sampleIndex];
    }
}
