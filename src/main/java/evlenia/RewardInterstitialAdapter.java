/*
 * Describes the reward-interstitial ad format. It is always enabled and reports
 * AdType.REWARD_INTER for its own, request, display and cache types, so one type is used at every
 * stage. Its tag, summary, name, title and identifier text each come from StringDecoder.decode
 * called on byte arrays.
 */
package evlenia;

import androidx.annotation.NonNull;

public final class RewardInterstitialAdapter extends AdFormat {

    @NonNull
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @NonNull
    public String getSummary() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @NonNull
    public String getName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public boolean isEnabled() {
        return true;
    }

    @NonNull
    public AdType getAdType() {
        return AdType.REWARD_INTER;
    }

    @NonNull
    public AdType getRequestAdType() {
        return AdType.REWARD_INTER;
    }

    @NonNull
    public AdType getDisplayAdType() {
        return AdType.REWARD_INTER;
    }

    @NonNull
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @NonNull
    public String getIdentifier() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @NonNull
    public AdType getCacheAdType() {
        return AdType.REWARD_INTER;
    }

}
