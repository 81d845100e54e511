/*
 * Single-method task whose call yields a TaskResult and may throw any Exception.
 */
package evlenia;

@ApiMarker
@TypeMarker
public interface ResultTask<V> {
    TaskResult<V> call() throws Exception;
}
