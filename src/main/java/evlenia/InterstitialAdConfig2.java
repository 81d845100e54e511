package evlenia;

import androidx.annotation.Keep;

/**
 * Reference to an interstitial ad class.
 */
public final class InterstitialAdConfig2 extends AdConfig {
    //is enabled by default
    @Override
    public boolean isEnabled(){
        return true;
    }

    @Keep
    @Override
    public AdType getCategory() {
        return AdType.INTERSTITIAL;
    }

    @Keep
    @Override
    public String getSummary() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Keep
    @Override
    public String getName() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Keep
    @Override
    public AdType getType() {
        return AdType.INTERSTITIAL;
    }

    @Keep
    @Override
    public AdType getKind() {
        return AdType.INTERSTITIAL;
    }

    @Keep
    @Override
    public String getTitle() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Keep
    @Override
    public String getLabel() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Keep
    @Override
    public String getDescription() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Keep
    @Override
    public AdType getFormat() {
        return AdType.INTERSTITIAL;
    }
}
