/*
 * Bridges Kwai interstitial load callbacks to an AppLovin MAX interstitial adapter listener. On
 * success or failure the base class first handles the event with its logger, and then the MAX
 * listener is notified.
 */
package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;

public class KwaiInterstitialLoadListener extends BaseKwaiAdListener<KwaiInterstitialResult> {

    @NonNull
    public final MaxInterstitialAdapterListener listener;

    public KwaiInterstitialLoadListener(@NonNull final AdLogger logger,
            @NonNull final MaxInterstitialAdapterListener listener) {
        super(logger);

        this.listener = listener;
    }

    @Override
    public void onAdLoadFailed(@Nullable final String adUnitId,
            @NonNull final AdError error) {
        super.onAdLoadFailed(adUnitId, error);

        // The Kwai error code and message pass through unchanged into the MaxAdapterError, so MAX
        // reports the network's own code.
        listener.onInterstitialAdLoadFailed(
                new MaxAdapterError(error.getCode(), error.getMsg()));
    }

    @Override
    public void onAdLoadSuccess(@Nullable final String adUnitId,
            @NonNull final KwaiInterstitialResult ad) {
        super.onAdLoadSuccess(adUnitId, ad);

        listener.onInterstitialAdLoaded();
    }

    @Override
    @NonNull
    public String getAdNetworkName() {
        return "KwaiInterstitialAd";
    }
}
