package evlenia;

public final class InterstitialAdConfig extends AdConfig {

    @Override
    @NeverNull
    public AdType getAdType() {
        return (AdType.INTERSTITIAL);
    }

    @Override
    @NeverNull
    public String getSummary() {
        return StringDecoder.decode(
                new byte[]{}, new byte[]{});
    }

    @Override
    @NeverNull
    public String getDescription() {
        return StringDecoder.decode(
                new byte[]{}, new byte[]{});
    }

    @Override
    @NeverNull
    public AdType getRequestType() {
        return (AdType.INTERSTITIAL);
    }

    @Override
    @NeverNull
    public AdType getDisplayType() {
        return (AdType.INTERSTITIAL);
    }

    @Override
    @NeverNull
    public String getTitle() {
        return StringDecoder.decode(
                new byte[]{}, new byte[]{});
    }

    @Override
    @NeverNull
    public String getSubtitle() {
        return StringDecoder.decode(
                new byte[]{}, new byte[]{});
    }

    @Override
    @NeverNull
    public String getTag() {
        return StringDecoder.decode(
                new byte[]{}, new byte[]{});
    }

    @Override
    @NeverNull
    public AdType getReportType() {
        return (AdType.INTERSTITIAL);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
