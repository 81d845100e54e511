/*
 * Base for loaders that keep integer state through AtomicInteger. Both offer overloads are final
 * and always throw UnsupportedOperationException, so subclasses cannot accept items through offer.
 */
package evlenia;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UnofferableLoader<T> extends AtomicInteger implements Loader<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T t1, T t2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
