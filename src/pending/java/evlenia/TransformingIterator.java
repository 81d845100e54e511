/*
 * Maps each element of a source iterator through the subclass's transform, one call per next and
 * with no caching. hasNext and remove go straight to the source, so remove acts on the source
 * iterator.
 */
package evlenia;

import java.util.Iterator;

@ClassAnnotation
@Internal3
public abstract class TransformingIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> source;

    @ElementNullness
    abstract T transform(@ElementNullness F f);

    public TransformingIterator(Iterator<? extends F> iterator) {
        this.source = Preconditions3.checkNotNull(iterator);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override // java.util.Iterator
    @ElementNullness
    public final T next() {
        return transform(this.source.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.source.remove();
    }
}
