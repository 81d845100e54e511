package evlenia;

import androidx.annotation.WorkerThread;

import java.io.IOException;

/**
 * A {@link DownloadIndex} that can also be written to. Its methods are called off the main thread.
 */
@WorkerThread
public interface DownloadWriter extends DownloadIndex {

  /**
   * Removes the download with the given {@code id}.
   */
  void removeDownload(String id) throws IOException;

  /**
   * Adds a download.
   */
  void addDownload(Download download) throws IOException;

  /**
   * Sets downloads that are downloading to be queued.
   */
  void setDownloadingStatesToQueued() throws IOException;

  /**
   * Sets the states of all current downloads to removing.
   */
  void setStatesToRemoving() throws IOException;

  /**
   * Sets the stop reasons of all current downloads to the given value.
   */
  void setStopReason(int stopReason) throws IOException;

  /**
   * Sets the stop reason of the download with the given id.
   */
  void setStopReason(String id, int stopReason) throws IOException;
}
