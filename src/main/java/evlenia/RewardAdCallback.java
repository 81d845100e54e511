package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

/**
 * Passes a shown Kwai rewarded video's events on to MAX; the reward goes out when the ad closes,
 * once the video earned it.
 */
public class RewardAdCallback implements KwaiAdListener {

    /** Gives the reward configured for the response being shown. */
    public interface Callbacks {
        @Nullable
        MaxReward getMaxReward();
    }

    @NonNull
    private final AdLogger logger;
    @NonNull
    private final Callbacks callbacks;
    @NonNull
    private final MaxRewardedAdapterListener listener;
    private boolean rewarded;

    public RewardAdCallback(@NonNull AdLogger logger, @NonNull Callbacks callbacks,
                            @NonNull MaxRewardedAdapterListener listener) {
        this.logger = logger;
        this.callbacks = callbacks;
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        logger.logInfo("reward onAdShow");
        listener.onRewardedAdDisplayed();
    }

    @Override
    public void onAdShowFailed(@NonNull AdError error) {
        logger.logInfo("reward onAdShowFailed " + error);
        listener.onRewardedAdDisplayFailed(new MaxAdapterError(error.getCode(), error.getMsg()));
    }

    @Override
    public void onAdClick() {
        logger.logInfo("reward onAdClick");
        listener.onRewardedAdClicked();
    }

    @Override
    public void onAdClose() {
        logger.logInfo("reward onAdClose");
        if (rewarded) {
            MaxReward reward = callbacks.getMaxReward();
            if (reward != null) {
                listener.onUserRewarded(reward);
            }
        }
        listener.onRewardedAdHidden();
    }

    @Override
    public void onAdPlayComplete() {
        logger.logInfo("reward onAdPlayComplete");
    }

    @Override
    public void onRewardEarned() {
        logger.logInfo("reward onRewardEarned");
        rewarded = true;
    }
}
