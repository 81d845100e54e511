/*
 * As a Runnable, it asks the service manager for a pending intent. The static run hands tasks to a
 * worker pool, and runLater posts them to the main looper.
 */
package evlenia;

import android.os.Handler;
import android.os.Looper;

public class TaskRunner
  implements Runnable
{
  public TaskRunner() {}
  
  public void run()
  {
    ServiceManager.INSTANCE.createPendingIntent(ServiceManager.getAppContext());
  }

  public static void run(Runnable task)
  {
    BackgroundExecutors.workerPool.execute(task);
  }

  public static void runLater(Runnable task)
  {
    new Handler(Looper.getMainLooper()).post(task);
  }
}
