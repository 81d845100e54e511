/*
 * Turns a reflective Type into a value of T.
 */
package evlenia;

import java.lang.reflect.Type;

public interface TypeResolver<T> {

    T resolve(Type type);
}
