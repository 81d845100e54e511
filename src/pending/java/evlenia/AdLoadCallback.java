/*
 * Receives the outcome of one rewarded interstitial load for a RewardedInterstitialLoader. It
 * stores the ad and its source details in the loader and reports success or failure. On success it
 * also attaches the paid-event and full-screen callbacks, which reach the same loader through this
 * object.
 */
package evlenia;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class AdLoadCallback extends RewardedInterstitialAdLoadCallback {

    public final RewardedInterstitialLoader loader;

    public AdLoadCallback(RewardedInterstitialLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Zeroing the start time makes the next load() see an elapsed time equal to the current
        // epoch milliseconds, so the interval check does not hold it back.
        AdLoadState.getInstance().startTimes.put(RewardedInterstitialLoader.getAdUnitId(loader), 0l);
        RewardedInterstitialLoader.notifyError(loader, loadAdError.getCode(), loadAdError.getMessage());
        if (RewardedInterstitialLoader.getLoadListenerForCheck(loader) != null) {
            RewardedInterstitialLoader.getLoadListener(loader).onAdLoadError("" + loadAdError.getCode(), loadAdError.getMessage());
        }
        // Clearing the ad keeps isReady() false after a failed load.
        RewardedInterstitialLoader.setAd(loader, null);
    }

    @Override
    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
        AdLoadState.getInstance().startTimes.put(RewardedInterstitialLoader.getAdUnitId(loader), 0l);

        RewardedInterstitialLoader.setLoaded(loader, true);

        RewardedInterstitialLoader.setAd(loader, ad);

        // Any exception while describing the ad source or reporting the result is dropped, so the
        // listeners below are still attached.
        try {
            loader.getAdInfo().setAdSource(
                    AdResponseTracker.getInstance().describeAdSource(ad.getResponseInfo()));
            loader.getAdInfo().setAdSourceInstance(
                    AdResponseTracker.getInstance().describeAdSourceInstance(ad.getResponseInfo()));

            RewardedInterstitialLoader.notifyLoaded(loader, 200, TextHelper.compareStrings(
                    "", ""),loader.getAdDescription(), loader.getAdPlacement());
        } catch (Exception e) {

        }


        // Both listeners keep this callback and read the loader and its current ad through it when
        // their events arrive.
        RewardedInterstitialLoader.getAd(loader).setOnPaidEventListener(new PaidEventListener(this));
        RewardedInterstitialLoader.getAd(loader).setFullScreenContentCallback(new FullScreenCallback(this));

        if (RewardedInterstitialLoader.getLoadListenerForSuccess(loader) != null) {
            RewardedInterstitialLoader.getLoadListenerForRewardCallback(loader).onAdLoaded(null);
        }
    }
}
