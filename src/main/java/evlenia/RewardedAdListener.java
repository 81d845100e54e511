/*
 * Turns an ad network's load callbacks into calls on an AppLovin MAX MaxRewardedAdapterListener.
 * Each override runs the base class handling first and then reports to MAX, so the base class sees
 * every event before MAX does.
 */
package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

public class RewardedAdListener extends BaseKwaiAdListener<AdResult> {
    @NonNull
    public final MaxRewardedAdapterListener listener;

    public RewardedAdListener(@NonNull AdLogger logger, @NonNull MaxRewardedAdapterListener listener) {
        super(logger);
        this.listener = listener;
    }

    @Override
    public void onAdLoadFailed(@Nullable String unitId, @NonNull AdError err) {
        super.onAdLoadFailed(unitId, err);
        // The error's code and message are copied into a MaxAdapterError.
        listener.onRewardedAdLoadFailed(new MaxAdapterError(err.getCode(), err.getMsg()));
    }

    @Override
    public void onAdLoadSuccess(@Nullable String unitId, @NonNull AdResult result) {
        super.onAdLoadSuccess(unitId, result);
        listener.onRewardedAdLoaded();
    }

    @NonNull
    @Override
    public String getAdNetworkName() {
        // A fixed label, returned the same for every instance.
        return "KwaiRewardAd";
    }
}
