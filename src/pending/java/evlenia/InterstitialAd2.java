package evlenia;

public final class InterstitialAd2 extends AdPlacement {

    @NonNullResult
    @Override
    public String getLabel() {
        return "";
    }

    @NonNullResult
    @Override
    public AdType getFallbackAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNullResult
    @Override
    public AdType getSecondaryAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNullResult
    @Override
    public String getDescription() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @NonNullResult
    @Override
    public AdType getPrimaryAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNullResult
    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public final boolean isInterstitial() {
        return true;
    }

    @NonNullResult
    @Override
    public String getTitle() {
        return "";
    }

    @NonNullResult
    @Override
    public String getSummary() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @NonNullResult
    @Override
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

}
