package evlenia;

/**
 * Ad format that reports {@link AdType#INTERSTITIAL} for every ad type query.
 */
public final class InterstitialFormat extends AdFormat {

    @NeverNull
    @Override
    public String getSummary() {
        return StringCipher.decode(
                new byte[] {}
                ,new byte[] {}
        );
    }

    @NeverNull
    @Override
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    @NeverNull
    @Override
    public String getTitle() {
        return StringCipher.decode(
                new byte[] {}
                ,new byte[] {}
        );
    }

    @NeverNull
    @Override
    public String getTag() {
        return StringCipher.decode(
                new byte[] {}
                ,new byte[] {}
        );
    }

    @NeverNull
    @Override
    public String getKey() {
        return StringCipher.decode(
                new byte[] {}
                ,new byte[] {}
        );
    }

    @NeverNull
    @Override
    public String getName() {
        return StringCipher.decode(
                new byte[] {}
                ,new byte[] {}
        );
    }

    @Override
    public boolean isInterstitial() {
        return true;
    }

    @NeverNull
    @Override
    public AdType getLoadAdType() {
        return AdType.INTERSTITIAL;
    }

    @NeverNull
    @Override
    public AdType getShowAdType() {
        return AdType.INTERSTITIAL;
    }

    @NeverNull
    @Override
    public AdType getCacheAdType() {
        return AdType.INTERSTITIAL;
    }
}
