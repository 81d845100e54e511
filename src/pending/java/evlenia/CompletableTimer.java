/*
 * Completes a CompletableObserver once a delay has passed on a Scheduler2. subscribeActual hands
 * the observer a TimerDisposable before scheduling, so the observer holds a handle even before the
 * task is queued. The Disposable returned by scheduleDirect is then stored in that same object's
 * atomic reference through setFuture. When the scheduled task runs, it calls onComplete on the
 * downstream observer.
 */
package evlenia;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Completes the observer once the given delay has passed on the scheduler. */
public final class CompletableTimer extends Completable {
    public final long delay;
    public final Scheduler2 scheduler;
    public final TimeUnit unit;

    public CompletableTimer(long delay, TimeUnit unit, Scheduler2 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        TimerDisposable timerDisposable = new TimerDisposable(observer);
        observer.onSubscribe(timerDisposable);
        timerDisposable.setFuture(this.scheduler.scheduleDirect(timerDisposable, this.delay, this.unit));
    }

    /**
     * Serves as the scheduled Runnable and as the observer's Disposable, with the scheduler's task
     * handle held as its atomic value.
     */
    public static final class TimerDisposable extends AtomicReference<Disposable> implements Disposable, Runnable {
        private static final long serialVersionUID = 3167244060586201109L;
        public final CompletableObserver downstream;

        public TimerDisposable(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // Reports the state of the stored scheduler handle, not of this object alone.
            return DisposableHelper.isDisposed(get());
        }

        public void setFuture(Disposable disposable) {
            DisposableHelper.replace(this, disposable);
        }

        @Override
        public void run() {
            this.downstream.onComplete();
        }
    }
}
