/*
 * Delays each upstream signal by a fixed time before it reaches the downstream observer. Each
 * subscription gets its own scheduler worker, and DelayObserver turns every onNext, onError and
 * onComplete into a task on that worker. Errors wait the full delay only when delayError is set.
 * The terminal tasks dispose the worker, so the worker's state stands for the subscription's
 * disposed state.
 */
package evlenia;

import java.util.concurrent.TimeUnit;

public final class DelayOperator<T>
        extends UpstreamOperator<T, T> {
    public final boolean            delayError;
    public final long               delay;
    public final Scheduler2         scheduler;
    public final TimeUnit           unit;

    public DelayOperator(Publisher<T> upstream, long delay, TimeUnit unit, Scheduler2 scheduler, boolean delayError) {
        super(upstream);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // 不延迟错误时包装观察者
        if(!delayError) {
            // Without delayError the observer is wrapped in ObserverWrapper; with delayError it is
            // passed through as given.
            observer = new ObserverWrapper<>(observer);
        }
        // A fresh worker per subscription means dispose acts only on this subscriber's worker.
        Scheduler2.Worker worker = scheduler.createWorker();
        upstream.subscribe(new DelayObserver<>(observer, delay, unit, worker, delayError));
    }

    public static final class DelayObserver<T>
            implements Observer2<T>, Disposable {

        public final boolean delayError;
        public final Observer2<? super T> downstream;
        public final long delay;
        public final TimeUnit unit;
        public final Scheduler2.Worker worker;

        public Disposable upstreamDisposable;

        public DelayObserver(
                Observer2<? super T> downstream,
                long delay,
                TimeUnit unit,
                Scheduler2.Worker worker,
                boolean delayError
        ) {
            this.downstream = downstream;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void dispose() {
            upstreamDisposable.dispose();
            worker.dispose();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Only a valid upstream disposable is kept. The downstream gets this observer, so its
            // dispose reaches both upstream and worker.
            if(DisposableHelper.validate(upstreamDisposable, disposable)) {
                upstreamDisposable = disposable;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            // With delay 500 and unit MILLISECONDS, an item arriving at time t is delivered at
            // about t+500 ms.
            worker.schedule(new OnNextTask(value), delay, unit);
        }

        @Override
        public void onError(Throwable e) {
            // With delayError false the delay is 0, so the error is not held back by the delay.
            worker.schedule(new OnErrorTask(e), delayError ? delay : 0L, unit);
        }

        @Override
        public void onComplete() {
            worker.schedule(new OnCompleteTask(), delay, unit);
        }

        @Override
        public boolean isDisposed() {
            // This becomes true once a terminal task or dispose() has shut the worker down.
            return worker.isDisposed();
        }

        public final class OnNextTask
                implements Runnable {
            public final T value;

            public OnNextTask(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                downstream.onNext(value);
            }
        }

        public final class OnErrorTask
                implements Runnable {
            public final Throwable error;

            public OnErrorTask(Throwable error) {
                this.error = error;
            }

            @Override
            public void run() {
                try {
                    downstream.onError(error);
                }finally {
                    // The finally block disposes the worker even if downstream onError throws.
                    worker.dispose();
                }
            }
        }

        public final class OnCompleteTask
                implements Runnable {
            @Override
            public void run() {
                try {
                    downstream.onComplete();
                }finally {
                    worker.dispose();
                }
            }
        }
    }
}
