package evlenia;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Pool of thread references for asynchronous operations
 */
public final class AsyncExecutors {

    public static final long KEEP_ALIVE_SECONDS = 1L;

    public static final AsyncExecutors INSTANCE = new AsyncExecutors();

    public final Executor mainThreadExecutor = new MainThreadExecutor();

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * Creates a pool whose threads come from the given factory.
     */
    public static ExecutorService newPool(ThreadFactory factory) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), factory);

        allowCoreTimeout(executor, true);

        return executor;
    }

    /**
     * Gets a default pool of threads for doing work in the background.
     */
    public static ExecutorService newDefaultPool() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

        allowCoreTimeout(executor, true);

        return executor;
    }

    @SuppressLint("NewApi")
    public static void allowCoreTimeout(ThreadPoolExecutor executor, boolean allowTimeout) {
        executor.allowCoreThreadTimeOut(allowTimeout);
    }

    /**
     * Gets a {@link java.util.concurrent.Executor} that allows work to be posted to the main-thread.
     */
    public static Executor getMainThreadExecutor() {
        return INSTANCE.mainThreadExecutor;
    }

    public static class MainThreadExecutor implements Executor {

        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
