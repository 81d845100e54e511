package evlenia;

import androidx.annotation.NonNull;

public final class RewardInterstitialAdapter extends AdPlacement {

    @Override
    @NonNull
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @NonNull
    public String getSummary() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @NonNull
    public String getName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    @NonNull
    public AdType getAdType() {
        return AdType.REWARD_INTER;
    }

    @Override
    @NonNull
    public AdType getRequestAdType() {
        return AdType.REWARD_INTER;
    }

    @Override
    @NonNull
    public AdType getDisplayAdType() {
        return AdType.REWARD_INTER;
    }

    @Override
    @NonNull
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @NonNull
    public String getIdentifier() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    @NonNull
    public AdType getCacheAdType() {
        return AdType.REWARD_INTER;
    }

}
