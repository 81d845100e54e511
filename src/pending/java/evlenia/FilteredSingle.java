/*
 * Lets a SingleSource's success item reach the downstream only if the predicate accepts it.
 * Otherwise the downstream completes with no item. subscribeActual subscribes the source with a
 * new FilterObserver per subscriber, which holds the upstream link, tests the item and forwards
 * success, completion or error.
 */
package evlenia;

/**
 * Delivers the success item only if it passes the given predicate; otherwise completes.
 */
public final class FilteredSingle<T> extends SingleBase<T> {

    public final SingleSource<T> source;

    public final Predicate<? super T> predicate;

    public FilteredSingle(SingleSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(DownstreamObserver<? super T> downstream) {
        source.subscribe(new FilterObserver<>(downstream, predicate));
    }

    public static final class FilterObserver<T> implements SourceObserver<T>, DisposableLink {

        public final DownstreamObserver<? super T> downstream;

        public final Predicate<? super T> predicate;

        public DisposableLink upstream;

        public FilterObserver(DownstreamObserver<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(DisposableLink d) {
            // Only a link that validate accepts is stored and announced; the downstream receives
            // this observer, not d, so its disposal passes through dispose below.
            if (DisposableUtil.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            boolean pass;
            try {
                pass = predicate.test(t);
            } catch (Throwable ex) {
                ErrorUtil.report(ex);
                downstream.onError(ex);
                return;
            }
            // For example, with x -> x > 0, an item of 5 gives onSuccess(5) and -1 gives
            // onComplete.
            if (pass) {
                downstream.onSuccess(t);
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            // upstream is swapped for DISPOSED before the old link is disposed; this and
            // isDisposed both need onSubscribe to have set upstream first.
            DisposableLink u = upstream;
            upstream = DisposableUtil.DISPOSED;
            u.dispose();
        }
    }
}
