package evlenia;

/**
 * Result of one ad load. Ads and adapters report through the hook their kind uses; each hook
 * does nothing unless the listener overrides it.
 */
public interface AdLoadListener {

    default void onLoaded(String placementId) {
    }

    default void onLoadFailed(String placementId, LoadError error) {
    }

    default void onFailed(String placementId, LoadError error) {
    }

    default void onAdLoaded() {
    }

    default void onAdLoaded(String placementId) {
    }

    default void onAdFailedToLoad(Cookie2 error) {
    }

    default void onAdFailed(String placementId) {
    }

    default void onAdLoadError(String code, String message) {
    }
}
