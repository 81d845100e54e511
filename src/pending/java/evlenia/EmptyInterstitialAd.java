package evlenia;

public final class EmptyInterstitialAd extends AdUnit {

    @NeverNull
    @Override
    public AdType getPrimaryAdType() {
        return AdType.INTERSTITIAL;
    }

    @NeverNull
    @Override
    public String getSummary() {
        return "";
    }

    @NeverNull
    @Override
    public String getDescription() {
        return "";
    }

    @NeverNull
    @Override
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    @NeverNull
    @Override
    public AdType getSecondaryAdType() {
        return AdType.INTERSTITIAL;
    }

    @NeverNull
    @Override
    public String getTitle() {
        return "";
    }

    @NeverNull
    @Override
    public String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isInterstitial() {
        return true;
    }

    @NeverNull
    @Override
    public String getUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @NeverNull
    @Override
    public AdType getFallbackAdType() {
        return AdType.INTERSTITIAL;
    }

}
