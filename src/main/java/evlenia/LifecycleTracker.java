package evlenia;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps {@link ActivityStackManager}'s activities, tells its listener when an activity resumes
 * and when the last one is gone, and passes starts and stops on to {@link StartupManager}.
 */
public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onActivityResumed(Activity activity);

        void onFinished();
    }

    private final Listener listener;

    public LifecycleTracker(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityStackManager.instance.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        StartupManager.getInstance().onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityStackManager.instance.add(activity);
        if (listener != null) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        StartupManager.getInstance().onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStackManager.instance.remove(activity);
        if (listener != null && ActivityStackManager.instance.isEmpty()) {
            listener.onFinished();
        }
    }
}
