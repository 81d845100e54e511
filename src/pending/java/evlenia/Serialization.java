/*
 * Static helpers that write maps, multisets and multimaps to an object stream as a count followed
 * by entries, read them back into a caller-supplied collection, and set fields by reflection. Each
 * read method expects the layout its write counterpart produces. A map is its size, then key/value
 * pairs. A multiset is its distinct-element count, then element/count pairs. A multimap is its
 * distinct-key count, then for each key the key, its value count and the values. The readXEntries
 * variants take the count as a parameter, for callers that already consumed it with readCount.
 */
package evlenia;

import androidx.annotation.Keep;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

@ClassAnnotation
@Keep
public final class Serialization {
	public static <K, V> void writeMap(Map<K, V> map, ObjectOutputStream stream) throws IOException {
		stream.writeInt(map.size());

		for (Map.Entry<K, V> entry : map.entrySet()) {
			stream.writeObject(entry.getKey());
			stream.writeObject(entry.getValue());
		}

	}

	/**
	 * Writes each distinct element once with its count rather than repeating it; for example {a,
	 * a, b} becomes 2, a, 2, b, 1.
	 */
	public static <E> void writeMultiset(Multiset<E> multiset, ObjectOutputStream stream) throws IOException {
		stream.writeInt(multiset.entrySet().size());

		for (Multiset.Entry<E> entry : multiset.entrySet()) {
			stream.writeObject(entry.getElement());
			stream.writeInt(entry.getCount());
		}

	}

	/**
	 * For example, a mapped to [1, 2] and b to [3] is written as 2, a, 2, 1, 2, b, 1, 3.
	 */
	public static <K, V> void writeMultimap(Multimap<K, V> multimap, ObjectOutputStream stream) throws IOException {
		stream.writeInt(multimap.asMap().size());

		for (Map.Entry<K, Collection<V>> entry : multimap.asMap().entrySet()) {
			stream.writeObject(entry.getKey());
			stream.writeInt(entry.getValue().size());

			for (V value : entry.getValue()) {
				stream.writeObject(value);
			}
		}

	}

	public static <K, V> void readMap(Map<K, V> map, ObjectInputStream stream) throws IOException, ClassNotFoundException {
		int size = stream.readInt();
		readMapEntries(map, stream, size);
	}

	public static <K, V> void readMapEntries(Map<K, V> map, ObjectInputStream stream, int size) throws IOException, ClassNotFoundException {
		for (int i = 0; i < size; ++i) {
			// The casts are unchecked, so objects of another type in the stream are not rejected
			// here.
			K key = (K) stream.readObject();
			V value = (V) stream.readObject();
			// Entries are added on top of whatever the map already holds.
			map.put(key, value);
		}

	}

	public static <E> void readMultiset(Multiset<E> multiset, ObjectInputStream stream) throws IOException, ClassNotFoundException {
		int distinctElements = stream.readInt();
		readMultisetEntries(multiset, stream, distinctElements);
	}

	public static <E> void readMultisetEntries(Multiset<E> multiset, ObjectInputStream stream, int distinctElements) throws IOException, ClassNotFoundException {
		for (int i = 0; i < distinctElements; ++i) {
			E element = (E) stream.readObject();
			int count = stream.readInt();
			multiset.add(element, count);
		}

	}

	public static <K, V> void readMultimap(Multimap<K, V> multimap, ObjectInputStream stream) throws IOException, ClassNotFoundException {
		int distinctKeys = stream.readInt();
		readMultimapEntries(multimap, stream, distinctKeys);
	}

	public static <K, V> void readMultimapEntries(Multimap<K, V> multimap, ObjectInputStream stream, int distinctKeys) throws IOException, ClassNotFoundException {
		for (int i = 0; i < distinctKeys; ++i) {
			K key = (K) stream.readObject();
			// Relies on get returning a collection whose add updates the multimap, since values
			// are added to it rather than put back.
			Collection<V> values = multimap.get(key);
			int valueCount = stream.readInt();

			for (int j = 0; j < valueCount; ++j) {
				V value = (V) stream.readObject();
				values.add(value);
			}
		}

	}

	public static int readCount(ObjectInputStream stream) throws IOException {
		return stream.readInt();
	}

	/**
	 * A missing field is treated as a programming error and raised as AssertionError rather than a
	 * checked exception.
	 */
	public static <T> FieldAccessor<T> fieldAccessor(Class<T> clazz, String fieldName) {
		try {
			Field field = clazz.getDeclaredField(fieldName);
			return new FieldAccessor<>(field);
		} catch (NoSuchFieldException e) {
			throw new AssertionError(e);
		}
	}

	public static final class FieldAccessor<T> {
		public final Field field;

		public FieldAccessor(Field field) {
			this.field = field;
			// Made accessible once here so that later set calls can reach private fields.
			field.setAccessible(true);
		}

		/**
		 * The int is boxed, and Field.set unwraps it for a primitive int field.
		 */
		public void setInt(T target, int value) {
			try {
				this.field.set(target, value);
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}

		public void setValue(T target, Object value) {
			try {
				this.field.set(target, value);
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
	}
}
