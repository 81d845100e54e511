/*
 * Bridges a source that only completes or fails to a Subscriber. It hands itself to the downstream
 * as the Subscription, forwards error and completion, and turns cancel into disposing the upstream
 * Disposable.
 */
package evlenia;

public final class ObserverAdapter<T> implements CompletionObserver, Subscription {

    public final Subscriber<? super T> downstream;

    public Disposable subscription;

    public ObserverAdapter(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // DisposableChecks.validate decides whether d is accepted; only then is it stored and the
        // downstream given this adapter as its subscription.
        if (DisposableChecks.validate(subscription, d)) {
            subscription = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void cancel() {
        subscription.dispose();
    }

    @Override
    public void request(long elements) {
        // Nothing to request; only completion or error is forwarded.
    }
}
