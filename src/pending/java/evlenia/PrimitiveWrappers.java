/*
 * Keeps two read-only maps between the nine primitive classes, void included, and their wrapper
 * classes. Both are filled in one static block through putPair, so the two directions always
 * mirror each other, and every lookup and set view reads from them.
 */
package evlenia;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

@CompatibilityMarker
@NullnessDefault
public final class PrimitiveWrappers {

    public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;
    public static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE;

    static {
        // LinkedHashMap keeps insertion order, so the key sets iterate boolean, byte, char,
        // double, float, int, long, short, void.
        Map<Class<?>, Class<?>> p2w = new LinkedHashMap<>(16);
        Map<Class<?>, Class<?>> w2p = new LinkedHashMap<>(16);
        putPair(p2w, w2p, boolean.class, Boolean.class);
        putPair(p2w, w2p, byte.class, Byte.class);
        putPair(p2w, w2p, char.class, Character.class);
        putPair(p2w, w2p, double.class, Double.class);
        putPair(p2w, w2p, float.class, Float.class);
        putPair(p2w, w2p, int.class, Integer.class);
        putPair(p2w, w2p, long.class, Long.class);
        putPair(p2w, w2p, short.class, Short.class);
        putPair(p2w, w2p, void.class, Void.class);
        PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(p2w);
        WRAPPER_TO_PRIMITIVE = Collections.unmodifiableMap(w2p);
    }

    /**
     * Maps a wrapper to its primitive and returns any other class unchanged: Integer.class gives
     * int.class, while String.class and int.class come back as given.
     */
    public static <T> Class<T> unwrap(Class<T> primitive) {
        NullChecks.checkNotNull(primitive);
        Class<T> wrapped = (Class<T>) WRAPPER_TO_PRIMITIVE.get(primitive);
        return (wrapped == null) ? primitive : wrapped;
    }

    /**
     * Maps a primitive to its wrapper and otherwise returns the input: int.class gives
     * Integer.class.
     */
    public static <T> Class<T> wrap(Class<T> wrapper) {
        NullChecks.checkNotNull(wrapper);
        Class<T> primitive = (Class<T>) PRIMITIVE_TO_WRAPPER.get(wrapper);
        return (primitive == null) ? wrapper : primitive;
    }

    public static void putPair(Map<Class<?>, Class<?>> p2w, Map<Class<?>, Class<?>> w2p,
            Class<?> primitive, Class<?> wrapper) {
        p2w.put(primitive, wrapper);
        w2p.put(wrapper, primitive);
    }

    /**
     * These are key sets of the unmodifiable maps, so callers can't change them.
     */
    public static Set<Class<?>> wrapperTypes() {
        return WRAPPER_TO_PRIMITIVE.keySet();
    }

    public static Set<Class<?>> primitiveTypes() {
        return PRIMITIVE_TO_WRAPPER.keySet();
    }

    public static boolean isWrapperType(Class<?> type) {
        return WRAPPER_TO_PRIMITIVE.containsKey(NullChecks.checkNotNull(type));
    }
}
