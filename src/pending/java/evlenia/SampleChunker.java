/*
 * Builds a chunk table for fixed-size samples by cutting each input chunk, given by its file
 * offset and sample count, into consecutive pieces of whole samples that fit in MAX_CHUNK_BYTES. A
 * first pass counts the pieces to size the output arrays. A second pass fills them, keeping a
 * running sample count for timestamps and tracking the largest piece.
 */
package evlenia;

/**
 * Splits chunks of fixed-size samples into smaller chunks.
 */
public final class SampleChunker {

  /**
   * Chunk table built from the split chunks.
   */
  public static final class ChunkTable {


    public ChunkTable(
        long[] offsets,
        int[] sizes,
        int maximumSize,
        long[] timesUs,
        int[] flags,
        long durationUs
    ) {
      this.offsets = offsets;
      this.sizes = sizes;
      this.maximumSize = maximumSize;
      this.timesUs = timesUs;
      this.flags = flags;
      this.durationUs = durationUs;
    }


    public final int maximumSize;
    public final long[] offsets;
    public final int[] sizes;
    public final long[] timesUs;
    public final int[] flags;
    public final long durationUs;
  }


  /**
   * Splits every chunk into pieces of at most {@link #MAX_CHUNK_BYTES} bytes.
   */
  public static ChunkTable planChunks(
      int sampleSize,
      long[] chunkOffsets,
      int[] chunkSampleCounts,
      long sampleDurationUs
  ) {

    // Whole samples per piece; e.g. 8192 / 4 = 2048.
    int maxSampleCountPerChunk = MAX_CHUNK_BYTES / sampleSize;

    int chunkCount = 0;
    for (int i = 0; i < chunkSampleCounts.length; i++) {
      // Pieces per chunk, rounded up: 5000 samples at 2048 per piece give 3.
      chunkCount += MathUtils.ceilDivide(chunkSampleCounts[i], maxSampleCountPerChunk);
    }

    long[] offsets = new long[chunkCount];
    int[] sizes = new int[chunkCount];
    long[] timesUs = new long[chunkCount];
    int[] flags = new int[chunkCount];

    long offset = 0;
    int chunkIndex = 0;
    int maximumSize = 0;
    int sampleCount = 0;
    for (int i = 0; i < chunkSampleCounts.length; i++) {
      final int samples = chunkSampleCounts[i];
      // Each chunk restarts at its own offset, and its pieces follow each other contiguously.
      offset = chunkOffsets[i];

      int sampleIndex = 0;
      while (sampleIndex < samples) {
        // The last piece takes the remainder: 5000 samples split into 2048, 2048 and 904.
        int pieceSamples = Math.min(maxSampleCountPerChunk, samples - sampleIndex);

        offsets[chunkIndex] = offset;
        sizes[chunkIndex] = pieceSamples * sampleSize;
        maximumSize = Math.max(maximumSize, sizes[chunkIndex]);

        // The time comes from samples already emitted across all chunks; e.g. after 4096 samples
        // of 25 µs each, it is 102400.
        timesUs[chunkIndex] = sampleCount * sampleDurationUs;
        flags[chunkIndex] = 1;

        offset += sizes[chunkIndex];
        sampleCount += pieceSamples;
        sampleIndex += pieceSamples;

        chunkIndex++;
      }
    }

    // The duration is the total sample count times the per-sample duration.
    ChunkTable chunkTable = new ChunkTable(
        offsets,
        sizes,
        maximumSize,
        timesUs,
        flags,
        sampleDurationUs * sampleCount
    );

    return chunkTable;
  }


  public static final int MAX_CHUNK_BYTES = 8 * 1024;
}
