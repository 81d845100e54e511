package evlenia;

import org.jetbrains.annotations.NotNull;

/**
 * Platform info that uses the native ad type everywhere.
 */
public final class NativePlatformInfo extends PlatformInfo {

    @Override
    @NotNull
    public AdType getBannerAdType() {
        return AdType.NATIVE;
    }

    @Override
    @NotNull
    public String getSummary() {
        return StringCipher.decode(
                new byte[]{},
                new byte[]{});
    }

    @Override
    @NotNull
    public String getDescription() {
        return StringCipher.decode(
                new byte[]{},
                new byte[]{});
    }

    @Override
    @NotNull
    public AdType getInterstitialAdType() {
        return AdType.NATIVE;
    }

    @Override
    @NotNull
    public AdType getSplashAdType() {
        return AdType.NATIVE;
    }

    @Override
    @NotNull
    public String getTitle() {
        return StringCipher.decode(
                new byte[]{},
                new byte[]{});
    }

    @Override
    @NotNull
    public String getCaption() {
        return StringCipher.decode(
                new byte[]{},
                new byte[]{});
    }

    @Override
    @NotNull
    public String getSubtitle() {
        return StringCipher.decode(
                new byte[]{},
                new byte[]{});
    }

    @Override
    @NotNull
    public AdType getRewardAdType() {
        return AdType.NATIVE;
    }

    @Override
    public boolean isNative() {
        return true;
    }

}
