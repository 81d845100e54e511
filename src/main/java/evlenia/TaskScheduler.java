package evlenia;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the tracker's background work, one task after another. */
public final class TaskScheduler {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void schedule(Runnable task) {
        executor.execute(task);
    }
}
