/*
 * Holds static ad configuration strings and reports the Mobile Ads SDK version. Two defaults come
 * from ConfigLookup, and two fallbacks copy keys from KeyRegistry.Keys, null when those keys are
 * null.
 */
package evlenia;

import com.google.android.gms.ads.MobileAds;

public final class AdsConfig {


    public static final String defaultOne = ConfigLookup.lookup("", "");
    public static final String defaultTwo = ConfigLookup.lookup("", "");

    public static final String fallbackOne = (KeyRegistry.Keys.defaultKey == null ? null : KeyRegistry.Keys.defaultKey);
    public static final String fallbackTwo = (KeyRegistry.Keys.fallbackKey == null ? null : KeyRegistry.Keys.fallbackKey);
    public static String getAdsVersion() {
        // Any Throwable from the SDK call is swallowed and an empty string is returned.
        try {
            return MobileAds.getVersion().toString();
        } catch (Throwable ignored) {
        }
        return "";
    }

}
