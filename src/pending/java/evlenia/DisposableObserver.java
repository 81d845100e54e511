package evlenia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A base implementation of an observer that supports disposal.
 *
 * Call [dispose] to dispose the current upstream, [isDisposed] to check
 * the disposal state.
 *
 * Override [onStart] to perform initialization.
 */
public abstract class DisposableObserver<T> implements Observer2<T>, Disposable {
    public final AtomicReference<Disposable> upstreamRef = new AtomicReference<Disposable>();

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        if (ObserverHelper.setOnce(upstreamRef, disposable, getClass())) {
            onStart();
        }
    }

    @Override
    public final boolean isDisposed() {
        return upstreamRef.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstreamRef);
    }

    /**
     * Called once the upstream has been set for the first time.
     */
    public void onStart() {
    }
}
