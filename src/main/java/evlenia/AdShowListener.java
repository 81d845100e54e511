package evlenia;

/**
 * Events of an ad while it is on screen. Ads and adapters report through the hook their kind
 * uses; each hook does nothing unless the listener overrides it.
 */
public interface AdShowListener {

    default void onAdImpressed() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onStart(AdEvent event) {
    }

    default void onPause(AdEvent event) {
    }

    default void onStop(AdEvent event) {
    }

    default void onFinish(AdEvent event, boolean success) {
    }

    default void onError(AdEvent event) {
    }

    default void onImpression(AdEvent event) {
    }

    default void onClicked(AdEvent event) {
    }

    default void onClicked() {
    }

    default void onDismissed() {
    }

    default void onShowFailed(Cookie2 error) {
    }

    default void onShowFailed(String code, String message) {
    }
}
