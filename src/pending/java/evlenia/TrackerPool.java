/*
 * Keeps one Tracker per tracking id in a static concurrent map shared by all callers.
 */
package evlenia;

import java.util.concurrent.ConcurrentHashMap;

public class TrackerPool {

    public static final ConcurrentHashMap<String, Tracker> pool = new ConcurrentHashMap<>();

    public static Tracker intern(String trackingId) {
        Tracker t = pool.get(trackingId);
        if (t == null) {
            t = Tracker.of(trackingId);
            // If another thread registered a tracker first, that tracker is returned and the one
            // built here is dropped.
            Tracker prev = pool.putIfAbsent(trackingId, t);
            if (prev != null) { t = prev; }
        }
        return t;
    }

}
