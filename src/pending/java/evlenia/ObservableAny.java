/*
 * Emits true once any source item passes the predicate, and false if the source completes first.
 * Each downstream observer is wrapped in an AnyObserver, whose done flag lets only one terminal
 * signal through.
 */
package evlenia;

public final class ObservableAny<T> extends AbstractSingle<Boolean> implements SingleSource<Boolean> {

    public final Publisher<T> source;
    public final Predicate<? super T> predicate;

    public ObservableAny(Publisher<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ResultObserver<? super Boolean> observer) {
        source.subscribe(new AnyObserver<>(observer, predicate));
    }

    @Override
    public ResultBase<Boolean> toSingle() {
        return ErrorHandler.applyHooks(new AnyObservable<>(source, predicate));
    }

    public static final class AnyObserver<T> implements Observer2<T>, DisposableResource {
        public final ResultObserver<? super Boolean> downstream;
        public final Predicate<? super T> predicate;

        public DisposableResource upstream;
        public boolean done;

        public AnyObserver(ResultObserver<? super Boolean> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }


        @Override
        public void onSubscribe(DisposableResource s) {
            // Only when validate accepts s is it stored and this observer handed downstream as its
            // disposable.
            if (DisposableChecks.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // Upstream is disposed before onError so no more items arrive; done is still false
                // here, so onError forwards the error.
                FatalErrors.throwIfFatal(e);
                upstream.dispose();
                onError(e);
                return;
            }

            // Example: with items 1, 2, 5 and predicate x > 3, true is sent at 5 and upstream is
            // cancelled; with 1, 2 and then completion, false is sent.
            if (b) {
                done = true;
                upstream.dispose();
                downstream.onSuccess(true);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error after a result cannot go downstream, so it is passed to the global
                // error handler.
                ErrorHandler.reportError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onSuccess(false);
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
