/*
 * Downloads the segments of an adaptive stream into a cache, and removes them again. download
 * loads the manifest through loadManifest, filters it to the requested stream keys, gets segment
 * spans from the subclass's getSpans, sorts them by start time and merges contiguous ones. It then
 * skips spans that are already fully cached and runs the rest as BlockCacheTask jobs on the
 * executor, reusing data sources and buffers between jobs. Submitted jobs are tracked in
 * activeTasks so that cancel, called from another thread, can stop them; once canceled is set,
 * addTask throws InterruptedException. ProgressTracker turns byte and block counts into a
 * percentage.
 */
package evlenia;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * A downloader for partial adaptive streams.
 *
 * @param <M> The type of the manifest object.
 */
public abstract class SegmentDownloader<M extends FilterableManifest<M>> implements Downloader {

  /**
   * Size of each read buffer (128 KiB); download hands buffers from finished tasks to new ones
   * instead of allocating fresh ones.
   */
  public static final int BUFFER_SIZE = 128 * 1024;
  /**
   * Default merge gap in milliseconds, used by the deprecated constructor; the main constructor
   * converts it with ChunkMath.toUs into maxMergeDurationUs.
   */
  public static final long DEFAULT_MERGE_DURATION = 20000;

  public final ManifestParsers.ParserFactory<M> parserFactory;
  /**
   * Stream keys copied from the request; when non-empty, download narrows the manifest to them
   * with manifest.copy, and when empty it keeps every stream.
   */
  public final ArrayList<StreamKey> tasks;
  public final CacheDataSource.Factory dataSourceFactory;
  public final Executor executor;
  public final DataSpec dataSpec;
  public final Cache cache;
  public final CacheKeyFactory cacheKeyFactory;
  /**
   * Null when the data source factory supplies no manager; download and executeTask then skip all
   * priority waiting.
   */
  @Nullable public final PriorityTaskManager priorityTaskManager;
  /**
   * Tasks currently submitted to the executor. addTask, removeTask, removeTaskAt and cancel all
   * lock on this list, so additions and cancellation cannot interleave.
   */
  public final ArrayList<CancellableTask<?, ?>> activeTasks;
  /**
   * Largest allowed distance between a kept span's start time and a later span's start time for
   * mergeSpans to join them.
   */
  public final long maxMergeDurationUs;

  /**
   * Set only by cancel; volatile so that the loops in download and executeTask running on other
   * threads see the change and stop.
   */
  public volatile boolean canceled;

  /** @deprecated Use {@link #SegmentDownloader(DownloadRequest, ManifestParsers.ParserFactory, CacheDataSource.Factory, Executor, long)} instead. */
  @Deprecated
  public SegmentDownloader(
      DownloadRequest downloadRequest,
      ManifestParsers.ParserFactory<M> parserFactory,
      CacheDataSource.Factory dataSourceFactory,
      Executor executor) {
    // Delegates to the main constructor with a merge gap of 20000 ms.
    this(
        downloadRequest,
        parserFactory,
        dataSourceFactory,
        executor,
        DEFAULT_MERGE_DURATION);
  }

  /**
   * Creates a new downloader for the given content.
   *
   * <p>{@code downloadRequest.loadRequest.streams} specifies which streams to download. An empty
   * list leaves the manifest unfiltered.
   *
   * @param downloadRequest The request to be executed.
   * @param parserFactory A factory for creating manifest parsers.
   * @param dataSourceFactory A {@link CacheDataSource.Factory} for the cache from which data will be
   *     downloaded.
   * @param executor An {@link Executor} used to make requests for the media being downloaded.
   * @param maxMergeDurationMs The maximum gap between the start times of spans that are merged.
   */
  public SegmentDownloader(
      DownloadRequest downloadRequest,
      ManifestParsers.ParserFactory<M> parserFactory,
      CacheDataSource.Factory dataSourceFactory,
      Executor executor,
      long maxMergeDurationMs) {
    // Fails fast when the request has no loadRequest, before any field is derived from it.
    Assertions.checkNotNull(downloadRequest.loadRequest);
    this.dataSpec = toDataSpec(downloadRequest.loadRequest.uri);
    this.parserFactory = parserFactory;
    this.tasks = new ArrayList<>(downloadRequest.loadRequest.streams);
    this.dataSourceFactory = dataSourceFactory;
    this.executor = executor;
    // The cache must be present; the key factory and priority manager come from the same factory,
    // so keys computed here match the entries that the tasks write.
    cache = Assertions.checkNotNull(dataSourceFactory.getCache());
    cacheKeyFactory = dataSourceFactory.getCacheKeyFactory();
    priorityTaskManager = dataSourceFactory.getPriorityTaskManager();
    activeTasks = new ArrayList<>();
    // Stored in microseconds because mergeSpans compares it with SpanInfo.startTimeUs.
    maxMergeDurationUs = ChunkMath.toUs(maxMergeDurationMs);
  }

  /**
   * Returns a {@link DataSpec} that can be used to get {@code uri}.
   *
   * @param uri The absolute URI of the actual data.
   * @return Data spec with the absolute URI of the actual data.
   */
  public static DataSpec toDataSpec(Uri uri) {
    // Only the URI and the flags are set; every other DataSpec field keeps the builder's default.
    return new DataSpec.Builder().setUri(uri).setFlags(1).build();
  }

  @Override
  public void cancel() {
    // Setting canceled under the same lock as addTask means a concurrent addTask either sees the
    // flag and throws, or adds its task before this loop runs and has it cancelled here.
    synchronized (activeTasks) {
      canceled = true;
      for (int i = 0; i < activeTasks.size(); i++) {
        activeTasks.get(i).cancel(true);
      }
    }
  }

  @Override
  public final void download(@Nullable ProgressListener progressListener)
      throws IOException, InterruptedException {
    @Nullable PriorityTaskManager priorityTaskManager = this.priorityTaskManager;
    if (priorityTaskManager != null) {
      // Registers this download at priority -1000 for the whole call; the finally block removes
      // it, so every exit path balances the add.
      priorityTaskManager.add(-1000);
    }
    try {
      // Get the manifest and all of the segments.
      M manifest;
      List<SpanInfo> segments;
      // This data source is used only for loading the manifest and listing spans; segment reads
      // get their own sources further down.
      CacheDataSource dataSource = dataSourceFactory.createCacheDataSource();
      manifest = loadManifest(dataSource, dataSpec, /* removing= */ false);
      if (!tasks.isEmpty()) {
        manifest = manifest.copy(tasks);
      }
      // Unlike remove, a download refuses an incomplete span list.
      segments = getSpans(dataSource, manifest, /* allowIncompleteList= */ false);
      // Sorting by startTimeUs puts the spans of each cache key in time order, which mergeSpans
      // relies on because it only ever extends the most recently kept span for a key.
      Collections.sort(segments);
      mergeSpans(segments, cacheKeyFactory, maxMergeDurationUs);

      // Scan the segments, removing any that are fully downloaded.
      int totalSegments = segments.size();
      int segmentsDownloaded = 0;
      long contentLength = 0;
      long bytesDownloaded = 0;
      // Walks backwards so that segments.remove(i) never shifts an index that has not been visited
      // yet.
      for (int i = segments.size() - 1; i >= 0; i--) {
        DataSpec dataSpec = segments.get(i).dataSpec;
        String cacheKey = cacheKeyFactory.getKey(dataSpec);
        long dataSpecContentLength = dataSpec.length;
        // An unknown length is derived from the cached resource's stored total, e.g. total 1000
        // and position 400 give 600; if the total is also unknown, the length stays -1.
        if (dataSpecContentLength == -1L) {
          long resourceContentLength =
              ContentMetadataUtil.getContentLength(cache.getContentMetadata(cacheKey));
          if (resourceContentLength != -1L) {
            dataSpecContentLength = resourceContentLength - dataSpec.position;
          }
        }
        // A span counts as complete only when its length is known and the cached bytes from its
        // position equal that length.
        long segmentLength = cache.getCachedBytes(cacheKey, dataSpec.position, dataSpecContentLength);
        if (dataSpecContentLength == -1L || segmentLength != dataSpecContentLength) {
          // The segment is not fully downloaded.
          if (dataSpecContentLength != -1L) {
            // Add the segment's length to the total content length.
            if (contentLength != -1L) {
              // Once contentLength becomes -1, it stays -1: later known lengths are no longer
              // added, because the total is already unknown.
              contentLength += dataSpecContentLength;
            }
          } else {
            // One or more segments are of unknown length, so the total content length will also be
            // unknown.
            contentLength = -1L;
          }
          // Partly cached bytes still count as downloaded, so progress reporting starts from what
          // the cache already holds.
          bytesDownloaded += segmentLength;
        } else {
          // A complete span is dropped from the work list, but its bytes and its block are still
          // counted as downloaded.
          segments.remove(i);
          if (contentLength != -1L) {
            // All sections of the segment are downloaded and we know the segment length.
            contentLength += dataSpecContentLength;
          }
          bytesDownloaded += dataSpecContentLength;
          segmentsDownloaded++;
        }
      }

      // Without a listener there is no tracker, and the tasks then skip all progress reporting.
      @Nullable
      ProgressTracker progressTracker =
          progressListener != null
              ? new ProgressTracker(
                  progressListener,
                  contentLength,
                  totalSegments,
                  bytesDownloaded,
                  segmentsDownloaded)
              : null;

      // Download the segments.
      ArrayDeque<SpanInfo> pendingSpans = new ArrayDeque<>(segments);
      // Holds finished tasks only so that their data source and buffer can be handed to the next
      // task.
      ArrayDeque<BlockCacheTask> spareTasks = new ArrayDeque<>();
      // Each pass submits one span and then collects finished tasks; the loop ends when no spans
      // are pending or cancel has been called.
      while (!canceled && !pendingSpans.isEmpty()) {
        @Nullable PriorityTaskManager priorityTaskManager3 = this.priorityTaskManager;
        if (priorityTaskManager3 != null) {
          // Wait for any other thread with higher priority to finish its job.
          priorityTaskManager3.proceed(-1000);
        }
        CacheDataSource taskDataSource;
        byte[] buffer;
        if (!spareTasks.isEmpty()) {
          // Reuse the data source and buffer of a finished task.
          BlockCacheTask spareTask = spareTasks.removeFirst();
          taskDataSource = spareTask.dataSource;
          buffer = spareTask.buffer;
        } else {
          taskDataSource = dataSourceFactory.createCacheDataSource();
          buffer = new byte[BUFFER_SIZE];
        }
        SpanInfo spanInfo = pendingSpans.removeFirst();
        BlockCacheTask task = new BlockCacheTask(spanInfo, taskDataSource, progressTracker, buffer);
        // Throws InterruptedException if cancel has already run, so no new task starts after
        // cancellation.
        addTask(task);
        executor.execute(task);
        // Drain finished tasks from the top of the queue.
        for (int i = activeTasks.size() - 1; i >= 0; i--) {
          BlockCacheTask activeTask = (BlockCacheTask) activeTasks.get(i);
          if (!pendingSpans.isEmpty() && !activeTask.isDone()) {
            // The active task is still running, and there's another one queued up ready to run.
            continue;
          }
          try {
            // get() rethrows a task failure wrapped in ExecutionException and returns null on
            // success.
            activeTask.get();
            removeTaskAt(i);
            // Only the task's data source and buffer are reused later; the task object itself is
            // not run again.
            spareTasks.addLast(activeTask);
          } catch (ExecutionException e) {
            Throwable cause = Assertions.checkNotNull(e.getCause());
            // A task that was preempted by higher-priority work puts its span back at the front of
            // the queue, so it is retried on the next pass, and its resources are recycled.
            if (cause instanceof PriorityTaskManager.PriorityTooLowException) {
              pendingSpans.addFirst(activeTask.spanInfo);
              removeTaskAt(i);
              spareTasks.addLast(activeTask);
            } else {
              // An IOException is rethrown as it is and any other cause is passed to
              // ChunkMath.propagate; in both cases the finally block then cancels the remaining
              // tasks.
              if (cause instanceof IOException) {
                throw (IOException) cause;
              }
              ChunkMath.propagate(cause);
            }
          }
        }
        task.finish();
      }
    } finally {
      // Every remaining task is cancelled before any of them is cleaned up and removed.
      for (int i = 0; i < activeTasks.size(); i++) {
        activeTasks.get(i).cancel(true);
      }
      // Walks backwards so that removeTaskAt(i) leaves the indices still to visit unchanged.
      for (int i = activeTasks.size() - 1; i >= 0; i--) {
        activeTasks.get(i).cleanup();
        removeTaskAt(i);
      }
      @Nullable PriorityTaskManager priorityTaskManager4 = this.priorityTaskManager;
      if (priorityTaskManager4 != null) {
        // Balances the add(-1000) made at the start of download.
        priorityTaskManager4.remove(-1000);
      }
    }
  }

  @Override
  public final void remove() {
    CacheDataSource dataSource = dataSourceFactory.createDataSource();
    try {
      // Passing removing=true makes executeTask run the load on the calling thread, skipping the
      // executor, the priority wait and the canceled check.
      M manifest = loadManifest(dataSource, dataSpec, /* removing= */ true);
      // An incomplete list is accepted so that whatever spans can still be listed get removed.
      List<SpanInfo> segments = getSpans(dataSource, manifest, /* allowIncompleteList= */ true);
      for (int i = 0; i < segments.size(); i++) {
        SpanInfo segmentInfo = segments.get(i);
        cache.removeResource(cacheKeyFactory.getKey(segmentInfo.dataSpec));
      }
    } catch (InterruptedException e) {
      // Restores the interrupt status, because remove declares no checked exceptions through which
      // to report it.
      Thread.currentThread().interrupt();
    } catch (Exception e) {
      // Ignore exceptions. We do our best with what's available in the cache.
    } finally {
      // Removes the manifest's own cache entry even when loading or listing the spans failed.
      cache.removeResource(cacheKeyFactory.getKey(dataSpec));
    }
  }

  // Internal methods.

  public abstract List<SpanInfo> getSpans(
      DataSource dataSource, M manifest, boolean allowIncompleteList)
      throws IOException, InterruptedException;

  /**
   * Wraps manifest parsing in a CancellableTask so that it runs under executeTask's removing,
   * priority and cancellation handling.
   */
  public final M loadManifest(DataSource dataSource, DataSpec dataSpec, boolean removing)
      throws InterruptedException, IOException {
    return executeTask(
        new CancellableTask<M, IOException>() {
          @Override
          public M doWork() throws IOException {
            return ManifestParsers.parse(dataSource, parserFactory, dataSpec, 4);
          }
        },
        removing);
  }

  /**
   * In the removing mode the task runs synchronously and its result is returned directly.
   * Otherwise the task is submitted again and again until it succeeds, fails with a cause other
   * than a priority preemption, or cancel is called.
   */
  public final <T> T executeTask(CancellableTask<T, ?> task, boolean removing)
      throws InterruptedException, IOException {
    if (removing) {
      // run() executes the task on this thread, so the following get() returns without waiting.
      task.run();
      try {
        return task.get();
      } catch (ExecutionException e) {
        Throwable cause = Assertions.checkNotNull(e.getCause());
        if (cause instanceof IOException) {
          throw (IOException) cause;
        } else {
          ChunkMath.propagate(e);
        }
      }
    }

    // Each attempt first waits for priority, then registers the task and submits it; a
    // PriorityTooLowException sends control back here for another attempt.
    while (!canceled) {
      @Nullable PriorityTaskManager priorityTaskManager = this.priorityTaskManager;
      if (priorityTaskManager != null) {
        priorityTaskManager.proceed(-1000);
      }
      addTask(task);
      executor.execute(task);
      try {
        return task.get();
      } catch (ExecutionException e) {
        Throwable cause = Assertions.checkNotNull(e.getCause());
        if (cause instanceof PriorityTaskManager.PriorityTooLowException) {
          // The next loop iteration will block until the task is able to proceed.
        } else if (cause instanceof IOException) {
          throw (IOException) cause;
        } else {
          ChunkMath.propagate(e);
        }
      } finally {
        // Runs after every attempt, whether it succeeded or failed, so activeTasks keeps only
        // tasks that are still in flight.
        task.cleanup();
        removeTask(task);
      }
    }
    // Reached only when canceled becomes true before any attempt succeeds.
    throw new InterruptedException();
  }

  /**
   * The check and the add happen under the same lock that cancel holds, so a task is never added
   * after cancel has finished cancelling the list.
   */
  public final <T> void addTask(CancellableTask<T, ?> task) throws InterruptedException {
    synchronized (activeTasks) {
      if (canceled) {
        throw new InterruptedException();
      }
      activeTasks.add(task);
    }
  }

  public final void removeTask(CancellableTask<?, ?> task) {
    synchronized (activeTasks) {
      activeTasks.remove(task);
    }
  }

  /**
   * Removes by position for download, which walks activeTasks by index.
   */
  public final void removeTaskAt(int index) {
    synchronized (activeTasks) {
      activeTasks.remove(index);
    }
  }

  /**
   * Static accessor for a downloader's parserFactory, declared with raw types.
   */
  public static ManifestParsers.ParserFactory getParserFactory(SegmentDownloader downloader) {
    return downloader.parserFactory;
  }

  /** Merges adjacent spans within each stream. */
  public static void mergeSpans(
      List<SpanInfo> spans, CacheKeyFactory keyFactory, long maxMergeDurationUs) {
    // Maps each cache key to the index, inside the compacted prefix of spans, of the last span
    // kept for that key.
    HashMap<String, Integer> spanIndexByDataSpecKey = new HashMap<>();
    // Write position for in-place compaction: after the loop, spans[0, nextIndex) holds the merged
    // result.
    int nextIndex = 0;
    for (int i = 0; i < spans.size(); i++) {
      SpanInfo span = spans.get(i);
      String key = keyFactory.getKey(span.dataSpec);
      @Nullable Integer prevSpanIndex = spanIndexByDataSpecKey.get(key);
      @Nullable SpanInfo prevSpan = prevSpanIndex == null ? null : spans.get(prevSpanIndex);
      // A span starts a new entry when no earlier span has its key, when it starts more than
      // maxMergeDurationUs after the kept span's start, or when canMerge rejects the pair. The
      // kept start time does not move as spans merge, so with a limit of 20,000,000 µs, a span
      // starting at 25,000,000 µs after a kept span at 0 stays separate even if the two are
      // contiguous.
      if (prevSpan == null
          || span.startTimeUs > prevSpan.startTimeUs + maxMergeDurationUs
          || !canMerge(prevSpan.dataSpec, span.dataSpec)) {
        spanIndexByDataSpecKey.put(key, nextIndex);
        spans.set(nextIndex, span);
        nextIndex++;
        continue;
      }

      // canMerge guarantees that the previous length is known. For example, position 0 with length
      // 1000 merged with position 1000 with length 500 gives 1500, while an unknown second length
      // leaves the merged span open-ended at -1.
      long mergedLength =
          span.dataSpec.length == -1L
              ? -1L
              : prevSpan.dataSpec.length + span.dataSpec.length;
      // subrange from offset 0 keeps the previous span's position, so the merged span covers both
      // byte ranges starting where the first one began.
      DataSpec mergedDataSpec = prevSpan.dataSpec.subrange(/* offset= */ 0, mergedLength);
      spans.set(
          Assertions.checkNotNull(prevSpanIndex).intValue(),
          new SpanInfo(prevSpan.startTimeUs, mergedDataSpec));
    }

    // Drops the tail past nextIndex, whose entries have been either merged or copied forward.
    ChunkMath.removeRange(spans, nextIndex, spans.size());
  }

  /**
   * Two specs merge only when they share a URI, the first has a known length and ends exactly
   * where the second begins, and their timeUs, flags and key are equal; the tags must be the same
   * object, since they are compared by reference.
   */
  public static boolean canMerge(DataSpec dataSpec1, DataSpec dataSpec2) {
    return dataSpec1.uri.equals(dataSpec2.uri)
        && dataSpec1.length != -1L
        && (dataSpec1.position + dataSpec1.length == dataSpec2.position)
        && ChunkMath.areEqual(dataSpec1.timeUs, dataSpec2.timeUs)
        && dataSpec1.tag == dataSpec2.tag
        && dataSpec1.flags == dataSpec2.flags
        && ChunkMath.areEqual(dataSpec1.key, dataSpec2.key);
  }

  /**
   * Pairs a span's start time with its DataSpec; ordering uses the start time alone, so spans with
   * equal start times compare as equal.
   */
  public static class SpanInfo implements Comparable<SpanInfo> {

    public final DataSpec dataSpec;
    public final long startTimeUs;

    public SpanInfo(long startTimeUs, DataSpec dataSpec) {
      this.startTimeUs = startTimeUs;
      this.dataSpec = dataSpec;
    }

    @Override
    public int compareTo(SpanInfo other) {
      return ChunkMath.compare(startTimeUs, other.startTimeUs);
    }
  }

  /**
   * Starts from the byte and block counts found by download's cache scan, adds the progress
   * reported by tasks to them, and reports the running totals to the listener.
   */
  public static final class ProgressTracker implements ChunkReader.ProgressListener {

    public final Downloader.ProgressListener listener;
    public final long contentLength;
    public final int totalBlocks;

    /**
     * Running totals, updated by onProgress and onBlockCached as tasks report.
     */
    public long bytesCached;
    public int blocksCached;

    public ProgressTracker(
        Downloader.ProgressListener listener,
        long contentLength,
        int totalBlocks,
        long bytesCached,
        int blocksCached) {
      this.listener = listener;
      this.contentLength = contentLength;
      this.totalBlocks = totalBlocks;
      this.bytesCached = bytesCached;
      this.blocksCached = blocksCached;
    }

    @Override
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
      // Adds only the newly cached bytes to the total; the other two arguments are not used.
      this.bytesCached += newBytesCached;
      listener.onProgress(contentLength, this.bytesCached, getPercentDownloaded());
    }

    public void onBlockCached() {
      blocksCached++;
      listener.onProgress(contentLength, bytesCached, getPercentDownloaded());
    }

    /**
     * Prefers bytes when the total is known and non-zero, e.g. 250 of 1000 gives 25.0; otherwise
     * uses blocks, e.g. 3 of 4 gives 75.0; and returns -1 when neither can be computed.
     */
    public final float getPercentDownloaded() {
      if (contentLength != -1L && contentLength != 0) {
        return (bytesCached * 100f) / contentLength;
      } else if (totalBlocks != 0) {
        return (blocksCached * 100f) / totalBlocks;
      } else {
        return -1f;
      }
    }
  }

  /**
   * Reads one span into the cache through a ChunkReader, using a data source and buffer that
   * download may have taken from an earlier task.
   */
  public static final class BlockCacheTask extends CancellableTask<Void, IOException> {

    public final SpanInfo spanInfo;
    public final CacheDataSource dataSource;
    @Nullable public final ProgressTracker progressTracker;
    public final byte[] buffer;
    public final ChunkReader chunkReader;

    public BlockCacheTask(
        SpanInfo spanInfo,
        CacheDataSource dataSource,
        @Nullable ProgressTracker progressTracker,
        byte[] buffer) {
      this.spanInfo = spanInfo;
      this.dataSource = dataSource;
      this.progressTracker = progressTracker;
      this.buffer = buffer;
      // The reader is built once per task and is bound to this task's span, buffer and progress
      // tracker.
      this.chunkReader = new ChunkReader(dataSource, spanInfo.dataSpec, buffer, progressTracker);
    }

    @Override
    public Void doWork() throws IOException {
      // The block is counted only after read() returns without throwing.
      chunkReader.read();
      if (progressTracker != null) {
        progressTracker.onBlockCached();
      }
      return null;
    }

    @Override
    public void onCancel() {
      // Forwards cancellation to the chunk reader that performs the read.
      chunkReader.cancel();
    }
  }
}
