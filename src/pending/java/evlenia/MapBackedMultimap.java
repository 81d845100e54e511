package evlenia;

import java.util.Collection;
import java.util.Map;

/**
 * Base for multimaps backed by a {@link Map} of value collections.
 */
@GwtEmulated(emulated = true)
public abstract class MapBackedMultimap<K, V> extends MultimapBase<K, V>
	{
	public MapBackedMultimap(Map<K, Collection<V>> backingMap) {
		super(backingMap);
	}
}
