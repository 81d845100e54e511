/*
 * Defines a fixed interstitial ad type: each of the primary, root, secondary and tertiary type
 * getters returns AdType.INTERSTITIAL, and isExclusive is true. Label, title and summary are empty
 * strings, and the encoded name and tag come from ByteCipher.decode on empty arrays.
 */
package evlenia;

public final class InterstitialAdType extends AdTypeBase {
    @Override
    @Stub
    public String getLabel() {
        return "";
    }

    @Override
    @Stub
    public String getTitle() {
        return "";
    }

    @Override
    @Stub
    public String getSummary() {
        return "";
    }

    @Override
    @Stub
    public String getEncodedName() {
        return ByteCipher.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    @Stub
    public String getEncodedTag() {
        return ByteCipher.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    @Stub
    public AdType getPrimaryType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @Stub
    public AdType getRootType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @Stub
    public AdType getSecondaryType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @Stub
    public AdType getTertiaryType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    public boolean isExclusive() {
        return true;
    }
}
