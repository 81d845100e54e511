package evlenia;

/**
 * Result of one waterfall load of a placement.
 */
public interface LoadListener {

    void onLoaded(String placementId);

    void onFailed(String placementId, LoadError error);
}
