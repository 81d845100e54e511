package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;

public class RewardedAdListener extends BaseAdListener<AdResult> {
    @NonNull
    public final MaxRewardedAdapterListener listener;

    public RewardedAdListener(@NonNull AdConfig adConfig, @NonNull MaxRewardedAdapterListener listener) {
        super(adConfig);
        this.listener = listener;
    }

    @Override
    public void onAdLoadFailed(@Nullable String unitId, @NonNull AdError err) {
        super.onAdLoadFailed(unitId, err);
        listener.onRewardedAdLoadFailed(new MaxAdapterError(err.getCode(), err.getMsg()));
    }

    @Override
    public void onAdLoadSuccess(@Nullable String unitId, @NonNull AdResult result) {
        super.onAdLoadSuccess(unitId, result);
        listener.onRewardedAdLoaded();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return "";
    }
}
