package evlenia;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gate of the native and full-screen loads that a screen asks for: the placement the screen
 * waits on, and the pause after a failed load.
 */
public final class ShowController extends AdGate {

    static final long COOL_DOWN_MILLIS = 30_000L;

    private static final ShowController instance = new ShowController();

    private final Map<String, Long> failedAt = new ConcurrentHashMap<>();
    private volatile String pendingUrl;
    private volatile boolean loaded;

    public static ShowController getInstance() {
        return instance;
    }

    @Override
    public void markPending(String placementId) {
        super.markPending(placementId);
        pendingUrl = placementId;
    }

    public String getPendingUrl() {
        return pendingUrl;
    }

    /** A screen waits on an ad while one of its loads runs. */
    public boolean isShowing() {
        return hasPending();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Lets the native loads start: the first one brings up the native ad engine. */
    public void showAd() {
        loaded = true;
    }

    /** True while a placement rests after a failed load; starts the rest when it is not resting. */
    public boolean isCoolingDown(String placementId) {
        long now = System.currentTimeMillis();
        Long since = failedAt.get(placementId);
        if (since != null && now - since < COOL_DOWN_MILLIS) {
            return true;
        }
        failedAt.put(placementId, now);
        return false;
    }
}
