/*
 * Observer that passes each item to a predicate and completes itself as soon as the predicate
 * returns false. It holds its upstream Disposable as its own atomic value. The done flag makes
 * error and completion terminal, and later errors go to ErrorHandler.
 */
package evlenia;

import java.util.concurrent.atomic.AtomicReference;

public final class SafeObserver<T> extends AtomicReference<Disposable> implements Observer2<T>, Disposable {

    private static final long serialVersionUID = -4403180040475402120L;

    public final Predicate<? super T> onNext;

    public final Consumer2<? super Throwable> onError;

    public final ThrowingRunnable onComplete;

    public boolean done;

    public SafeObserver(Predicate<? super T> onNext, Consumer2<? super Throwable> onError, ThrowingRunnable onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        boolean b;
        try {
            // If the predicate throws, throwIfFatal lets fatal errors escape. Other errors dispose
            // upstream and are delivered through onError.
            b = onNext.test(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            dispose();
            onError(ex);
            return;
        }

        // A false result disposes the upstream before completing, cutting it off from further
        // items.
        if (!b) {
            dispose();
            onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        // After termination, a second error is reported via ErrorHandler instead of being dropped.
        if (done) {
            ErrorHandler.report(e);
            return;
        }
        done = true;
        try {
            onError.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // If the error consumer itself throws, both throwables are reported together as a
            // CompositeException.
            ErrorHandler.report(new CompositeException(e, ex));
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        try {
            onComplete.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ErrorHandler.report(ex);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
