package evlenia;

public final class SerializedSubscriber<T> implements FlowableSubscriber<T>, Subscription {
    /**
     * The delegate subscriber.
     */
    public final Subscriber<? super T> downstream;
    /**
     * If true, the onError is delayed until the queue is drained.
     */
    public final boolean delayError;

    /**
     * Indicates the delegate Subscriber is currently emitting items or the queue is non-empty.
     */
    public boolean emitting;
    /**
     * If non-null, it holds a strong reference to a queue of NotificationLite elements.
     */
    public NodeQueue<Object> queue;

    /**
     * Indicates an onError or onComplete event was fired.
     */
    public volatile boolean done;
    /**
     * The upstream Subscription.
     */
    public Subscription upstream;

    /**
     * Default buffer size.
     */
    public static final int BUFFER_SIZE = 4;

    /**
     * Construct a SerializedSubscriber by wrapping the given actual Subscriber.
     *
     * @param actual the actual Subscriber, not null (not verified)
     */
    public SerializedSubscriber(Subscriber<? super T> actual) {
        this(actual, false);
    }

    /**
     * Construct a SerializedSubscriber by wrapping the given actual Subscriber
     * and optionally delaying the errors till all regular values have been emitted
     * from the internal buffer.
     *
     * @param actual     the actual Subscriber, not null (not verified)
     * @param delayError if true, errors are emitted after regular values have been emitted
     */
    public SerializedSubscriber(Subscriber<? super T> actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        if (t == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                NodeQueue<Object> q = queue;
                if (q == null) {
                    q = new NodeQueue<Object>(BUFFER_SIZE);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }
        downstream.onNext(t);

        drainQueue();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            ErrorSink.onError(t);
        } else {
            boolean reportError;
            synchronized (this) {
                if (done) {
                    reportError = true;
                } else if (emitting) {
                    done = true;
                    NodeQueue<Object> q = queue;
                    if (q == null) {
                        q = new NodeQueue<Object>(BUFFER_SIZE);
                        queue = q;
                    }
                    Object err = NotificationLite.error(t);
                    if (delayError) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                } else {
                    done = true;
                    emitting = true;
                    reportError = false;
                }
            }
            if (reportError) {
                ErrorSink.onError(t);
            } else {
                downstream.onError(t);
            }
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                NodeQueue<Object> q = queue;
                if (q == null) {
                    q = new NodeQueue<Object>(BUFFER_SIZE);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            done = true;
            emitting = true;
        }
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    /**
     * Drains the queue if there is anything available or clears the emitting flag.
     */
    public void drainQueue() {
        for (; ; ) {
            NodeQueue<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            if (q.accept(downstream)) {
                return;
            }
        }
    }
}
