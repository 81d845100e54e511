/*
 * Callback contract for request lifecycle stages: open, progress with an extra int, close and
 * finish, each given the source, the spec and a flag.
 */
package evlenia;

// Listener notified of various actions across different requests.

public interface ChunkRequestCallbacks {
    void onOpened(DataSource source, DataSpec dataSpec, boolean throwable);

    void onProgress(DataSource source, DataSpec dataSpec, boolean throwable, int i);

    void onClosed(DataSource source, DataSpec dataSpec, boolean throwable);

    void onFinished(DataSource source, DataSpec dataSpec, boolean throwable);
}
