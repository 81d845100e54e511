/*
 * Side-effect operator: each upstream value goes downstream first and is then handed to the
 * consumer. subscribeActual wraps each downstream observer in a FilterSubscriber. In fused mode
 * the consumer runs when poll takes a value rather than in onNext.
 */
package evlenia;

import androidx.annotation.Nullable;

/**
 * Passes each value downstream and then hands it to a consumer.
 *
 * @param <T> the value type
 */
public final class FilterObservable<T> extends UpstreamObservable<T, T> {

    public final Consumer2<? super T> predicate;

    public FilterObservable(Publisher<T> source, Consumer2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer2<? super T> s) {
        upstream.subscribe(new FilterSubscriber<>(s, predicate));
    }

    public static final class FilterSubscriber<T> extends BasicFuseableObserver<T, T> {

        public final Consumer2<? super T> predicate;

        public FilterSubscriber(Observer2<? super T> header, Consumer2<? super T> predicate) {
            super(header);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);

            // The consumer runs here only when sourceMode is 0. In any other mode poll runs it, so
            // each value reaches the consumer once.
            if (sourceMode == 0) {
                try {
                    predicate.accept(value);
                } catch (Throwable ex) {
                    // The value has already been delivered downstream before fail handles the
                    // consumer's exception.
                    fail(ex);
                }
            }
        }

        @Nullable
        @Override
        public T poll() throws Exception {
            T e = queue.poll();
            if (e != null) {
                // An exception from the consumer here propagates to whoever called poll.
                predicate.accept(e);
            }
            return e;
        }

        @Override
        public int requestFusion(int mode) {
            // The fusion mode granted is whatever transitiveFusion derives from the requested
            // mode.
            return transitiveFusion(mode);
        }
    }
}
