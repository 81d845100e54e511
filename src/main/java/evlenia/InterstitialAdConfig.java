package evlenia;

import androidx.annotation.Keep;

public final class InterstitialAdConfig extends BaseAdConfig {
    @Override
    @Keep
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @Keep
    public String getSummary() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @Keep
    public String getLabel() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @Keep
    public AdType getRootType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @Keep
    public AdType getDisplayType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @Keep
    public String getTitle() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @Keep
    public String getTag() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @Keep
    public String getDefaultKey() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @Keep
    public AdType getFallbackType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    public boolean isCacheable() {
        return true;
    }
}
