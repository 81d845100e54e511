/*
 * Describes an ad format pinned to the interstitial type: every AdType getter, whether primary,
 * secondary, fallback or plain, returns AdType.INTERSTITIAL, and isInterstitial always reports
 * true, so no lookup through this format can yield another type.
 */
package evlenia;

import androidx.annotation.NonNull;

public final class InterstitialAd2 extends AdFormat {

    @NonNull
    public String getLabel() {
        return "";
    }

    @NonNull
    public AdType getFallbackAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    public AdType getSecondaryAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    public String getDescription() {
        // Description and summary are built at call time through StringCipher rather than held as
        // literals.
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @NonNull
    public AdType getPrimaryAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    public String getSubtitle() {
        return "";
    }

    public final boolean isInterstitial() {
        return true;
    }

    @NonNull
    public String getTitle() {
        return "";
    }

    @NonNull
    public String getSummary() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @NonNull
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

}
