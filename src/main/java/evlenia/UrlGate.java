package evlenia;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gate of the rewarded loads: besides one load at a time, a placement stops retrying after its
 * attempts ran out.
 */
public final class UrlGate extends AdGate {

    static final int MAX_RETRIES = 3;

    private static final UrlGate instance = new UrlGate();

    /** Placements whose ready ad makes a new rewarded load needless. */
    public volatile List<String> blockedKeys;

    private final Map<String, Integer> retries = new ConcurrentHashMap<>();

    public static UrlGate getInstance() {
        return instance;
    }

    /** Counts one more failed attempt and tells whether the placement has used up its retries. */
    public boolean shouldStopRetrying(String placementId, boolean count) {
        int attempts = retries.containsKey(placementId) ? retries.get(placementId) : 0;
        if (count) {
            attempts++;
            retries.put(placementId, attempts);
        }
        if (attempts >= MAX_RETRIES) {
            retries.remove(placementId);
            return true;
        }
        return false;
    }
}
