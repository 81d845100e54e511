/*
 * Counts the items of a flowable source and hands the total to a single observer when the source
 * completes, or passes on its error. CountingSubscriber is both the upstream subscriber and the
 * disposable given downstream, so disposing the observer cancels the upstream. toFlowable wraps
 * the same source in a flowable form through the assembly hook.
 */
package evlenia;

/**
 * Counts the number of items in the source Publisher and emits the count as
 * a Single source.
 *
 * @param <T> the value type of the source publisher
 */
public final class CountingSingle<T> extends SingleBase<Long> implements SingleSource<Long> {

    public final ConnectableFlowable<T> source;

    public CountingSingle(ConnectableFlowable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Long> observer) {
        source.subscribe(new CountingSubscriber(observer));
    }

    @Override
    public ConnectableFlowable<Long> toFlowable() {
        return ErrorHandler.onAssembly(new CountingFlowable<>(source));
    }

    public static final class CountingSubscriber implements FlowableSubscriber<Object>, Disposable {

        public final SingleObserver<? super Long> downstream;

        public Subscription subscription;

        public long count;

        public CountingSubscriber(SingleObserver<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // The subscription is stored and passed on only if validate accepts it. Downstream
            // gets its disposable before anything is requested, so it can dispose before counting
            // starts.
            if (SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;

                downstream.onSubscribe(this);

                // Items are only counted, never kept, so an unbounded request is used.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object t) {
            count++;
        }

        @Override
        public void onError(Throwable throwable) {
            subscription = SubscriptionHelper.CANCELLED;
            downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            subscription = SubscriptionHelper.CANCELLED;
            // An empty source completes at once and yields a count of zero.
            downstream.onSuccess(count);
        }

        @Override
        public void dispose() {
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            // Also true after onError or onComplete, since both set the CANCELLED marker.
            return subscription == SubscriptionHelper.CANCELLED;
        }
    }
}
