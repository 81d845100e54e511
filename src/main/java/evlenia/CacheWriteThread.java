package evlenia;

import java.io.FileWriter;
import java.util.HashMap;
import java.util.Map;

/** Writes a watched cache's values to its file, one key":value line each, off the caller's thread. */
public class CacheWriteThread extends Thread {
    public final AttributionStore.WatchedCache cache;

    public CacheWriteThread(AttributionStore.WatchedCache cache, String name) {
        super(name);
        this.cache = cache;
    }

    @Override
    public void run() {
        Map<String, String> values;
        synchronized (cache.lock) {
            values = new HashMap<>(cache.cachedValues);
        }
        try (FileWriter writer = new FileWriter(cache.file)) {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                writer.write(entry.getKey() + "\":" + entry.getValue() + "\n");
            }
        } catch (Exception e) {
        }
    }
}
