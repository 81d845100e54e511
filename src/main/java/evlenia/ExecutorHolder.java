package evlenia;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The background thread of the push token work and its key-value store. */
public final class ExecutorHolder {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static ExecutorService get() {
        return executor;
    }
}
