/*
 * Wraps each downstream observer so that only completion and errors reach it; elements from
 * upstream are dropped. The wrapper also acts as the downstream's Disposable2, forwarding dispose
 * and isDisposed to the upstream handle it received in onSubscribe.
 */
package evlenia;

/**
 * 从上游接收信号，只将完成和错误信号转发到下游观察者，忽略所有元素
 */
public final class PassThroughObservable<T>
        extends UpstreamObservable<T, T> {

    public PassThroughObservable(Publisher<T> upstream) {
        super(upstream);
    }

    @Override
    public void subscribeObserver(Observer2<? super T> downstream) {
        upstream.subscribe(new PassThroughObserver<>(downstream));
    }

    public static final class PassThroughObserver<T> implements Observer2<T>, Disposable2 {
        public final Observer2<? super T> downstream;
        public Disposable2 upstream;

        public PassThroughObserver(Observer2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // The handle is stored before downstream.onSubscribe, so a downstream that disposes at
            // once reaches the upstream.
            this.upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            // 忽略元素
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        /**
         * Depends on onSubscribe having stored the upstream handle first.
         */
        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
