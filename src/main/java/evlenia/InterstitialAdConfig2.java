/*
 * Describes an interstitial ad format as an AdFormat subclass. It reports itself enabled with no
 * condition checked. Four getters (category, type, kind, format) all return AdType.INTERSTITIAL,
 * and five text getters each return whatever StringCipher.decode yields for two empty byte arrays.
 * @Keep keeps those nine getters from being removed or renamed by code shrinking.
 */
package evlenia;

import androidx.annotation.Keep;

/**
 * Reference to an interstitial ad class.
 */
public final class InterstitialAdConfig2 extends AdFormat {
    //is enabled by default
    public boolean isEnabled(){
        return true;
    }

    @Keep
    public AdType getCategory() {
        return AdType.INTERSTITIAL;
    }

    @Keep
    public String getSummary() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Keep
    public String getName() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Keep
    public AdType getType() {
        return AdType.INTERSTITIAL;
    }

    @Keep
    public AdType getKind() {
        return AdType.INTERSTITIAL;
    }

    @Keep
    public String getTitle() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Keep
    public String getLabel() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Keep
    public String getDescription() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Keep
    public AdType getFormat() {
        return AdType.INTERSTITIAL;
    }
}
