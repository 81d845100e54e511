package evlenia;

import java.util.concurrent.Callable;

/**
 * Calls a Callable for each individual SingleObserver to return the actual SingleSource source to
 * be subscribed to.
 *
 * @param <T> the type of the item emitted by the Single.
 */
public final class SingleDefer<T> extends SingleBase<T> {
    public final Callable<? extends SingleSource2<? extends T>> callable;

    public SingleDefer(Callable<? extends SingleSource2<? extends T>> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        SingleSource2<? extends T> singleSource;

        try {
            singleSource = ObjectHelper.requireNonNull(callable.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable t) {
            ErrorHandler.report(t);
            SingleErrors.error(t, observer);
            return;
        }

        singleSource.subscribe(observer);
    }
}
