/*
 * Abstract multimap that only hands its backing map of keys to value collections on to
 * AbstractMultimap.
 */
package evlenia;

import java.util.Collection;
import java.util.Map;

@CompatibleType(emulated = true)
public abstract class AbstractMultimapBase<K, V> extends AbstractMultimap<K, V> {
    public AbstractMultimapBase(Map<K, Collection<V>> map) {
        super(map);
    }
}
