/*
 * Caches the single result of a source and replays it to every subscriber, subscribing to the
 * source at most once. Subscribers are held in an array that is never changed in place: add and
 * remove build a copy and swap it in with compare-and-set. On success or error the result is
 * stored first. The array is then swapped for TERMINATED and the old subscribers are signalled.
 * Any later subscriber sees TERMINATED and reads the stored value or error directly.
 */
package evlenia;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubject<T> extends Single<T> implements SingleObserver<T> {

    /**
     * Represents an empty array of observers, don't add to it.
     */
    public static final SubjectDisposable[] EMPTY = new SubjectDisposable[0];

    /**
     * Represents an terminated array of observers, don't add to it.
     */
    public static final SubjectDisposable[] TERMINATED = new SubjectDisposable[0];

    public final SingleSource2<? extends T> source;

    /**
     * Only the increment from zero subscribes to the source, so the source is subscribed once no
     * matter how many observers arrive.
     */
    public final AtomicInteger wip;

    public final AtomicReference<SubjectDisposable<T>[]> observers;

    /**
     * Set before the TERMINATED swap, so the late-subscriber branch of subscribeActual reads them
     * only after termination.
     */
    public T value;
    public Throwable error;

    public SingleSubject(SingleSource2<? extends T> source) {
        this.source = source;
        this.wip = new AtomicInteger();
        this.observers = new AtomicReference<SubjectDisposable<T>[]>(EMPTY);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T value) {
        this.value = value;
        // getAndSet hands the current subscribers out exactly once; a second signal finds
        // TERMINATED, which is empty, and notifies no one.
        for (SubjectDisposable<T> sd : observers.getAndSet(TERMINATED)) {
            if (!sd.isDisposed()) {
                sd.downstream.onSuccess(value);
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        error = ex;
        for (SubjectDisposable<T> sd : observers.getAndSet(TERMINATED)) {
            if (!sd.isDisposed()) {
                sd.downstream.onError(ex);
            }
        }
    }

    public void remove(SubjectDisposable<T> observer) {
        for (;;) {
            SubjectDisposable<T>[] a = observers.get();
            int n = a.length;
            // EMPTY and TERMINATED both have length zero, so a remove after termination does
            // nothing and never replaces the TERMINATED marker.
            if (n == 0) {
                break;
            }
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == observer) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                break;
            }

            SubjectDisposable<T>[] b;
            if (n == 1) {
                // Removing the last subscriber restores the shared EMPTY marker rather than
                // allocating another empty array.
                b = EMPTY;
            } else {
                b = new SubjectDisposable[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                // Example: with n=4 and j=1, a[0] goes to b[0] and a[2..3] go to b[1..2].
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            // A failed swap means another thread changed the array in the meantime, so the loop
            // reads it again and retries.
            if (observers.compareAndSet(a, b)) {
                break;
            }
        }
    }

    public boolean add(SubjectDisposable<T> observer) {
        for (;;) {
            SubjectDisposable<T>[] a = observers.get();
            // The identity check tells the caller that the result already exists; EMPTY is a
            // separate object, so adding to it goes ahead.
            if (a == TERMINATED) {
                return false;
            }

            int n = a.length;
            @SuppressWarnings("unchecked")
            SubjectDisposable<T>[] b = new SubjectDisposable[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = observer;
            if (observers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        SubjectDisposable<T> sd = new SubjectDisposable<T>(observer, this);
        observer.onSubscribe(sd);

        if (add(sd)) {
            // The observer may dispose inside onSubscribe before it is added; it is then removed,
            // but the source is still subscribed if this is the first subscriber.
            if (sd.isDisposed()) {
                remove(sd);
            }
            if (wip.getAndIncrement() == 0) {
                source.subscribe(this);
            }
        } else {
            // Reached only after termination; a stored error takes precedence over the stored
            // value.
            Throwable ex = error;
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onSuccess(value);
            }
        }
    }

    /**
     * Handle for one subscriber whose boolean state marks disposal; disposing it unlinks it from
     * the parent so it gets no further signals.
     */
    public static final class SubjectDisposable<T> extends AtomicBoolean implements Disposable {
        private static final long serialVersionUID = 7514387411091976596L;

        public final SingleObserver<? super T> downstream;

        public final SingleSubject<T> parent;

        public SubjectDisposable(SingleObserver<? super T> downstream, SingleSubject<T> parent) {
            this.downstream = downstream;
            this.parent = parent;

        }

        @Override
        public void dispose() {
            // The compare-and-set makes sure repeated dispose calls remove the entry only once.
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
