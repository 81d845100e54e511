/*
 * Abstract Set that forwards every call to the Set that delegate() returns, building on
 * ForwardingCollection. equals and hashCode go straight to the delegate. The standard* variants
 * instead compute the results through SetUtil against this set itself, so any overridden methods
 * take part in them.
 */
package evlenia;

import androidx.annotation.Nullable;
import java.util.Collection;
import java.util.Set;

@ClassAnnotation()
@Internal3()
public abstract class ForwardingSet<E> extends ForwardingCollection<E>
        implements Set<E> {
    @Override
    public abstract Set<E> delegate();

    @Override
    public boolean equals(
            @Nullable
                    Object object
    ) {
        // An identity check answers true for this object before the delegate is consulted.
        return object == this || this.delegate().equals(object);
    }

    @Override
    public int hashCode(

    ) {
        return this.delegate().hashCode();
    }

    public boolean standardEquals(
            @Nullable
                    Object object
    ) {
        return SetUtil.equalsImpl(this, object);
    }

    public int standardHashCode(

    ) {
        return SetUtil.hashCodeImpl(this);
    }

    @Override
    public boolean standardRemoveAll(
            Collection<?> collection
    ) {
        // The argument is replaced by whatever Preconditions3.checkCollection returns before the
        // removal runs.
        collection = Preconditions3.checkCollection(
                collection
        );
        return SetUtil.removeAllImpl(this, collection);
    }
}
