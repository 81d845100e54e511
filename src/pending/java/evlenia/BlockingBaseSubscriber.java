/*
 * A one-shot latch lets one thread block until a single result arrives. onSubscribe stores the
 * subscription and requests without limit, and onComplete releases the latch. blockingGet waits
 * only while the count is nonzero. On interruption it cancels upstream; otherwise it returns value
 * or rethrows error. The methods here only read those two fields.
 */
package evlenia;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingBaseSubscriber<T> extends CountDownLatch implements FlowableSubscriber<T> {
    public volatile boolean cancelled;

    public Subscription subscription;

    public T value;
    public Throwable error;

    public BlockingBaseSubscriber() {
        // A count of 1 means a single countDown releases every waiter, and later calls have no
        // effect.
        super(1);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(subscription, s)) {
            subscription = s;
            if (!cancelled) {
                s.request(Long.MAX_VALUE);
                // Checked again because cancellation may arrive while request runs.
                if (cancelled) {
                    subscription = SubscriptionHelper.CANCELLED;
                    s.cancel();
                }
            }
        }
    }

    // Waits for the terminal signal, then returns the stored value or rethrows the stored error.
    public final T blockingGet() {
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                // Cancelled before rethrowing so upstream stops producing for a caller that has
                // given up.
                Subscription subscription = this.subscription;
                this.subscription = SubscriptionHelper.CANCELLED;
                if (subscription != null) {
                    subscription.cancel();
                }
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }
        Throwable error = this.error;
        if (error == null) {
            return this.value;
        }
        throw ExceptionHelper.wrapOrThrow(error);
    }

    @Override
    public final void onComplete() {
        countDown();
    }
}
