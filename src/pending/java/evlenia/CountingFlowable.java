/*
 * Forwards each subscriber to the source and connects the source, passing connectConsumer, once
 * the number of subscribers reaches requiredCount.
 */
package evlenia;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountingFlowable<T> extends ConnectableFlowable<T> {

    public final Flowable<? extends T> source;
    public final int requiredCount;
    public final Consumer2<? super PerfEventArgs> connectConsumer;

    public final AtomicInteger subscribedCount;

    public CountingFlowable(Flowable<? extends T> source, int n,
                             Consumer2<? super PerfEventArgs> connectConsumer) {
        this.source = source;
        this.requiredCount = n;
        this.connectConsumer = connectConsumer;
        this.subscribedCount = new AtomicInteger();
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
        // Connects the source once the required number of subscribers has arrived.
        if (subscribedCount.incrementAndGet() == requiredCount) {
            source.connect(connectConsumer);
        }
    }
}
