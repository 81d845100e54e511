/*
 * Presents the values of a filtered multimap as a collection. Reads, size and clear go through the
 * filtered multimap. The removal methods walk the delegate's entries and drop only entries that
 * pass the multimap's entry predicate, so entries outside the filter stay.
 */
package evlenia;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** Values view of a filtered {@link Multimap}. */
@ClassAnnotation
@Internal3
public final class MultimapValues<K, V> extends AbstractCollection<V> {
    @Annotation4 public final Multimap<K, V> multimap;

    public MultimapValues(Multimap<K, V> multimap) {
        this.multimap = Preconditions3.checkNotNull(multimap);
    }

    @Override
    public Iterator<V> iterator() {
        return Maps2.valueIterator(multimap.entries().iterator());
    }

    @Override
    public boolean contains(@Nullable2 Object o) {
        return multimap.containsValue(o);
    }

    @Override
    public boolean remove(@Nullable2 Object o) {
        Predicate<? super Map.Entry<K, V>> predicate = multimap.entryPredicate();
        // The unfiltered delegate is iterated so that the iterator's remove deletes the entry from
        // the backing store.
        Iterator<Map.Entry<K, V>> entryIterator = multimap.delegate().entries().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<K, V> entry = entryIterator.next();
            if (predicate.apply(entry) && ObjectEquality.equal(entry.getValue(), o)) {
                entryIterator.remove();
                // Stops at the first match. For example, values [a, a] that both pass the filter
                // still leave one a after remove(a).
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        // Removes each entry that passes the filter and whose value is in c.
        return CollectionHelper.removeIf(
                multimap.delegate().entries(),
                PredicateHelper.and(
                        multimap.entryPredicate(), Maps2.<V>valuePredicate(PredicateHelper.in(c))));
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        // Removes filtered entries whose value is not in c, so entries outside the filter are kept
        // whatever their value.
        return CollectionHelper.removeIf(
                multimap.delegate().entries(),
                PredicateHelper.and(
                        multimap.entryPredicate(),
                        Maps2.<V>valuePredicate(PredicateHelper.not(PredicateHelper.in(c)))));
    }

    @Override
    public int size() {
        return multimap.size();
    }

    @Override
    public void clear() {
        multimap.clear();
    }
}
