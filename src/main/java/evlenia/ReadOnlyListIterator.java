package evlenia;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E> extends ReadOnlyIterator<E> implements ListIterator<E> {

    /**
     * Not supported! Since this list cannot be modified, this method throws an {@link UnsupportedOperationException}.
     */
    @Deprecated
    @Override
    public final void add(final E e) {
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported! Since this list cannot be modified, this method throws an {@link UnsupportedOperationException}.
     */
    @Deprecated
    @Override
    public final void set(final E e) {
        throw new UnsupportedOperationException();
    }

}
