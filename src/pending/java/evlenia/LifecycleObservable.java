/*
 * Observable that passes its source's items through unchanged. Each subscriber is wrapped in a
 * LifecycleCallbackObserver that also gets the observer and strategy given at construction, and
 * every subscription here subscribes the source again.
 */
package evlenia;

public final class LifecycleObservable<T> extends UpstreamObservable<T, T> {

    public final Consumer2<? super SubscriptionHandle> observer;
    public final ThrowingRunnable strategy;

    public LifecycleObservable(ResultBase<T> source, Consumer2<? super SubscriptionHandle> observer, ThrowingRunnable strategy) {
        super(source);
        this.observer = observer;
        this.strategy = strategy;
    }

    @Override
    public void subscribeActual(Observer2<? super T> s) {
        this.source.subscribe(new LifecycleCallbackObserver<T>(s, observer, strategy));
    }
}
