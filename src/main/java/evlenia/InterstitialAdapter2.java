/*
 * Describes an ad format that always reports itself enabled and answers AdType.INTERSTITIAL for
 * its preferred, default, fallback and requested types. Its label, summary, identifier, title and
 * description are each produced by StringDecoder.decode on every call rather than stored.
 */
package evlenia;

public final class InterstitialAdapter2 extends AdFormat {

    public boolean isEnabled() {
        return true;
    }

    @ConfigValue
    public String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @ConfigValue
    public AdType getPreferredType() {
        return AdType.INTERSTITIAL;
    }

    @ConfigValue
    public String getSummary() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @ConfigValue
    public AdType getDefaultType() {
        return AdType.INTERSTITIAL;
    }

    @ConfigValue
    public AdType getFallbackType() {
        return AdType.INTERSTITIAL;
    }

    @ConfigValue
    public String getIdentifier() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @ConfigValue
    public AdType getRequestedType() {
        return AdType.INTERSTITIAL;
    }

    @ConfigValue
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @ConfigValue
    public String getDescription() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
