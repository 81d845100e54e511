/*
 * Sits between an upstream source and a downstream subscriber, and is itself the subscription
 * handed downstream: request and cancel go to the upstream subscription, while clear and isEmpty
 * use the fusion queue captured in onSubscribe. The done flag lets only the first terminal signal
 * through, and later errors go to the global error handler. Subclasses hook in through isReady and
 * onStart, and must not call either offer method, since both always throw.
 */
package evlenia;

public abstract class BaseSubscriber<T, R> implements StreamSubscriber<T>, TaskCallback<R> {

    public final StreamSubscriber<? super R> downstream;

    public Subscription subscription;

    public TaskCallback<T> upstreamFusion;

    public int fusionMode;

    public boolean done;

    public BaseSubscriber(StreamSubscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final boolean offer(R rr) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable err) {
        if (done) {
            ErrorHandler.reportError(err);
            return;
        }
        done = true;
        downstream.onError(err);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSubscribe(Subscription subscription) {

        // Only a subscription accepted by validate is kept; onSubscribe is final, so a subclass
        // delays the downstream handshake by returning false from isReady.
        if (SubscriptionHelper.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            if (subscription instanceof TaskCallback) {
                this.upstreamFusion = (TaskCallback<T>) subscription;
            }
            if (isReady()) {
                downstream.onSubscribe(this);
                onStart();
            }
        }
    }

    public void onStart() {

    }

    public boolean isReady() {
        return true;
    }

    /**
     * Fatal throwables are rethrown first; otherwise upstream is cancelled before the error goes
     * out, so no more items arrive after it.
     */
    public final void fail(Throwable err) {
        ExceptionChecks.throwIfFatal(err);
        subscription.cancel();
        onError(err);
    }

    public final int negotiateFusion(int requestedMode) {
        FusionQueue qs = this.upstreamFusion;
        // bit 4 in the requested mode turns fusion off
        if (qs != null && (requestedMode & 4) == 0) {
            int m = qs.requestFusion(requestedMode);
            if (m != 0) {
                this.fusionMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public final boolean offer(R rr1, R rr2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void cancel() {
        subscription.cancel();
    }

    @Override
    public void clear() {
        upstreamFusion.clear();
    }

    @Override
    public boolean isEmpty() {
        return upstreamFusion.isEmpty();
    }

    @Override
    public void request(long n) {
        subscription.request(n);
    }
}
