/*
 * Passes each paid event of the loaded ad to AdResponseTracker together with the loader's ad info.
 */
package evlenia;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class PaidEventListener implements OnPaidEventListener {

    public final AdLoadCallback adLoadCallback;

    public PaidEventListener(AdLoadCallback adLoadCallback) {
        this.adLoadCallback = adLoadCallback;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {

        // The ad is read from the loader when the event arrives rather than captured when this
        // listener was created.
        AdResponseTracker.getInstance().reportPaidEvent(
                adLoadCallback.loader.getAdInfo(),
                RewardedInterstitialLoader.getAd(adLoadCallback.loader).getResponseInfo(), adValue, RewardedInterstitialLoader.getAd(adLoadCallback.loader).getAdUnitId());

    }
}
