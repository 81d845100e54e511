package evlenia;

public abstract class UpstreamSubscriber<T> implements StreamSubscriber<T> {

    public Subscription upstream;

    @Override
    public final void onSubscribe(Subscription s) {
        if (ValidationHelper.validate(this.upstream, s, getClass())) {
            this.upstream = s;

            onStart();
        }
    }

    public final void requestUpstream(long n) {
        Subscription s = upstream;
        if (s != null) {
            s.request(n);
        }
    }

    public final void cancelUpstream() {
        Subscription s = upstream;
        upstream = SubscriptionHelper.CANCELLED;
        s.cancel();
    }

    /**
     * Called once the upstream sets a Subscription on this subscriber AND
     * the common validation of this and the upstream passed.
     * <p>
     * The default implementation requests {@link Long#MAX_VALUE} amount.
     */
    public void onStart() {
        requestUpstream(Long.MAX_VALUE);
    }
}
