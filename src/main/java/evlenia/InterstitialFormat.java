/*
 * Models an interstitial ad format as an AdFormat subclass. Every ad type query (the general one
 * and the load, show and cache variants) returns AdType.INTERSTITIAL, and isInterstitial is
 * hard-wired to true. The summary, title, tag, key and name strings are each built by
 * StringCipher.decode from two byte arrays at call time.
 */
package evlenia;

import androidx.annotation.NonNull;

/**
 * Ad format that reports {@link AdType#INTERSTITIAL} for every ad type query.
 */
public final class InterstitialFormat extends AdFormat {

    @NonNull
    public String getSummary() {
        // Nothing is cached, so each call allocates fresh arrays and runs the decoder again; the
        // same holds for the other string getters below.
        return StringCipher.decode(
                new byte[] {}
                ,new byte[] {}
        );
    }

    @NonNull
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    public String getTitle() {
        return StringCipher.decode(
                new byte[] {}
                ,new byte[] {}
        );
    }

    @NonNull
    public String getTag() {
        return StringCipher.decode(
                new byte[] {}
                ,new byte[] {}
        );
    }

    @NonNull
    public String getKey() {
        return StringCipher.decode(
                new byte[] {}
                ,new byte[] {}
        );
    }

    @NonNull
    public String getName() {
        return StringCipher.decode(
                new byte[] {}
                ,new byte[] {}
        );
    }

    /**
     * Kept constant so it agrees with the INTERSTITIAL value that every AdType getter in this
     * class returns.
     */
    public boolean isInterstitial() {
        return true;
    }

    @NonNull
    public AdType getLoadAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    public AdType getShowAdType() {
        return AdType.INTERSTITIAL;
    }

    @NonNull
    public AdType getCacheAdType() {
        return AdType.INTERSTITIAL;
    }
}
