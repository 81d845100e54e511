package evlenia;

import androidx.annotation.WorkerThread;

/**
 * Runs tasks on a worker thread.
 */
@WorkerThread
public interface WorkerRunner {

  /**
   * Runs {@code task} and returns its result.
   *
   * @param task A task to run on the worker thread.
   * @param <T> The type of objects returned by {@code task}.
   * @return The object returned by {@code task}.
   */
   <T> T runTask(Task2<T> task);

  /**
   * A Task that runs on a worker thread.
   *
   * @param <T> The type of objects returned by the task.
   */
  public interface Task2<T> {

    /**
     * Executes a task.
     *
     * @return An object returned by the task.
     */
    T execute();
  }
}
