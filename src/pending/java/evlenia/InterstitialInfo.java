package evlenia;

public final class InterstitialInfo extends AdInfo {
    @Override
    @NonNullReturn
    public AdType getPrimaryType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @NonNullReturn
    public String getSummary() {
        return "";
    }

    @Override
    @NonNullReturn
    public String getSubtitle() {
        return "";
    }

    @Override
    @NonNullReturn
    public AdType getRootType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @NonNullReturn
    public AdType getFormat() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @NonNullReturn
    public String getTitle() {
        return "";
    }

    @Override
    @NonNullReturn
    public String getLabel() {
        return "";
    }

    @Override
    @NonNullReturn
    public String getFooter() {
        return "";
    }

    @Override
    @NonNullReturn
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    public boolean isDefault() {
        return true;
    }
}
