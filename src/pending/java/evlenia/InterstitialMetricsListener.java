/*
 * Wraps an interstitial ad listener so that each completed video is forwarded to it and then
 * logged as a metrics event. The timestamp is taken before forwarding, so the recorded time
 * excludes the wrapped listener's own work. The event is keyed by the current name, which setName
 * can change between events.
 */
package evlenia;

import android.view.View;

import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdVideoListener;

public class InterstitialMetricsListener
        extends MetricsAdListener implements DTBAdInterstitialListener
{
  @NeverNull
  public String name;

  @NeverNull
  public final DTBAdInterstitialListener listener;

  public InterstitialMetricsListener(@NeverNull String name, @NeverNull DTBAdInterstitialListener listener) {
    super(name, listener);
    this.name = name;
    this.listener = listener;
  }

  @Override
  public void onVideoCompleted(@NeverNull View view) {
    long timestamp = System.currentTimeMillis();
    DTBAdVideoListener listener = getListener();
    if (listener != null) {
      listener.onVideoCompleted(view);
    }

    AdMetrics.INSTANCE.logEvent(getName(),
        new MetricsEventBuilder().withId(getName()).withTimestamp(timestamp));
  }

  @Override
  @NeverNull
  public DTBAdInterstitialListener getListener() { return this.listener; }

  @Override
  @NeverNull
  public String getName() { return this.name; }

  @Override
  public void setName(@NeverNull String name) { this.name = name; }

}
