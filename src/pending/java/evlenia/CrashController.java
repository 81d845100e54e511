/*
 * Decides whether a dialog may be shown, using stored show counts and last-show times, and
 * displays it now or, once an activity is available, through an ActivityWaiter.
 */
package evlenia;

import android.content.Context;

public class CrashController extends BaseDialog {

    public CrashController(Context ctx, String storeName) {
        super(ctx, storeName);
    }

    // Eligible only while under the show limit and after the minimum interval has passed.
    @Override
    public boolean shouldReport(AppInfo info) {
        if(ReportPolicy.isEligible(info)) {
            int count = PolicyPrefs.getInt("", "", 0);
            // A negative maxShowCount disables the limit, so only a non-negative limit can block.
            boolean isLimitReached = info.maxShowCount >= 0 && count >= info.maxShowCount;
            if (!isLimitReached) {
                long lastTime = PolicyPrefs.getLong("", "", -1L);
                long now = System.currentTimeMillis();
                long elapsed = now - lastTime;
                // A negative elapsed time, as when the clock moves back, counts as passed rather
                // than blocking until the clock catches up.
                boolean isIntervalPassed = elapsed < 0 || elapsed >= info.minIntervalMillis;

                if(isIntervalPassed && ActivityState.hasActivity()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void showDialogFor(AppInfo info) {
        if (ActivityState.hasActivity()) {
            display(context, info);
        } else {
            // With no activity yet, the waiter shows the dialog after the next resume.
            ActivityState.listeners.add(new ActivityWaiter(this, info));
        }
    }
}
