/*
 * Sweeps are rate-limited: cleanExpired schedules at most one background sweep per two-hour
 * window, and each sweep drops entries timestamped in the future or more than six hours before it
 * ran. Both cleanExpired and the sweep synchronize on the TimedCache class.
 */
package evlenia;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Holds timestamps by key and periodically drops entries older than six hours.
 */
public class TimedCache {

    public static final HashMap<String, Long> cache = new HashMap<>(20);

    public static long lastCleanupTime = System.currentTimeMillis();

    public static synchronized void cleanExpired() {
        if (System.currentTimeMillis() - lastCleanupTime > TimeUnit.HOURS.toMillis(2)) {
            // Clean up every 2 hours
            BackgroundExecutor.executor.execute(new Runnable() {
                @Override
                public void run() {
                    // now is read before the lock is taken, so entries are judged against when the
                    // task started.
                    long now = System.currentTimeMillis();
                    synchronized (TimedCache.class) {
                        Iterator<Map.Entry<String, Long>> iterator = cache.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, Long> entry = iterator.next();
                            long time = entry.getValue();
                            if (time > now) {
                                // Timestamp lies in the future, drop it
                                iterator.remove();
                            } else if (now - time > TimeUnit.HOURS.toMillis(6)) {
                                // This entry has expired
                                iterator.remove();
                            }
                        }
                    }
                }
            });
            // Set right after scheduling, before the sweep runs, so calls in the next two hours
            // return without scheduling another.
            lastCleanupTime = System.currentTimeMillis();
        }
    }

}
