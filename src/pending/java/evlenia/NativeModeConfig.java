package evlenia;

public final class NativeModeConfig extends AdModeConfig {
    @Override
    @NonNullMark
    public AdType getAdType() {
        return AdType.NATIVE;
    }

    @Override
    @NonNullMark
    public String getSummary() {
        return "";
    }

    @Override
    @NonNullMark
    public String getDescription() {
        return "";
    }

    @Override
    @NonNullMark
    public AdType getFallbackAdType() {
        return AdType.NATIVE;
    }

    @Override
    @NonNullMark
    public AdType getDefaultAdType() {
        return AdType.NATIVE;
    }

    @Override
    @NonNullMark
    public String getTitle() {
        return "";
    }

    @Override
    @NonNullMark
    public String getLabel() {
        return "";
    }

    @Override
    public boolean isNativeMode() {
        return true;
    }

    @Override
    @NonNullMark
    public String getSubtitle() {
        return "";
    }

    @Override
    @NonNullMark
    public AdType getPreferredAdType() {
        return AdType.NATIVE;
    }
}
