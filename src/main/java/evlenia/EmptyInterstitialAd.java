/*
 * Supplies an AdFormat whose four type accessors all return AdType.INTERSTITIAL and whose
 * isInterstitial is true. Title, summary and description are empty literals, while key and URL
 * come from StringDecoder.decode.
 */
package evlenia;

import androidx.annotation.NonNull;

public final class EmptyInterstitialAd extends AdFormat {

    @NonNull
    public AdType getPrimaryAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    public String getSummary() {
        return "";
    }

    @NonNull
    public String getDescription() {
        return "";
    }

    @NonNull
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    public AdType getSecondaryAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    public String getTitle() {
        return "";
    }

    @NonNull
    public String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public boolean isInterstitial() {
        return true;
    }

    @NonNull
    public String getUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @NonNull
    public AdType getFallbackAdType() {
        return AdType.INTERSTITIAL;
    }

}
