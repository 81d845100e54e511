package evlenia;

/**
 * Events of a shown ad: impression, click, close, error and leaving the app.
 */
public interface AdEventListener {

    default void onAdImpressed() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onAdError(AdError2 error) {
    }

    default void onAdLeftApp() {
    }

    default void onFailed() {
    }

    default void onAdShowFailed() {
    }

    default void onAdFailed(AdError2 error) {
    }
}
