/*
 * Completable that, on each subscription, calls the callable to get a Throwable and passes it with
 * the observer to EmptyHelper.error.
 */
package evlenia;

import java.util.concurrent.Callable;

public final class ErrorCallableTask extends Completable {

    public final Callable<? extends Throwable> callable;

    public ErrorCallableTask(Callable<? extends Throwable> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Throwable error;

        try {
            // A null result makes requireNonNull throw inside the try. That exception, or anything
            // call() throws, becomes the error instead, after it is passed to Plugins.reportError.
            error = Objects.requireNonNull(callable.call(), "The error returned is null");
        } catch (Throwable t) {
            error = t;
            Plugins.reportError(error);
        }

        EmptyHelper.error(error, observer);
    }
}
