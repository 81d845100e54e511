package evlenia;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** The started activity and the resumed count, kept by {@link ActivityTracker3}. */
public final class ActivityState {

    public static volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);
    public static final AtomicInteger resumedCount = new AtomicInteger();
    public static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onStarted(Activity activity);

        void onStopped(Activity activity);
    }
}
