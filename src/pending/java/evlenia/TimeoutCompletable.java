/*
 * Passes the source's completion or error downstream unless a timer fires first; then it fails
 * with a TimeoutException or switches to the fallback source. One CompositeDisposable holds the
 * timer task and every upstream subscription and is handed downstream as its disposable, so
 * disposing it cancels all of them. A shared AtomicBoolean decides the race: whichever of the
 * source observer or the timer task sets it first delivers the result, and the loser sends nothing
 * downstream.
 */
package evlenia;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutCompletable extends Completable {

    public final ObservableSource source;
    public final long timeout;
    public final Scheduler2 scheduler;
    public final TimeUnit unit;
    public final ObservableSource fallback;

    public TimeoutCompletable(ObservableSource source, long timeout, TimeUnit unit, Scheduler2 scheduler, ObservableSource fallback) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        CompositeDisposable parent = new CompositeDisposable();
        // Downstream gets its disposable before the timer is scheduled or the source subscribed,
        // so it can cancel before any event arrives.
        observer.onSubscribe(parent);

        AtomicBoolean timedout = new AtomicBoolean();

        parent.add(
                scheduler.scheduleDirect(new TimeoutTask(timedout, parent, observer),
                        timeout, unit));

        // The timer is started before subscribing, so a source that finishes synchronously still
        // races it through the flag.
        source.subscribe(new TimeoutObserver(parent, timedout, observer));
    }

    public static final class TimeoutObserver implements CompletableObserver {
        public final CompletableObserver downstream;

        public final CompositeDisposable timer;

        public final AtomicBoolean timedout;

        public TimeoutObserver(CompositeDisposable parent, AtomicBoolean timedout,
                        CompletableObserver actual) {
            this.timer = parent;
            this.timedout = timedout;
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable s) {
            timer.add(s);
        }

        @Override
        public void onError(Throwable t) {
            if (timedout.compareAndSet(false, true)) {
                timer.dispose();
                downstream.onError(t);
            } else {
                // An error after the timer won can't reach downstream, which has already been
                // signalled or handed to the fallback, so it goes to the global error handler.
                ErrorHandler.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (timedout.compareAndSet(false, true)) {
                timer.dispose();
                downstream.onComplete();
            }
        }
    }

    public final class TimeoutTask implements Runnable {
        public final AtomicBoolean timedout;
        public final CompositeDisposable timer;
        public final CompletableObserver downstream;

        public TimeoutTask(AtomicBoolean timedout, CompositeDisposable timer, CompletableObserver downstream) {
            this.timedout = timedout;
            this.timer = timer;
            this.downstream = downstream;
        }

        @Override
        public void run() {
            if (timedout.compareAndSet(false, true)) {
                // Clear rather than dispose: the source subscription is cancelled but the
                // container stays usable, so the fallback's subscription can still be added to it.
                timer.clear();
                ObservableSource fb = fallback;
                if (fb == null) {
                    downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(timeout, unit)));
                } else {
                    // Switch to the fallback source after the timeout
                    fb.subscribe(new FallbackObserver());
                }
            }
        }

        /**
         * Needs no flag check: it is subscribed only after the timer won, so it is the sole
         * remaining path to downstream.
         */
        public final class FallbackObserver implements CompletableObserver {
            @Override
            public void onSubscribe(Disposable s) {
                timer.add(s);
            }

            @Override
            public void onError(Throwable t) {
                timer.dispose();
                downstream.onError(t);
            }

            @Override
            public void onComplete() {
                timer.dispose();
                downstream.onComplete();
            }
        }
    }
}
