/*
 * Scheduled executor that passes each task through wrapRunnable or wrapCallable before handing it
 * to the delegate. The four schedule methods are final, so subclasses shape behaviour only through
 * the wrapping hooks. The delegate runs the wrapped task, not the original, and the returned
 * future tracks that wrapped task.
 */
package evlenia;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 委托执行者
 * 调度前先包装任务
 */
@GoogleInternal
@PlatformDependent
@ExperimentalApi
public abstract class DelegatingScheduledExecutor
    extends ForwardingScheduledExecutor
    implements ScheduledExecutorService {

  /**
   * Same executor handed to the superclass; the schedule methods here call this field directly.
   */
  public final ScheduledExecutorService delegate;

  public DelegatingScheduledExecutor(ScheduledExecutorService delegate) {
    super(delegate);
    this.delegate = delegate;
  }

  @Override
  public final ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit unit) {
    runnable = wrapRunnable(runnable);
    return delegate.schedule(runnable, delay, unit);
  }

  @Override
  public final <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
    callable = wrapCallable(callable);
    return delegate.schedule(callable, delay, unit);
  }

  /**
   * Periodic tasks are wrapped once, so the same wrapped instance runs on every period.
   */
  @Override
  public final ScheduledFuture<?> scheduleAtFixedRate(
      Runnable command, long initialDelay, long period, TimeUnit unit) {
    command = wrapRunnable(command);
    return delegate.scheduleAtFixedRate(command, initialDelay, period, unit);
  }

  @Override
  public final ScheduledFuture<?> scheduleWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit) {
    command = wrapRunnable(command);
    return delegate.scheduleWithFixedDelay(command, initialDelay, delay, unit);
  }
}
