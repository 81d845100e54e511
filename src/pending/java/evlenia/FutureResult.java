/*
 * Adapts a Future into a single-value result. On subscription it blocks the subscribing thread on
 * the future, using a timeout only when a unit is given, then passes the value or the error to the
 * observer.
 */
package evlenia;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureResult<T> extends ResultBase<T> {
    public final Future<? extends T> future; //数据
    public final long timeout; //超时时间
    public final TimeUnit unit; //时间单位

    public FutureResult(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        ResultEmitter<T> disposable = new ResultEmitter<>(observer);
        observer.onSubscribe(disposable);
        // Returns before blocking if the observer disposed during onSubscribe.
        if (disposable.isDisposed()) {
            return;
        }
        T t;
        try {
            TimeUnit u = unit;
            t = Checks.requireNonNull(u != null ? future.get(timeout, u) : future.get(), "Future returned null");
        } catch (Throwable ex) {
            // Errors are always reported, but reach the observer only if it has not disposed
            // during the wait.
            ErrorHandler.report(ex);
            if (!disposable.isDisposed()) {
                observer.onError(ex);
            }
            return;
        }
        disposable.complete(t);
    }

}
