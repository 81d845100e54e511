package evlenia;

import androidx.annotation.NonNull;

public final class EmptyInterstitialAd extends AdUnit {

    @NonNull
    @Override
    public AdType getPrimaryAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    @Override
    public String getSummary() {
        return "";
    }

    @NonNull
    @Override
    public String getDescription() {
        return "";
    }

    @NonNull
    @Override
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    @Override
    public AdType getSecondaryAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    @Override
    public String getTitle() {
        return "";
    }

    @NonNull
    @Override
    public String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isInterstitial() {
        return true;
    }

    @NonNull
    @Override
    public String getUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @NonNull
    @Override
    public AdType getFallbackAdType() {
        return AdType.INTERSTITIAL;
    }

}
