/*
 * Fixes every ad type to NATIVE and reports itself as native, while each text getter returns the
 * string StringCipher.decode builds from its own pair of byte arrays.
 */
package evlenia;

import org.jetbrains.annotations.NotNull;

/**
 * Platform info that uses the native ad type everywhere.
 */
public final class NativePlatformInfo extends AdFormat {

    /**
     * Banner, interstitial, splash and reward getters all return the same constant, so no
     * placement gets a different ad type.
     */
    @NotNull
    public AdType getBannerAdType() {
        return AdType.NATIVE;
    }

    @NotNull
    public String getSummary() {
        return StringCipher.decode(
                new byte[]{},
                new byte[]{});
    }

    @NotNull
    public String getDescription() {
        return StringCipher.decode(
                new byte[]{},
                new byte[]{});
    }

    @NotNull
    public AdType getInterstitialAdType() {
        return AdType.NATIVE;
    }

    @NotNull
    public AdType getSplashAdType() {
        return AdType.NATIVE;
    }

    @NotNull
    public String getTitle() {
        return StringCipher.decode(
                new byte[]{},
                new byte[]{});
    }

    @NotNull
    public String getCaption() {
        return StringCipher.decode(
                new byte[]{},
                new byte[]{});
    }

    @NotNull
    public String getSubtitle() {
        return StringCipher.decode(
                new byte[]{},
                new byte[]{});
    }

    @NotNull
    public AdType getRewardAdType() {
        return AdType.NATIVE;
    }

    /**
     * Always true here, in line with the NATIVE type returned by every ad type getter.
     */
    public boolean isNative() {
        return true;
    }

}
