/*
 * Defers a CrashController's dialog until an activity resumes: on the first resume it unregisters
 * itself and, two seconds later, runs a DelayedReportTask on the main executor that displays the
 * dialog.
 */
package evlenia;

import android.app.Activity;

public class ActivityWaiter implements ActivityState.Listener {
    public final CrashController crashController;
    public final AppInfo info;

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (this) {
            // Unregistering first makes the waiter fire once, even if more resumes follow.
            ActivityState.removeListener(this);
            BackgroundExecutors.delay(2000L)
                    .continueWith(new DelayedReportTask(this), BackgroundExecutors.mainExecutor);
        }
    }

    public ActivityWaiter(CrashController crashController, AppInfo info) {
        this.crashController = crashController;
        this.info = info;
    }
}
