package evlenia;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A Subscription backed by a boolean cancellation flag.
 */
public final class BooleanSubscription extends AtomicBoolean
implements Subscription {

    private static final long serialVersionUID = -8127758972444290902L;

    @Override
    public void request(long n) {
        SubscriptionHelper.validate(n);
    }

    @Override
    public void cancel() {
        lazySet(true);
    }

    /**
     * Returns true if this Subscription has been cancelled.
     * @return true if this Subscription has been cancelled
     */
    public boolean isCancelled() {
        return get();
    }

    @Override
    public String toString() {
        return "BooleanSubscription(cancelled=" + get() + ")";
    }
}
