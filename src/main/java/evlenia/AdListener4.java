package evlenia;

/**
 * Events of a full-screen ad from its load to its close.
 */
public interface AdListener4 {

    default void onAdLoaded() {
    }

    default void onAdFailedToLoad(AdError2 error) {
    }

    default void onAdImpressed() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onAdFailedToShow() {
    }

    default void onAdShowFailed() {
    }

    default void onAdError(AdError2 error) {
    }

    default void onRewarded(Cookie2 reward) {
    }
}
