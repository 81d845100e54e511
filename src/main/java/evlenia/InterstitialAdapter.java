package evlenia;

public final class InterstitialAdapter extends AdapterBase {
    @Override
    public boolean isInterstitial() {
        return true;
    }

    @Override
    @Exposed
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @Exposed
    public String getSummary() {
        return StringCipher.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    @Exposed
    public String getLabel() {
        return "";
    }

    @Override
    @Exposed
    public AdType getFormat() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @Exposed
    public AdType getPlacementType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @Exposed
    public String getTitle() {
        return StringCipher.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    @Exposed
    public String getKey() {
        return StringCipher.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    @Exposed
    public String getSubtitle() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @Exposed
    public AdType getDisplayType() {
        return AdType.INTERSTITIAL;
    }
}
