package evlenia;

/** Loads a watched cache's values from its file, off the caller's thread. */
public class CacheWriteThread extends Thread {
    public final AttributionStore.WatchedCache cache;

    public CacheWriteThread(AttributionStore.WatchedCache cache, String name) {
        super(name);
        this.cache = cache;
    }

    @Override
    public void run() {
        AttributionStore.WatchedCache.loadValues(cache);
    }
}
