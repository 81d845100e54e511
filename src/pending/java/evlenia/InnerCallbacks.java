/*
 * Callback contract through which inner subscribers report each value, error and completion,
 * naming themselves as sender, plus a drain() hook.
 */
package evlenia;

public interface InnerCallbacks<T> {

    void innerNext(
            InnerSubscriber<T> sender,
            T value);

    void innerError(
            InnerSubscriber<T> sender,
            Throwable e);

    void innerComplete(
            InnerSubscriber<T> sender);

    void drain();

}
