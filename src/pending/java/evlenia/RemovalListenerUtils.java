package evlenia;

import java.util.concurrent.Executor;

/**
 * Wraps removal listeners so that their notifications are delivered through an {@link Executor}.
 */
@Beta
@GwtCompatible
public final class RemovalListenerUtils {

    /**
     * Returns a listener that hands each notification to the given executor, which then calls the provided listener.
     */
    public static <K, V> RemovalListener<K, V> asyncRemovalListener(
            RemovalListener<K, V> listener, Executor executor) {
        // Null checks run here, so a bad argument fails when the wrapper is built rather than
        // later on the executor.
        Preconditions3.checkNotNull(listener);
        Preconditions3.checkNotNull(executor);

        return notification -> notifyAsync(executor, listener, notification);
    }

    public static void notifyAsync(Executor executor,
                                   RemovalListener listener, RemovalNotification notification) {
        // The listener runs on the executor's thread, so any exception it throws surfaces there
        // and never reaches the caller.
        executor.execute(() -> notifyRemoval(listener, notification));
    }

    public static void notifyRemoval(RemovalListener listener, RemovalNotification notification) {
        listener.onRemoval(notification);
    }
}
