package evlenia;

import androidx.annotation.NonNull;

public final class InterstitialAdDescriptor extends AdConfig {

    @Override
    @NonNull
    public AdType getAdType() {
        return (AdType.INTERSTITIAL);
    }

    @Override
    @NonNull
    public String getSummary() {
        return StringDecoder.decode(
                new byte[]{}, new byte[]{});
    }

    @Override
    @NonNull
    public String getDescription() {
        return StringDecoder.decode(
                new byte[]{}, new byte[]{});
    }

    @Override
    @NonNull
    public AdType getRequestType() {
        return (AdType.INTERSTITIAL);
    }

    @Override
    @NonNull
    public AdType getDisplayType() {
        return (AdType.INTERSTITIAL);
    }

    @Override
    @NonNull
    public String getTitle() {
        return StringDecoder.decode(
                new byte[]{}, new byte[]{});
    }

    @Override
    @NonNull
    public String getSubtitle() {
        return StringDecoder.decode(
                new byte[]{}, new byte[]{});
    }

    @Override
    @NonNull
    public String getTag() {
        return StringDecoder.decode(
                new byte[]{}, new byte[]{});
    }

    @Override
    @NonNull
    public AdType getReportType() {
        return (AdType.INTERSTITIAL);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
