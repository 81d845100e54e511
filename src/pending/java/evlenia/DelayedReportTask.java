/*
 * Continuation run after the delay started by ActivityWaiter; it ignores the finished task and
 * displays the waiter's dialog through its CrashController's context.
 */
package evlenia;

public class DelayedReportTask implements TaskContinuation<Void, Object> {
    public final ActivityWaiter activityWaiter;

    @Override
    public Object apply(BackgroundExecutors<Void> task) throws Exception {
        ActivityWaiter waiter = activityWaiter;
        CrashController controller = waiter.crashController;
        controller.display(controller.context, waiter.info);
        return null;
    }

    public DelayedReportTask(ActivityWaiter waiter) {
        this.activityWaiter = waiter;
    }
}
