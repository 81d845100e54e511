/*
 * Groups consecutive TrueHD samples into chunks of up to 16 and writes one metadata entry per
 * chunk. Nothing is recorded until checkSyncWord finds a syncframe. The first sample of a chunk
 * sets its time and flags, each sample adds to the total size, and the latest offset is kept.
 * flushChunk writes a partly filled chunk, and reset clears the sync and the pending samples.
 */
package evlenia;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class TrueHdChunkReader {
    public final byte[] peekBuffer = new byte[10];

    public boolean syncFound;
    public int pendingCount;
    public long chunkTimeUs;
    public int chunkFlags;
    public int sampleCount;
    public int lastOffset;

    public void appendSample(
            TrackOutput output, long timeUs, int flags, int size, int offset, @Nullable TrackOutput.CryptoData cryptoData) {
        // Each new sample's offset plus size must reach the stored offset: after a sample at
        // offset 100, one at offset 0 passes with size 100 and fails with size 50.
        Checks.checkStateWithMessage(lastOffset <= offset + size,
                "TrueHD chunk samples must be contiguous in the sample queue.");

        if (!syncFound) {
            return;
        }
        if (pendingCount == 0) {
            // This is the first sample in the chunk.
            chunkTimeUs = timeUs;
            chunkFlags = flags;
            sampleCount = 0;
        }
        pendingCount++;
        sampleCount += size;
        lastOffset = offset;
        if (pendingCount >= 16) {
            flushChunk(output, cryptoData);
        }
    }

    public void flushChunk(TrackOutput output, @Nullable TrackOutput.CryptoData cryptoData) {
        if (pendingCount > 0) {
            output.sampleMetadata(chunkTimeUs, chunkFlags, sampleCount, lastOffset, cryptoData);
            pendingCount = 0;
        }
    }

    public void reset() {
        syncFound = false;
        pendingCount = 0;
    }

    public void checkSyncWord(ExtractorInput input) throws IOException {
        if (syncFound) {
            return;
        }
        // Peeks 10 bytes and rewinds the peek position, so the sync test consumes no input.
        input.peekFully(peekBuffer, 0, 10);
        input.resetPeekPosition();
        if (Ac3Util.parseTrueHdSyncframeAudioSampleCount(peekBuffer) == 0) {
            return;
        }
        syncFound = true;
    }
}
