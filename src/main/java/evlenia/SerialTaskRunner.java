/*
 * Runs submitted work in order on the given executor by chaining each new task after lastTask.
 * submit and submitAsync attach the work, under lock, as a continuation of the current tail and
 * then replace the tail with a Void task derived from it. The constructor marks the executor
 * thread that runs its first runnable through workerThreadFlag, and checkBackgroundThread reads
 * that flag.
 */
package evlenia;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class SerialTaskRunner {

    /**
     * Tail of the chain; it starts already completed, so the first submission can run at once.
     */
    public Task<Void> lastTask = Tasks.forResult(null);
    public final Executor executor;
    public final Object lock = new Object(); // Obj For Synchronization
    public final ThreadLocal<Boolean> workerThreadFlag = new ThreadLocal<>();

    public SerialTaskRunner(Executor executor) {
        this.executor = executor;
        // isOnBackgroundThread returns true only on a thread where this runnable has run.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                workerThreadFlag.set(true);
            }
        });
    }

    public <T> Task<T> submitAsync(Callable<Task<T>> taskCallable) {
        synchronized (lock) {
            Task<T> task = lastTask.continueWithTask(executor, toContinuation(taskCallable));
            // The new tail is a Void wrapper that ignores the outcome, so a failed task still lets
            // the next one run; for submitAsync, the next submission waits until the inner task
            // completes.
            lastTask = toVoidTask(task);
            return task;
        }
    }

    public <T> Task<T> submit(Callable<T> taskCallable) {
        synchronized (lock) {
            Task<T> task = lastTask.continueWith(executor, toContinuation(taskCallable));
            lastTask = toVoidTask(task);
            return task;
        }
    }

    public final <T> Continuation<Void, T> toContinuation(Callable<T> taskCallable) {
        return new Continuation<Void, T>() {
            @Override
            public T then(@NonNull Task<Void> task) throws Exception {
                // The previous task's result is ignored; ordering is the only link between
                // submissions.
                return taskCallable.call();
            }
        };
    }

    public final <T> Task<Void> toVoidTask(Task<T> task) {
        return task.continueWith(executor, new Continuation<T, Void>() {
            @Override
            public Void then(@NonNull Task<T> task) throws Exception {
                return null;
            }
        });
    }

    public void checkBackgroundThread() {
        if (!isOnBackgroundThread()) {
            throw new IllegalStateException(
                    "Not running on background worker thread as intended.");
        }
    }

    public final boolean isOnBackgroundThread() {
        return Boolean.TRUE.equals(workerThreadFlag.get());
    }

    public Executor getExecutor() {
        return executor;
    }

    public Task<Void> submitRunnable(Runnable runnable) {
        return submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                runnable.run();
                return null;
            }
        });
    }
}
