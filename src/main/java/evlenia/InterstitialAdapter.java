/*
 * Describes the interstitial format to AdFormat: the four AdType getters all return
 * AdType.INTERSTITIAL, four text getters return StringCipher.decode results, and getLabel returns
 * a literal.
 */
package evlenia;

public final class InterstitialAdapter extends AdFormat {
    public boolean isInterstitial() {
        return true;
    }

    @Exposed
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    @Exposed
    public String getSummary() {
        return StringCipher.decode(new byte[]{},
                new byte[]{});
    }

    @Exposed
    public String getLabel() {
        return "";
    }

    @Exposed
    public AdType getFormat() {
        return AdType.INTERSTITIAL;
    }

    @Exposed
    public AdType getPlacementType() {
        return AdType.INTERSTITIAL;
    }

    @Exposed
    public String getTitle() {
        return StringCipher.decode(new byte[]{},
                new byte[]{});
    }

    @Exposed
    public String getKey() {
        return StringCipher.decode(new byte[]{},
                new byte[]{});
    }

    @Exposed
    public String getSubtitle() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Exposed
    public AdType getDisplayType() {
        return AdType.INTERSTITIAL;
    }
}
