/*
 * Wraps a Future and passes every Future method unchanged to the object returned by delegate(), so
 * subclasses override only the calls they want to change. SimpleForwardingFuture fixes the wrapped
 * future at construction and rejects null.
 */
package evlenia;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@ExperimentalApi
@ClassMarker
@Internal3
public
abstract class ForwardingFuture<V> extends ForwardingObject implements
    Future<V> {

  @Override
  public abstract Future<? extends V> delegate();

  @Override
  @NullabilityUnknown
  public V get()
      throws InterruptedException, ExecutionException {
    return delegate().get();
  }

  @Override
  @NullabilityUnknown
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate().get(timeout, unit);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return delegate().cancel(mayInterruptIfRunning);
  }

  @Override
  public boolean isCancelled() {
    return delegate().isCancelled();
  }

  @Override
  public boolean isDone() {
    return delegate().isDone();
  }

  /**
   * delegate() is final here, so a subclass cannot swap the wrapped future after construction.
   */
  public abstract static class SimpleForwardingFuture<V>
      extends ForwardingFuture<V> {
    public final Future<V> delegateFuture;

    public SimpleForwardingFuture(Future<V> delegate) {
      this.delegateFuture = Checks.checkNotNull(delegate);
    }

    @Override
    public final Future<V> delegate() {
      return delegateFuture;
    }
  }
}
