package evlenia;

import androidx.annotation.NonNull;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;

/** Passes a shown Kwai interstitial's events on to MAX. */
public class InterstitialAdCallback implements KwaiAdListener {

    @NonNull
    private final AdLogger logger;
    @NonNull
    private final MaxInterstitialAdapterListener listener;

    public InterstitialAdCallback(@NonNull AdLogger logger, @NonNull MaxInterstitialAdapterListener listener) {
        this.logger = logger;
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        logger.logInfo("interstitial onAdShow");
        listener.onInterstitialAdDisplayed();
    }

    @Override
    public void onAdShowFailed(@NonNull AdError error) {
        logger.logInfo("interstitial onAdShowFailed " + error);
        listener.onInterstitialAdDisplayFailed(new MaxAdapterError(error.getCode(), error.getMsg()));
    }

    @Override
    public void onAdClick() {
        logger.logInfo("interstitial onAdClick");
        listener.onInterstitialAdClicked();
    }

    @Override
    public void onAdClose() {
        logger.logInfo("interstitial onAdClose");
        listener.onInterstitialAdHidden();
    }

    @Override
    public void onAdPlayComplete() {
        logger.logInfo("interstitial onAdPlayComplete");
    }
}
