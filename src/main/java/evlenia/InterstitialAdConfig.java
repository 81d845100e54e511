/*
 * Describes the interstitial ad format for AdFormat. Each type getter returns AdType.INTERSTITIAL,
 * each text getter returns a string decoded by StringCipher when it is called, and isCacheable
 * reports true.
 */
package evlenia;

import androidx.annotation.Keep;

public final class InterstitialAdConfig extends AdFormat {
    @Keep
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    @Keep
    public String getSummary() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Keep
    public String getLabel() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Keep
    public AdType getRootType() {
        return AdType.INTERSTITIAL;
    }

    @Keep
    public AdType getDisplayType() {
        return AdType.INTERSTITIAL;
    }

    @Keep
    public String getTitle() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Keep
    public String getTag() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Keep
    public String getDefaultKey() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Keep
    public AdType getFallbackType() {
        return AdType.INTERSTITIAL;
    }

    public boolean isCacheable() {
        return true;
    }
}
