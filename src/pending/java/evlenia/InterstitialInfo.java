/*
 * Fixed AdInfo for interstitials. Its four type getters all return AdType.INTERSTITIAL, and its
 * five text getters (summary, subtitle, title, label, footer) all return an empty string.
 * isDefault reports true. The class holds no state, so every instance answers the same way.
 */
package evlenia;

import androidx.annotation.NonNull;

public final class InterstitialInfo extends AdInfo {
    @Override
    @NonNull
    public AdType getPrimaryType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @NonNull
    public String getSummary() {
        return "";
    }

    @Override
    @NonNull
    public String getSubtitle() {
        return "";
    }

    @Override
    @NonNull
    public AdType getRootType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    @NonNull
    public AdType getFormat() {
        return AdType.INTERSTITIAL;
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
    @NonNull
    public String getFooter() {
        return "";
    }

    @Override
    @NonNull
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    public boolean isDefault() {
        return true;
    }
}
