package evlenia;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The tracker's settings (read from the app's config, the caller's default where it holds none) and
 * the relay of received events to the callbacks registered for them.
 */
public final class BroadcastRelay {

    public static final AtomicBoolean activated = new AtomicBoolean(false);
    public static final AtomicBoolean receiversRegistered = new AtomicBoolean(false);
    public static volatile DefaultCallback callback;
    public static volatile Handler handler;
    public static final String broadcastAction = "evlenia.relay.BROADCAST";
    public static final String relayAction = "evlenia.relay.RELAY";

    private static final Map<AppTracker.EventCallback, List<String>> callbacks = new HashMap<>();

    public static double getDouble(String key, double defaultValue) {
        return ConfigSource.getDouble(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return ConfigSource.getString(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return ConfigSource.getLong(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return (int) ConfigSource.getLong(key, defaultValue);
    }

    /** Registers the callback for the given events, or for every event when none are given. */
    public static synchronized void register(AppTracker.EventCallback listener, List<String> eventNames) {
        callbacks.put(listener, eventNames);
    }

    /** Hands a received event to the relay's callback and to each callback registered for it. */
    public static void dispatch(String event, Map<String, String> extras) {
        DefaultCallback relayCallback = callback;
        if (relayCallback != null) {
            relayCallback.onEvent(event, extras);
        }
        List<AppTracker.EventCallback> targets = new ArrayList<>();
        synchronized (BroadcastRelay.class) {
            for (Map.Entry<AppTracker.EventCallback, List<String>> entry : callbacks.entrySet()) {
                if (entry.getValue() == null || entry.getValue().contains(event)) {
                    targets.add(entry.getKey());
                }
            }
        }
        for (AppTracker.EventCallback target : targets) {
            target.onEvent(event, extras);
        }
    }
}
