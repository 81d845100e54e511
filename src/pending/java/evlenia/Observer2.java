/*
 * Callbacks for a subscription handle, each item, an error, and completion.
 */
package evlenia;

public interface Observer2<T> {
    public void onSubscribe(@NotNull SubscriptionHandle handle);

    public void onNext(@NotNull T t);

    public void onError(@NotNull Throwable th);

    public void onComplete();
}
