/*
 * Forwards page-loading and prefetch requests to the shared PageLoader singleton, and a flush to
 * ConfigReader2, through one lazily created instance of this class. Most methods first call
 * isEnabled, which reads the Analytics2 singleton's enabled field and the static
 * Analytics2.pending flag, and drop the request silently when it returns false. recordMetric,
 * hasMetric and isReady skip that check and always reach PageLoader. recordInternal can also
 * bypass it through its force argument.
 */
package evlenia;

public class MetricsRecorder {
   public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final boolean DEBUG = false;
   /**
    * Volatile so that a thread reading a non-null instance outside the lock also sees a fully
    * constructed object, which the double-checked locking below relies on.
    */
   public static volatile MetricsRecorder instance;

   public static MetricsRecorder getInstance() {
      if (instance == null) {
         synchronized (MetricsRecorder.class) {
            // Checked again under the lock because two threads can both pass the outer check, and
            // only the first to enter may create the instance.
            if (instance == null) {
               instance = new MetricsRecorder();
            }
         }
      }

      return instance;
   }

   public final boolean isEnabled() {
      // True only when Analytics2 is enabled and nothing is pending; for example enabled true with
      // pending true gives false.
      return !Analytics2.getInstance().enabled ? false : !Analytics2.pending;
   }

   /**
    * Not gated by isEnabled, so this loads even while recording is disabled.
    */
   public void recordMetric(String key, boolean flag, long value, AdFailureListener listener) {
      PageLoader.getInstance().loadPageWithTimeoutResult(key, value, listener);
   }

   public void recordInternal(String key, boolean flag, boolean force, AdCallback adCallback) {
      // force lets a caller load the URL even when isEnabled is false.
      if (isEnabled() || force) {
         PageLoader.getInstance().loadUrlBasic(key, adCallback);
      }
   }

   public void recordTimedMetric(String key, boolean flag, long value, AdCallback adCallback) {
      if (isEnabled()) {
         PageLoader.getInstance().loadPageAfterTimeout(key, false, value, adCallback);
      }

   }

   public void recordTimed(String key, long value, AdCallback adCallback) {
      recordTimedMetric(key, true, value, adCallback);
   }

   public void recordAsync(String url, AdCallback adCallback) {
      if (isEnabled()) {
         PageLoader.getInstance().loadUrlBasic(url, adCallback);
      }

   }

   public void prefetchPageNow(String url) {
      if (isEnabled()) {
         // Both prefetch methods build options with a 6000 ms timeout and differ only in which
         // PageLoader method receives them.
         PageLoader.getInstance().prefetchWithOptions(url, (new AdRequestOptions.Builder()).setTimeout(6000L).build());
      }

   }

   public boolean hasMetric(String key) {
      return PageLoader.getInstance().isPageAvailable(key);
   }

   public void prefetchPage(String url) {
      if (isEnabled()) {
         PageLoader.getInstance().prefetchPageThrottled(url, (new AdRequestOptions.Builder()).setTimeout(6000L).build());
      }

   }

   public void recordInternalNoFallback(String key, boolean flag, AdCallback adCallback) {
      recordInternal(key, flag, false, adCallback);
   }

   public void loadUrl(String url, AdCallback adCallback) {
      if (isEnabled()) {
         PageLoader.getInstance().loadUrlWithCallback(url, false, adCallback);
      }

   }

   public boolean isReady(String url) {
      return PageLoader.getInstance().isPageAvailable(url);
   }

   public void flush() {
      if (isEnabled()) {
         ConfigReader2.flush();
      }

   }
}
