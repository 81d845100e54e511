package evlenia;

public final class InterstitialAdapter2 extends AdPlacementConfig {

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    @ConfigValue
    public String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @ConfigValue
    public AdType getPreferredType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @ConfigValue
    public String getSummary() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @ConfigValue
    public AdType getDefaultType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @ConfigValue
    public AdType getFallbackType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @ConfigValue
    public String getIdentifier() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @ConfigValue
    public AdType getRequestedType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @ConfigValue
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @ConfigValue
    public String getDescription() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
