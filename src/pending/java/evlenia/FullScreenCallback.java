/*
 * Forwards full-screen events of a rewarded interstitial ad to the loader's show listener.
 * Dismissal, show failure and clicks go straight through, while the shown event is posted with a
 * delay. Each forwarding handler does nothing when no show listener is set.
 */
package evlenia;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenCallback extends FullScreenContentCallback {

    public final AdLoadCallback adLoadCallback;

    public FullScreenCallback(AdLoadCallback adLoadCallback) {
        this.adLoadCallback = adLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The null check and the call use different accessors, but both return the loader's
        // showListener field.
        if (RewardedInterstitialLoader.getShowCallback(adLoadCallback.loader) != null) {
            RewardedInterstitialLoader.getDismissCallback(adLoadCallback.loader).onDismissed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        if (RewardedInterstitialLoader.getFailedShowCheck(adLoadCallback.loader) != null) {
            RewardedInterstitialLoader.getFailedShowListener(adLoadCallback.loader).onShowFailed(
                    String.valueOf(adError.getCode()), adError.getMessage());
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // new Handler() binds to the calling thread's Looper; ResetAdRunnable then calls onShown
        // on that thread about 500 ms later.
        new Handler().postDelayed(new ResetAdRunnable(this), 500);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();

        if (RewardedInterstitialLoader.getClickListener(adLoadCallback.loader) != null) {
            RewardedInterstitialLoader.getClickListenerForAction(adLoadCallback.loader).onClicked();
        }
    }

    @Override
    public void onAdImpression() {

    }

}
