/*
 * Bridges Google Mobile Ads rewarded-ad callbacks to one AdEventCallback. The load callback
 * returned by getLoadCallback reports load outcomes. On success, it attaches the full-screen
 * callback to the loaded ad, hands the ad to the RewardedAdHolder, and then notifies the inherited
 * loadListener if one is set. The full-screen callback maps click, dismiss, show-failure,
 * impression and show events to matching AdEventCallback methods. The listener from
 * getRewardListener forwards earned rewards.
 */
package evlenia;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdCallbacks extends AdCallbackBase {
    /**
     * All three callback objects call this without a null check, so it must not be null.
     */
    public final AdEventCallback callback;
    public final RewardedAdHolder adManager;

    public final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Failures pass on the numeric error code together with the error's full toString
            // text.
            callback.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            callback.onAdLoaded();
            // The content callback is attached before the ad is stored, so show, click and dismiss
            // events from that ad reach this class.
            rewardedAd.setFullScreenContentCallback(fullScreenCallback);
            adManager.setRewardedAd(rewardedAd);
            // Inherited and possibly null; it is notified only after the ad has been stored in the
            // holder.
            AdLoadListener listener = RewardedAdCallbacks.this.loadListener;
            if (listener != null) {
                listener.onAdLoaded();
            }
        }
    };

    public final OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            callback.onUserEarnedReward();
        }
    };

    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            callback.onAdClicked();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // A dismissal is reported to the callback as a close.
            callback.onAdClosed();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            callback.onAdFailedToShow(adError.getCode(), adError.toString());
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            callback.onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // Showing full-screen content is reported as the ad opening.
            callback.onAdOpened();
        }
    };

    public RewardedAdCallbacks(AdEventCallback callback,RewardedAdHolder adManager){
        this.callback=callback;
        this.adManager=adManager;
    }

    public RewardedAdLoadCallback getLoadCallback() {
        return loadCallback;
    }

    public OnUserEarnedRewardListener getRewardListener() {
        return rewardListener;
    }
}
