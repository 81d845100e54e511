package evlenia;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** The worker pool that background calls run on. */
public final class BackgroundExecutors {

    public static final ExecutorService workerPool = AsyncExecutors.newDefaultPool();

    public static void execute(Callable<?> callable, Executor executor) {
        executor.execute(() -> {
            try {
                callable.call();
            } catch (Exception e) {
                Log.w("BackgroundExecutors", "Background task failed", e);
            }
        });
    }
}
