/*
 * Turns a push-based NotificationSource into an Iterable whose iterator never waits and yields the
 * most recent value. Each iterator() call subscribes a fresh LatestSubscriber, which overwrites
 * one volatile slot with the latest next, error or complete notification. The returned iterator
 * reads that slot, so values pushed between two next calls are skipped, and a value is repeated if
 * nothing new has arrived. Before any event, the slot holds initialValue.
 */
package evlenia;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ObservableIterable<T> implements Iterable<T> {

    public final NotificationSource<T> source;

    public final T initialValue;

    public ObservableIterable(NotificationSource<T> source, T initialValue) {
        this.source = source;
        this.initialValue = initialValue;
    }

    @Override
    public Iterator<T> iterator() {

        LatestSubscriber<T> subscriber = new LatestSubscriber<T>(this.initialValue);
        this.source.subscribe(subscriber);
        return subscriber.openIterator();
    }

    public static final class LatestSubscriber<T> extends DefaultEventObserver<T> {
        /**
         * Volatile so the iterator sees notifications written from another thread; it holds an
         * EventNotification-encoded object, not a raw T.
         */
        public volatile Object latestValue;

        public LatestSubscriber(T value) {
            this.latestValue = EventNotification.next(value);
        }

        @Override
        public void onComplete() {
            this.latestValue = EventNotification.complete();
        }

        @Override
        public void onError(Throwable e) {
            this.latestValue = EventNotification.error(e);
        }

        @Override
        public void onNext(T value) {
            this.latestValue = EventNotification.next(value);
        }

        public LatestIterator openIterator() {
            return new LatestIterator();
        }

        public final class LatestIterator implements Iterator<T> {
            public Object current;

            @Override
            public boolean hasNext() {
                // hasNext caches the slot in current so the following next reports the same
                // notification hasNext judged; an error counts as having a next element, which
                // next then throws.
                return !EventNotification.isComplete(this.current = LatestSubscriber.this.latestValue);
            }

            @Override
            public T next() {
                T value;
                try {
                    if (this.current == null) {
                        this.current = LatestSubscriber.this.latestValue;
                    }

                    if (EventNotification.isComplete(this.current)) {
                        throw new NoSuchElementException();
                    }

                    if (EventNotification.isError(this.current)) {
                        throw ErrorUtils.wrapOrThrow(EventNotification.getError(this.current));
                    }

                    value = EventNotification.getValue(this.current);
                } finally {
                    // Clearing current makes the next call read the slot afresh, even when an
                    // exception was thrown.
                    this.current = null;
                }

                return value;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }
        }
    }
}
