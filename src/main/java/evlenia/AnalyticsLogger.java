/*
 * Lazily builds one shared tracker client and sends analytics events through it. getAnalytics
 * checks, locks on the class and checks again, so concurrent first callers create the client only
 * once. logEvent runs only when the platform check passes; it puts its five strings into a bundle
 * under decoded keys and dispatches it.
 */
package evlenia;

import android.os.Bundle;

public class AnalyticsLogger
{
  public static TrackerClient analytics;
  
  public AnalyticsLogger() {}
  
  public static TrackerClient getAnalytics()
  {
    if (analytics == null) {
      synchronized (AnalyticsLogger.class)
      {
        if (analytics == null) {
          analytics = TrackerClient.of(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
      }
    }
    return analytics;
  }
  
  public static void logEvent(String event, String category, String action, String label, String value)
  {
    if (PlatformChecks.isCodeOneEnabled())
    {
      Bundle bundle = new Bundle();
      bundle.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), event);
      bundle.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), category);
      bundle.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), action);
      bundle.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), label);
      bundle.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), value);
      // Every call dispatches under this same fixed event code; only the bundle contents differ.
      getAnalytics().getTracker().dispatch(67276405, bundle);
    }
  }
}
