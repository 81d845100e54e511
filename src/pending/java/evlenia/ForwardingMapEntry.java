/*
 * A Map.Entry that forwards each Entry method to the entry returned by delegate(), which
 * subclasses supply. The standard* helpers build Map.Entry's contractual equals, hashCode and
 * toString from getKey and getValue alone, so a subclass that overrides those methods can reuse
 * them.
 */
package evlenia;

import java.util.Map;

@CompatibilityMarker
@ElementTypeMarker
public abstract class ForwardingMapEntry<K, V> extends ForwardingObject implements Map.Entry<K, V> {
    public boolean standardEquals(@Nullable2 Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            return ObjectEquality.equal(this.getKey(), entry.getKey()) && ObjectEquality.equal(this.getValue(), entry.getValue());
        } else {
            return false;
        }
    }

    public int standardHashCode() {
        K key = this.getKey();
        V value = this.getValue();
        // Follows the Map.Entry hash rule, where a null key or value counts as 0: a key hashing to
        // 5 with a null value gives 5 ^ 0 = 5.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public boolean equals(@Nullable2 Object other) {
        return this.delegate().equals(other);
    }

    @Override
    @Nullable3
    public K getKey() {
        return this.delegate().getKey();
    }

    @Override
    @Nullable3
    public V getValue() {
        return this.delegate().getValue();
    }

    @Override
    public int hashCode() {
        return this.delegate().hashCode();
    }

    @Override
    public abstract Map.Entry<K, V> delegate();

    @Override
    @Nullable3
    public V setValue(@Nullable3 V value) {
        return this.delegate().setValue(value);
    }

    @ApiMarker
    public String standardToString() {
        String key = String.valueOf(this.getKey());
        String value = String.valueOf(this.getValue());
        // Capacity is presized to the key length, one for '=', and the value length, so key "a"
        // and value "bc" give 4.
        StringBuilder builder = new StringBuilder(key.length() + 1 + value.length());
        builder.append(key).append("=").append(value);
        return builder.toString();
    }

}
