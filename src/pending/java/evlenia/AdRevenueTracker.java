/*
 * Fans one AppLovin MAX ad's revenue out to several sinks. A custom report is built through
 * RevenueEvents on the calling thread. The rest is posted to the UI thread: a bundle goes to
 * AnalyticsTracker, then an event to Firebase Analytics, an ad-revenue record to Adjust, and up to
 * four ContentCache calls keyed by the AdEventInfo's ad key. One lazily created instance is
 * shared, and each stage swallows its own failures so tracking never throws to the caller.
 */
package evlenia;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AdRevenueTracker {
    public static final String TAG = Strings.combine("", "");
    public static final boolean ENABLED = false;

    /**
     * Volatile is needed for the double-checked locking in getInstance, so that another thread
     * never sees a half-built instance.
     */
    public static volatile AdRevenueTracker instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static AdRevenueTracker getInstance() {
        if (instance == null) {
            synchronized (AdRevenueTracker.class) {
                if (instance == null) {
                    instance = new AdRevenueTracker();
                }
            }
        }
        return instance;
    }

    /**
     * The network name is stored on the tracker object first, so the report and the later ad-type
     * and ad-key reads all see the same updated object.
     */
    public void trackAdRevenue(final AdEventInfo tracker, final MaxAd ad) {
        try {
            tracker.setNetworkName(ad.getNetworkName());
            // The last argument is 3 when the ad's revenue precision equals a fixed constant and 0
            // in every other case, including when the precision is null.
            new RevenueEvents.EventBuilder().reportCustom(
                    tracker,
                    Adjust.getAdid(),
                    ad.getPlacement(),
                    ad.getNetworkPlacement(),
                    ad.getRevenue(),
                    Strings.combine("", ""),
                    Strings.combine("", "").equals(ad.getRevenuePrecision()) ? 3 : 0
            );

            // The runnable runs later, so its exceptions are not caught by the outer try; it has
            // its own catch.
            ActivityHolder.getInstance().runOnUi(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bundle eventData = new Bundle();
                        eventData.putDouble(Strings.combine("", ""), ad.getRevenue());
                        eventData.putString(Strings.combine("", ""), Strings.combine("", ""));
                        eventData.putString(Strings.combine("", ""), String.valueOf(ad.getFormat()));
                        eventData.putString(Strings.combine("", ""), ad.getNetworkName());

                        AnalyticsTracker.getInstance().logRevenue(eventData);

                        // Firebase logging has a separate try so that a failure there does not
                        // skip the Adjust and ContentCache steps that follow.
                        try {
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ActivityHolder.getContext());
                            Bundle adRevenueBundle = new Bundle();
                            adRevenueBundle.putString(Strings.combine("", ""), Strings.combine("", ""));
                            adRevenueBundle.putString(Strings.combine("", ""), ad.getNetworkName());
                            adRevenueBundle.putString(Strings.combine("", ""), ad.getFormat().getLabel());
                            adRevenueBundle.putString(Strings.combine("", ""), ad.getAdUnitId());
                            adRevenueBundle.putDouble(Strings.combine("", ""), ad.getRevenue());
                            adRevenueBundle.putString(Strings.combine("", ""), Strings.combine("", ""));
                            firebaseAnalytics.logEvent(Strings.combine("", ""), adRevenueBundle);
                        } catch (Exception fe) {
                        }

                        // The Adjust record carries the revenue with a fixed currency string, plus
                        // the network, ad unit and placement.
                        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue(Strings.combine("", ""));
                        adjustAdRevenue.setRevenue(ad.getRevenue(), Strings.combine("", ""));
                        adjustAdRevenue.setAdRevenueNetwork(ad.getNetworkName());
                        adjustAdRevenue.setAdRevenueUnit(ad.getAdUnitId());
                        adjustAdRevenue.setAdRevenuePlacement(ad.getPlacement());
                        Adjust.trackAdRevenue(adjustAdRevenue);

                        // Primary revenue is recorded only for the primary ad type; the fallback,
                        // record and report calls below run for every ad type.
                        if (PrefKeys.AdKeys.primaryType.equals(tracker.getAdType())) {
                            ContentCache.getInstance().trackPrimaryRevenue(
                                    tracker.getAdKey(),
                                    ad.getRevenue(),
                                    Strings.combine("", "")
                            );
                        }

                        ContentCache.getInstance().trackFallbackRevenue(
                                tracker.getAdKey(),
                                ad.getRevenue(),
                                Strings.combine("", "")
                        );

                        ContentCache.getInstance().recordRevenue(
                                tracker.getAdKey(),
                                ad.getRevenue(),
                                Strings.combine("", "")
                        );

                        // Any exception in one of these calls silently skips the ContentCache
                        // calls after it, because they share the one outer catch.
                        ContentCache.getInstance().reportRevenue(
                                tracker.getAdKey(),
                                ad.getRevenue(),
                                Strings.combine("", ""),
                                tracker.getAdType()
                        );
                    } catch (Exception ex) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
