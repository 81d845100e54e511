/*
 * Maps between primitive classes and their wrapper classes in both directions, and tests which
 * side a reflective Type is on. Void and void are paired just like the eight value types, and any
 * class not recognized passes through unchanged.
 */
package evlenia;

import java.lang.reflect.Type;

public final class PrimitiveTypes {

    /**
     * 将包装类装换为基本类型
     */
    public static <T> Class<T> toPrimitive(Class<T> t) {
        // Compares by identity against each wrapper class; any other class, null included, is
        // returned as given, so Integer.class becomes int.class while String.class stays
        // String.class.
        if (t == Integer.class) return (Class<T>) int.class;
        else if (t == Float.class) return (Class<T>) float.class;
        else if (t == Byte.class) return (Class<T>) byte.class;
        else if (t == Double.class) return (Class<T>) double.class;
        else if (t == Long.class) return (Class<T>) long.class;
        else if (t == Character.class) return (Class<T>) char.class;
        else if (t == Boolean.class) return (Class<T>) boolean.class;
        else if (t == Short.class) return (Class<T>) short.class;
        else if (t == Void.class) return (Class<T>) void.class;
        return t;
    }

    /**
     * 将基本类型装换为包装类型
     *
     * @param clazz 基本类型
     */
    public static <T> Class<T> toWrapper(Class<T> clazz) {
        // The reverse of toPrimitive: int.class gives Integer.class, and a class that is not
        // primitive comes back unchanged.
        if (clazz == int.class) return (Class<T>) Integer.class;
        else if (clazz == float.class) return (Class<T>) Float.class;
        else if (clazz == byte.class) return (Class<T>) Byte.class;
        else if (clazz == double.class) return (Class<T>) Double.class;
        else if (clazz == long.class) return (Class<T>) Long.class;
        else if (clazz == char.class) return (Class<T>) Character.class;
        else if (clazz == boolean.class) return (Class<T>) Boolean.class;
        else if (clazz == short.class) return (Class<T>) Short.class;
        else if (clazz == void.class) return (Class<T>) Void.class;
        return clazz;
    }

    /**
     * 是否为基础数据类型
     */
    public static boolean isPrimitive2(Type type) {
        // Only a plain Class can be primitive, so a ParameterizedType or any other Type gives
        // false.
        if (type instanceof Class) {
            return ((Class) type).isPrimitive();
        }
        return false;
    }

    public static boolean isWrapper(Type type) {
        return type == Integer.class ||
                type == Float.class ||
                type == Byte.class ||
                type == Double.class ||
                type == Long.class ||
                type == Character.class ||
                type == Boolean.class ||
                type == Short.class ||
                type == Void.class;
    }

}
