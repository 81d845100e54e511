/*
 * Immutable map whose values are also unique, so it can be inverted. The of factories return a
 * shared empty map or a single-entry map, and values comes from the inverse's key set. The builder
 * picks the same empty or singleton forms for zero or one entry; otherwise it optionally sorts
 * entries by value and hands the array to RegularImmutableBiMap.
 */
package evlenia;

import java.util.Arrays;

public abstract class ImmutableBiMap<K, V> extends ImmutableMap<K, V> implements BiMap {

    public static <K, V> ImmutableBiMap<K, V> of() {
        return (ImmutableBiMap<K, V>) RegularImmutableBiMap.EMPTY;
    }

    public static <K, V> ImmutableBiMap<K, V> of(K k1, V v1) {
        return new SingletonImmutableBiMap<>(k1, v1);
    }

    public abstract ImmutableBiMap<V, K> inverse();

    @Override
    public ImmutableSet<V> values() {
        return inverse().keySet();
    }

    public static <K, V> ImmutableBiMapBuilder<K, V> builder() {
        return new ImmutableBiMapBuilder<>();
    }

    public static final class ImmutableBiMapBuilder<K, V> extends ImmutableMapBuilder<K, V> {
        @Override
        public ImmutableBiMapBuilder<K, V> put(K key, V value) {
            super.put(key, value);
            return this;
        }

        public ImmutableBiMap<K, V> build() {
            switch (this.size) {
                case 0:
                    return ImmutableBiMap.of();
                case 1:
                    return ImmutableBiMap.of(this.entries[0].getKey(), this.entries[0].getValue());
                default:
                    if (this.valueComparator != null) {
                        if (this.entriesUsed) {
                            // When the array was handed to an earlier build, a copy is sorted so
                            // that array keeps its order.
                            this.entries = ObjectArrays.copyOf(this.entries, this.size);
                        }
                        Arrays.sort(
                                this.entries,
                                0,
                                this.size,
                                ValueOrdering.from(this.valueComparator)
                                        .onResultOf(EntryFunctions.valueFunction()));
                    }
                    // Records whether the passed-on array is exactly full, the condition that
                    // makes a later sort copy first.
                    this.entriesUsed = this.size == this.entries.length;
                    return RegularImmutableBiMap.fromEntryArray(this.size, this.entries);
            }
        }
    }
}
