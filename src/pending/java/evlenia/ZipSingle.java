/*
 * Subscribes to every SingleSource from an Iterable and, once each one has produced an item,
 * passes their items as an Object array to the zipper. The sources are first copied into a growing
 * array, so iteration errors or null elements fail the observer before anything is subscribed. No
 * sources and one source are handled without ZipCoordinator.
 */
package evlenia;

/**
 * Signals when all SingleSources provided by an Iterable sequence signal an item or an error.
 *
 * @param <T> the common base type of individual sources the sequence of sources
 * @param <R> the result type of the combination of items signaled by the individual sources
 */
@SuppressWarnings("rawtypes")
public final class ZipSingle<T, R> extends Single<R> {

    public final Iterable<? extends SingleSource<? extends T>> sources;

    public final Function<? super Object[], ? extends R> zipper;

    public ZipSingle(Iterable<? extends SingleSource<? extends T>> sources, Function<? super Object[], ? extends R> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        SingleSource<? extends T>[] sources = new SingleSource[8];
        int n = 0;
        try {
            for (SingleSource<? extends T> element : this.sources) {
                if (element == null) {
                    SingleHelper.error(new NullPointerException("One of the sources is null"), observer);
                    return;
                }
                // Grows by a quarter when full: 8 becomes 10, then 12, then 15.
                if (n == sources.length) {
                    SingleSource<? extends T>[] b = new SingleSource[n + (n >> 2)];
                    System.arraycopy(sources, 0, b, 0, n);
                    sources = b;
                }
                sources[n++] = element;
            }
        } catch (Throwable e) {
            // An exception while iterating goes to Plugins.onError and to the observer, and
            // nothing is subscribed.
            Plugins.onError(e);
            SingleHelper.error(e, observer);
            return;
        }

        if (n == 0) {
            SingleHelper.complete(observer);
            return;
        }

        // One source skips the coordinator: ZipMapper gives the zipper a one-element array.
        if (n == 1) {
            sources[0].subscribe(new SingleObservers.ZipEmitter<T, R>(observer, new ZipMapper()));
            return;
        }

        ZipCoordinator.ZipInner<R> parent = new ZipCoordinator.ZipInner<>(observer, n, zipper);

        // onSubscribe comes first so the observer can dispose; the loop then stops subscribing the
        // remaining sources.
        observer.onSubscribe(parent);

        for (int i = 0; i < n; i++) {
            if (parent.isDisposed()) {
                return;
            }

            sources[i].subscribe(parent.observers[i]);
        }
    }

    public final class ZipMapper implements Function<T, R> {
        @Override
        public R apply(T t) throws Exception {
            // A null result from the zipper is turned into an error by requireNonNull.
            return ObjectHelper.requireNonNull(zipper.apply(new Object[] { t }), "The zipper returned a null value");
        }
    }
}
