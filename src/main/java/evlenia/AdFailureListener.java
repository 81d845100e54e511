package evlenia;

/**
 * Result of a background ad load or placement check.
 */
public interface AdFailureListener {

    default void onSuccess(String placementId) {
    }

    default void onError(String placementId) {
    }

    default void onAvailable(String placementId) {
    }

    default void onUnavailable(String placementId) {
    }
}
