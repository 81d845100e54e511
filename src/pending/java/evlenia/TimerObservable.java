/*
 * Emits 0, 1, 2 and so on to an observer, first after initialDelay and then every period in the
 * given unit. On subscription the observer first receives a TimerDisposable. That disposable is
 * then scheduled as the periodic task, either on a newly created worker for a PeriodicScheduler or
 * directly on the scheduler. The returned handle is stored in the disposable, so disposing it also
 * reaches the scheduled work.
 */
package evlenia;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends ResultBase<Long> {
    public final Scheduler scheduler;
    public final TimeUnit unit;
    public final long initialDelay;
    public final long period;

    public TimerObservable(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer2<? super Long> observer) {
        TimerDisposable timerDisposable = new TimerDisposable(observer);
        observer.onSubscribe(timerDisposable);
        Scheduler scheduler = this.scheduler;
        if (scheduler instanceof PeriodicScheduler) {
            Scheduler.Worker worker = scheduler.createWorker();
            // The worker is stored before scheduling, so disposing the timer also disposes the
            // worker that runs it.
            timerDisposable.setResource(worker);
            worker.schedulePeriodically(timerDisposable, this.initialDelay, this.period, this.unit);
        } else {
            Disposable disposable = scheduler.schedulePeriodicallyDirect(timerDisposable, this.initialDelay, this.period, this.unit);
            timerDisposable.setResource(disposable);
        }
    }

    public static final class TimerDisposable extends AtomicReference<Disposable> implements Disposable, Runnable {
        private static final long serialVersionUID = 346773832286157679L;
        public final Observer2<? super Long> downstream;
        /**
         * Starts at 0 and goes up by one after each emission; only run() changes it.
         */
        public long count;

        public TimerDisposable(Observer2<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void run() {
            // A tick that fires after dispose() emits nothing.
            if (this.get() != DisposableHelper.DISPOSED) {
                this.downstream.onNext(this.count++);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        public void setResource(Disposable resource) {
            DisposableHelper.setOnce(this, resource);
        }
    }
}
