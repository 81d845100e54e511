package evlenia;

public final class InterstitialAdConfig extends BaseAdConfig {
    @Override
    @KeepMember
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @KeepMember
    public String getSummary() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @KeepMember
    public String getLabel() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @KeepMember
    public AdType getRootType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @KeepMember
    public AdType getDisplayType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @KeepMember
    public String getTitle() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @KeepMember
    public String getTag() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @KeepMember
    public String getDefaultKey() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @KeepMember
    public AdType getFallbackType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    public boolean isCacheable() {
        return true;
    }
}
