/*
 * Adapts an iterator by passing each element through the subclass's transform only when next is
 * called. hasNext and remove go straight to the delegate, so exhaustion and removal behave as the
 * delegate does.
 */
package evlenia;

import java.util.Iterator;

public abstract class TransformingIterator2<F, T> implements Iterator<T> {

    public final Iterator<? extends F> delegate;

    public TransformingIterator2(Iterator<? extends F> delegate) {
        this.delegate = NullChecks.checkNotNull(delegate);
    }

    abstract T transform(F from);

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final T next() {
        return transform(delegate.next());
    }

    @Override
    public final void remove() {
        delegate.remove();
    }
}
