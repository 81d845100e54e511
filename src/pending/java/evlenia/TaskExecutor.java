/*
 * A scheduled executor that is also a TaskScheduler. Each of the four schedule methods returns
 * ScheduledTaskFuture, so callers get that type without casting.
 */
package evlenia;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@ThreadSafe
@Experimental
public interface TaskExecutor extends ScheduledExecutorService, TaskScheduler {

    @Override
    ScheduledTaskFuture<?> schedule(Runnable command, long delay, TimeUnit unit);

    @Override
    <V> ScheduledTaskFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit);

    @Override
    ScheduledTaskFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay,
                                               long period, TimeUnit unit);

    @Override
    ScheduledTaskFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);
}
