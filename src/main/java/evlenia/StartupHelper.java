package evlenia;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The tracker's start: tells its listeners once it is ready, and sends the user property broadcast. */
public final class StartupHelper {

    private static final List<AppTracker.ResultCallback> listeners = new CopyOnWriteArrayList<>();
    private static volatile AttributionCallback attributionListener;
    private static volatile boolean prepared;

    public static void addListener(AppTracker.ResultCallback listener) {
        listeners.add(listener);
        if (prepared) {
            listener.onResult(true);
        }
    }

    public static void setAttributionListener(AttributionCallback listener) {
        attributionListener = listener;
    }

    public static void prepare() {
        prepared = true;
        for (AppTracker.ResultCallback listener : listeners) {
            listener.onResult(true);
        }
    }

    /** Sends the user property to the app's own tracker receivers. */
    public static void sendActionBroadcast(String value) {
        Intent intent = new Intent(Actions.EVENT_ACTION).setPackage(AppContext.getPackageName());
        intent.putExtra(Actions.EVENT_ACTION, value);
        AppContext.get().sendBroadcast(intent);
    }

    /** Starts attribution with the given config; the listener hears whether it is a test install. */
    public static void handleInstallRequest(AppConfig3 config) {
        AttributionCallback listener = attributionListener;
        if (listener != null) {
            listener.onResult(!AppConfig3.ENVIRONMENT_PRODUCTION.equals(config.environment));
        }
    }
}
