package evlenia;

public class TaskRunner
  implements Runnable
{
  public TaskRunner() {}
  
  public void run()
  {
    ServiceManager.INSTANCE.createPendingIntent(ServiceManager.getAppContext());
  }
}
