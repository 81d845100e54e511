/*
 * Declares types that can expose themselves as an Observable of T.
 */
package evlenia;

public interface ToObservable<T> {
    Observable<T> toObservable();
}
