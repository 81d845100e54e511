/*
 * Describes one ad format. Its four AdType getters (ad, request, display and report type) all
 * return AdType.INTERSTITIAL, and it always reports itself enabled. Its five text getters each
 * compute a string with StringDecoder.decode.
 */
package evlenia;

import androidx.annotation.NonNull;

public final class InterstitialAdConfig3 extends AdFormat {

    @NonNull
    public AdType getAdType() {
        return (AdType.INTERSTITIAL);
    }

    @NonNull
    public String getSummary() {
        // The string is decoded again on each call rather than stored, so repeated calls repeat
        // the decode work.
        return StringDecoder.decode(
                new byte[]{}, new byte[]{});
    }

    @NonNull
    public String getDescription() {
        return StringDecoder.decode(
                new byte[]{}, new byte[]{});
    }

    @NonNull
    public AdType getRequestType() {
        return (AdType.INTERSTITIAL);
    }

    @NonNull
    public AdType getDisplayType() {
        return (AdType.INTERSTITIAL);
    }

    @NonNull
    public String getTitle() {
        return StringDecoder.decode(
                new byte[]{}, new byte[]{});
    }

    @NonNull
    public String getSubtitle() {
        return StringDecoder.decode(
                new byte[]{}, new byte[]{});
    }

    @NonNull
    public String getTag() {
        return StringDecoder.decode(
                new byte[]{}, new byte[]{});
    }

    @NonNull
    public AdType getReportType() {
        return (AdType.INTERSTITIAL);
    }

    public boolean isEnabled() {
        return true;
    }
}
