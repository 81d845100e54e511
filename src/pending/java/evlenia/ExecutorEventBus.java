/*
 * Builds a BaseEventBus that dispatches with DispatchStrategy.async() on the given executor; any
 * constructor without a tag uses "default", and any without a callback uses
 * DefaultErrorCallback.INSTANCE.
 */
package evlenia;

import java.util.concurrent.Executor;

@ElementsNonnullByDefault
public class ExecutorEventBus extends BaseEventBus {

    public ExecutorEventBus(String tag, Executor executor) {

        super(tag, executor, DispatchStrategy.async(), BaseEventBus.DefaultErrorCallback.INSTANCE);
    }

    public ExecutorEventBus(Executor executor, ErrorCallback callback) {
        super("default", executor, DispatchStrategy.async(), callback);
    }

    public ExecutorEventBus(Executor executor) {
        super("default", executor, DispatchStrategy.async(), BaseEventBus.DefaultErrorCallback.INSTANCE);
    }
}
