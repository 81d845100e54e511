/*
 * The supplier is called anew on every subscription, so separate subscribers may each receive a
 * different throwable.
 */
package evlenia;

import java.util.concurrent.Callable;

/**
 * Signals the throwable returned by a callable to each subscriber.
 *
 * @param <T> the value type
 */
public final class ErrorObservable<T> extends Observable2<T> {

    public final Callable<? extends Throwable> errorSupplier;

    public ErrorObservable(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void doSubscribe(Subscriber<? super T> s) {
        Throwable error;
        try {
            error = Preconditions2.checkNotNull(errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable ex) {
            error = ex;
            ErrorPlugins.onError(ex);
        }
        EmptyDisposable.error(error, s);
    }
}
