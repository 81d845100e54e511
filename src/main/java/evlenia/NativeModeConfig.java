/*
 * Fixes an ad format to native. Every ad-type getter returns AdType.NATIVE, every text getter
 * returns an empty string, and isNativeMode reports true.
 */
package evlenia;

import androidx.annotation.NonNull;

public final class NativeModeConfig extends AdFormat {
    @NonNull
    public AdType getAdType() {
        return AdType.NATIVE;
    }

    @NonNull
    public String getSummary() {
        // Empty rather than null, which keeps the @NonNull contract.
        return "";
    }

    @NonNull
    public String getDescription() {
        return "";
    }

    @NonNull
    public AdType getFallbackAdType() {
        return AdType.NATIVE;
    }

    @NonNull
    public AdType getDefaultAdType() {
        return AdType.NATIVE;
    }

    @NonNull
    public String getTitle() {
        return "";
    }

    @NonNull
    public String getLabel() {
        return "";
    }

    public boolean isNativeMode() {
        return true;
    }

    @NonNull
    public String getSubtitle() {
        return "";
    }

    @NonNull
    public AdType getPreferredAdType() {
        return AdType.NATIVE;
    }
}
