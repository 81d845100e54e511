package evlenia;

import androidx.annotation.NonNull;

public final class NativeModeConfig extends AdModeConfig {
    @Override
    @NonNull
    public AdType getAdType() {
        return AdType.NATIVE;
    }

    @Override
    @NonNull
    public String getSummary() {
        return "";
    }

    @Override
    @NonNull
    public String getDescription() {
        return "";
    }

    @Override
    @NonNull
    public AdType getFallbackAdType() {
        return AdType.NATIVE;
    }

    @Override
    @NonNull
    public AdType getDefaultAdType() {
        return AdType.NATIVE;
    }

    @Override
    @NonNull
    public String getTitle() {
        return "";
    }

    @Override
    @NonNull
    public String getLabel() {
        return "";
    }

    @Override
    public boolean isNativeMode() {
        return true;
    }

    @Override
    @NonNull
    public String getSubtitle() {
        return "";
    }

    @Override
    @NonNull
    public AdType getPreferredAdType() {
        return AdType.NATIVE;
    }
}
