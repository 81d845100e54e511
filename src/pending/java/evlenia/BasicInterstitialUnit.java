/*
 * Fixed ad-unit configuration whose format getters all return INTERSTITIAL. The unit is always
 * enabled, its title, summary and description are empty, and its key and name come from decoded
 * strings.
 */
package evlenia;

public final class BasicInterstitialUnit extends AdUnitConfig {

    @AdUnitProperty
    @Override
    public AdFormat getAdFormat() {
        return AdFormat.INTERSTITIAL;
    }

    @AdUnitProperty
    @Override
    public String getSummary() {
        // Empty, whereas DetailedInterstitialUnit decodes its summary, description and title.
        return "";
    }

    @AdUnitProperty
    @Override
    public String getDescription() {
        return "";
    }

    @AdUnitProperty
    @Override
    public AdFormat getRequestFormat() {
        return AdFormat.INTERSTITIAL;
    }

    @AdUnitProperty
    @Override
    public AdFormat getDisplayFormat() {
        return AdFormat.INTERSTITIAL;
    }

    @AdUnitProperty
    @Override
    public String getTitle() {
        return "";
    }

    @AdUnitProperty
    @Override
    public String getKey() {
        // Decoded anew on each call; nothing is cached.
        return StringCipher.decode(new byte[]{},new byte[]{});
    }

    @AdUnitProperty
    @Override
    public String getName() {
        return StringCipher.decode(new byte[]{},new byte[]{});
    }

    @AdUnitProperty
    @Override
    public AdFormat getReportFormat() {
        return AdFormat.INTERSTITIAL;
    }

    @Override
    public boolean isEnabled() {
        // Hard-coded true; no setting is consulted.
        return true;
    }

}
