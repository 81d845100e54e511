package evlenia;

/**
 * Whether a placement has an ad ready after a load.
 */
public interface FailureListener {

    void onReady(String placementId);

    void onFailed(String placementId);
}
