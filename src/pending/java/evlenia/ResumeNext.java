/*
 * Subscribes to a source and, once it completes, continues the same downstream with a fallback
 * Publisher, forwarding its items as well. A single ResumeNextObserver serves both stages. It is
 * given to the downstream as its disposable before the source is subscribed, and it later
 * subscribes itself to the fallback.
 */
package evlenia;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeNext<R> extends ResultBase<R> {

    public final Publisher<? extends R> fallback;
    public final ObservableSource source;

    public ResumeNext(ObservableSource source, Publisher<? extends R> fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(Observer2<? super R> observer2) {
        final ResumeNextObserver<R> resumeNextObserver = new ResumeNextObserver<>(observer2, fallback);
        // The downstream receives the disposable before any signal from the source can reach it.
        observer2.onSubscribe(resumeNextObserver);
        source.subscribe(resumeNextObserver);
    }

    public static final class ResumeNextObserver<R> extends AtomicReference<DisposableResource> implements Observer2<R>, CompletionObserver, DisposableResource {

        private static final long serialVersionUID = -8948264376121066672L;

        public final Observer2<? super R> downstream;
        public Publisher<? extends R> other;

        public ResumeNextObserver(Observer2<? super R> downstream, Publisher<? extends R> other) {
            this.other = other;
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            Publisher<? extends R> other = this.other;
            if (other == null) {
                downstream.onComplete();
            } else {
                // Cleared before subscribing, so the fallback's own completion takes the first
                // branch and ends the stream instead of subscribing again.
                this.other = null;
                other.subscribe(this);
            }
        }

        @Override
        public void dispose() {
            DisposalHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposalHelper.isDisposed(get());
        }

        /**
         * Errors from either stage pass straight through; only completion switches to the
         * fallback.
         */
        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onNext(R t) {
            downstream.onNext(t);
        }

        /**
         * Replacing the held disposable lets dispose reach whichever of the source or the fallback
         * is current.
         */
        @Override
        public void onSubscribe(DisposableResource d) {
            DisposalHelper.replace(this, d);
        }
    }
}
