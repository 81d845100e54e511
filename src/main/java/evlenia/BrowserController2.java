package evlenia;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The tracker's controller: the values its bundle writers add to every event, collected on its own
 * thread once it is started.
 */
public class BrowserController2 {

    public static final class Holder {
        public static final BrowserController2 INSTANCE = new BrowserController2();
        public static final BrowserController2 instance = INSTANCE;
    }

    /** The controller's thread. */
    public static final class PrefsHelper {
        public final HandlerThread thread;
        public final Handler handler;

        PrefsHelper() {
            thread = new HandlerThread("tracker");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    public volatile boolean started;
    public volatile SettingsWrapper appState;
    public volatile PrefsHelper prefsHelper;
    public final List<AppTracker.BundleWriter> listeners = new CopyOnWriteArrayList<>();
    public final Bundle commonValues = new Bundle();

    public static BrowserController2 getInstance() {
        return Holder.INSTANCE;
    }

    public synchronized void init() {
        if (prefsHelper == null) {
            prefsHelper = new PrefsHelper();
        }
    }

    /** Asks each bundle writer for its values. */
    public void collectCommonValues() {
        Bundle values = new Bundle();
        for (AppTracker.BundleWriter writer : listeners) {
            writer.writeTo(values);
        }
        synchronized (commonValues) {
            commonValues.clear();
            commonValues.putAll(values);
        }
    }
}
