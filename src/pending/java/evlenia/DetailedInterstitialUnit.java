/*
 * Interstitial ad-unit configuration like BasicInterstitialUnit, except that title, summary and
 * description are decoded strings rather than empty. Every format getter returns INTERSTITIAL, and
 * the unit is always enabled.
 */
package evlenia;

public final class DetailedInterstitialUnit extends AdUnitConfig {
    @AdUnitProperty
    @Override
    public AdFormat getAdFormat() {
        return AdFormat.INTERSTITIAL;
    }

    @AdUnitProperty
    @Override
    public String getSummary() {
        // Decoded anew on each call; nothing is cached.
        return StringCipher.decode(new byte[]{},new byte[]{});
    }

    @AdUnitProperty
    @Override
    public String getDescription() {
        return StringCipher.decode(new byte[]{},new byte[]{});
    }

    @AdUnitProperty
    @Override
    public AdFormat getRequestFormat() {
        // The request, display and report formats all match getAdFormat.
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
        return StringCipher.decode(new byte[]{},new byte[]{});
    }

    @AdUnitProperty
    @Override
    public String getKey() {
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
        // Always true, so no setting can turn this unit off.
        return true;
    }

}
