package evlenia;

import java.io.IOException;
import java.util.List;

public interface ChunkSource {

  /**
   * Returns the preferred size of the queue.
   */
  int getPreferredQueueSize(long playbackPositionUs,
      List<? extends QueuedChunk> queue);

  /**
   * Throws any pending error of the source.
   *
   * @throws IOException The underlying error.
   */
  void maybeThrowError() throws IOException;

  /**
   * Fills {@code out} with the next chunk to load.
   *
   * @param playbackPositionUs The current playback position in microseconds.
   * @param loadPositionUs The current load position in microseconds.
   * @param queue The queued chunks.
   * @param out A holder to populate.
   */
  void fillNextChunk(
      long playbackPositionUs,
      long loadPositionUs,
      List<? extends QueuedChunk> queue,
      ChunkHolder out);

  /**
   * Returns an adjusted seek position for the given target position.
   *
   * @param positionUs The target position in microseconds.
   * @param seekParameters The parameters controlling the adjustment.
   */
  long getAdjustedSeekPositionUs(long positionUs, MediaTime seekParameters);

  /**
   * Called when a chunk load has completed.
   *
   * @param chunk The chunk that completed loading.
   */
  void onChunkLoadCompleted(Chunk chunk);

  /**
   * Called when a chunk load encounters an error.
   *
   * @param chunk The chunk that encountered an error.
   * @param cancellable Whether the load can be cancelled.
   * @param errorInfo Information about the error.
   * @param errorHandler The handler for load errors.
   * @return Whether the load should be cancelled.
   */
  boolean onChunkLoadError(
      Chunk chunk,
      boolean cancellable,
      LoadErrorHandler.ErrorInfo errorInfo,
      LoadErrorHandler errorHandler);

  /**
   * Returns whether the current load should be cancelled.
   *
   * @param loading The chunk that is currently being loaded.
   * @param queue The queue.
   */
  boolean shouldCancelLoad(long playbackPositionUs, Chunk loading,
                           List<? extends QueuedChunk> queue);

  /** Release this chunk source. */
  void release();
}
