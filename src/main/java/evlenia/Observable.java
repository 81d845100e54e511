/*
 * Single-method source that pushes values of type T to a subscribed observer.
 */
package evlenia;

public interface Observable<T> {
    void subscribe(@NotNull Observer<? super T> observer);
}
