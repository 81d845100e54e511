/*
 * Tracks which activity is in front and how many activities are resumed, and tells listeners when
 * activities start and stop. Start and resume store the activity in ActivityState.currentActivity,
 * and destroy clears it. Resume and pause move ActivityState.resumedCount up and down.
 */
package evlenia;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ActivityTracker3 implements Application.ActivityLifecycleCallbacks {


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A weak reference lets the activity be garbage-collected after it is destroyed, even
        // while it is still the tracked one.
        ActivityState.currentActivity = new WeakReference<>(activity);
        // The loop runs over a copy, so a listener that adds or removes listeners during the
        // callback does not change the list being iterated.
        ArrayList<ActivityState.Listener> listeners = new ArrayList<>(ActivityState.listeners);
        for (ActivityState.Listener listener : listeners) {
            listener.onStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityState.currentActivity = new WeakReference<>(activity);
        ActivityState.resumedCount.incrementAndGet();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The count never drops below zero. If a pause arrives without a matching resume, the
        // count stays at 0 instead of going to -1.
        if (ActivityState.resumedCount.get() <= 0) {
            return;
        }
        ActivityState.resumedCount.decrementAndGet();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ArrayList<ActivityState.Listener> listeners = new ArrayList<>(ActivityState.listeners);
        for (ActivityState.Listener listener : listeners) {
            listener.onStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Activity current = ActivityState.currentActivity.get();
        // The reference is cleared only when the destroyed activity is still the one tracked. A
        // newer activity stored by a later start or resume is kept.
        if (current != null && current == activity) {
            ActivityState.currentActivity.clear();
        }
    }
}
