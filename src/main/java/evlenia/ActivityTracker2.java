package evlenia;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Keeps which of the tracked screens (the pop-ups over other apps) is in front, while tracking is on. */
public class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {

    public static volatile boolean trackingEnabled;
    private static final Set<Class<? extends Activity>> trackedActivities = new HashSet<>();
    public static volatile WeakReference<Activity> current = new WeakReference<>(null);

    @SafeVarargs
    public static synchronized void setTrackedActivities(Class<? extends Activity>... activities) {
        trackedActivities.clear();
        trackedActivities.addAll(Arrays.asList(activities));
    }

    public static synchronized boolean isTracked(Activity activity) {
        return trackingEnabled && trackedActivities.contains(activity.getClass());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (isTracked(activity)) {
            current = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
