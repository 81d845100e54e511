package evlenia;

import java.util.Iterator;

/** Iterator that does not support removal. */
public abstract class ReadOnlyIterator<E> implements Iterator<E> {

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
