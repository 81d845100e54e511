/*
 * Generic supplier whose get method returns a value of type T.
 */
package evlenia;

public interface Provider<T> {
    T get();
}
