package evlenia;

import androidx.annotation.NonNull;

/**
 * Ad format that reports {@link AdType#INTERSTITIAL} for every ad type query.
 */
public final class InterstitialFormat extends AdFormat {

    @NonNull
    @Override
    public String getSummary() {
        return StringCipher.decode(
                new byte[] {}
                ,new byte[] {}
        );
    }

    @NonNull
    @Override
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    @Override
    public String getTitle() {
        return StringCipher.decode(
                new byte[] {}
                ,new byte[] {}
        );
    }

    @NonNull
    @Override
    public String getTag() {
        return StringCipher.decode(
                new byte[] {}
                ,new byte[] {}
        );
    }

    @NonNull
    @Override
    public String getKey() {
        return StringCipher.decode(
                new byte[] {}
                ,new byte[] {}
        );
    }

    @NonNull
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

    @NonNull
    @Override
    public AdType getLoadAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    @Override
    public AdType getShowAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    @Override
    public AdType getCacheAdType() {
        return AdType.INTERSTITIAL;
    }
}
