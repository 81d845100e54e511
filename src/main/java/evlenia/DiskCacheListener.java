/*
 * Callback contract through which a disk cache reports file lifecycle events and the adding and
 * removing of cache entries.
 */
package evlenia;

import java.io.File;

public interface DiskCacheListener {

    void onFileAdded(File file);
    void onFileRemoved(File file);
    void onFileDeleted(File file);
    void onFileUpdated(File file);
    void onFileOpened(File file);
    void onFileClosed(File file);

    void onEntryAdded(CacheEntry entry);
    void onEntryRemoved(CacheEntry entry);
}
