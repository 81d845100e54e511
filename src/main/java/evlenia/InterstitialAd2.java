package evlenia;

import androidx.annotation.NonNull;

public final class InterstitialAd2 extends AdPlacement {

    @NonNull
    @Override
    public String getLabel() {
        return "";
    }

    @NonNull
    @Override
    public AdType getFallbackAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    @Override
    public AdType getSecondaryAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    @Override
    public String getDescription() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @NonNull
    @Override
    public AdType getPrimaryAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public final boolean isInterstitial() {
        return true;
    }

    @NonNull
    @Override
    public String getTitle() {
        return "";
    }

    @NonNull
    @Override
    public String getSummary() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @NonNull
    @Override
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

}
