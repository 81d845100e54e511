/*
 * Singleton map with no entries, built on an empty entry array of size 0; deserialization returns
 * the shared INSTANCE.
 */
package evlenia;

/**
 * Map with no entries.
 */
@ClassAnnotation
@Compatibility(serializable = true)
public class EmptyImmutableMap extends ArrayBackedMap<Object, Object> {
  public static final EmptyImmutableMap INSTANCE = new EmptyImmutableMap();

  public EmptyImmutableMap() {
    super(EntryArray.of(), 0, null);
  }

  private Object readResolve() {
    return INSTANCE; // preserve singleton property
  }

  private static final long serialVersionUID = 0;
}
