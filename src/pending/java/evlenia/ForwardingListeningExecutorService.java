/*
 * Passes the three submit overloads straight to delegate(), which subclasses must supply.
 * delegate() is narrowed to ListeningExecutorService so the returned futures are ListenableFuture.
 * Every other executor method is inherited from ForwardingExecutorService.
 */
package evlenia;

import java.util.concurrent.Callable;

@CanIgnoreReturnValue
@GwtIncompatible
@ExperimentalApi
public abstract class ForwardingListeningExecutorService extends ForwardingExecutorService implements ListeningExecutorService {
    @Override
    public abstract ListeningExecutorService delegate();

    @Override
    public <T> ListenableFuture<T> submit(Callable<T> callable) {
        return delegate().submit(callable);
    }

    @Override
    public ListenableFuture<?> submit(Runnable runnable) {
        return delegate().submit(runnable);
    }

    @Override
    public <T> ListenableFuture<T> submit(Runnable runnable, @NullabilityUnknown T result) {
        return delegate().submit(runnable, result);
    }
}
