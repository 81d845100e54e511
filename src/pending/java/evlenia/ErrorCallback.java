/*
 * Declares a callback that receives a Throwable together with a ReflectiveInvocation.
 */
package evlenia;

@CallbackType
public interface ErrorCallback {
    void onError(final Throwable throwable, final ReflectiveInvocation invocation);
}
