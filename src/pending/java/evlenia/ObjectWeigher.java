package evlenia;

@PortableApi
@Internal3
public interface ObjectWeigher<K, V> {
  /** Returns the weight of the given key-value pair. */
  int weigh(K key, V value);
}
