package evlenia;

/** The media guide's native ad: its load with a callback, and whether it may show. */
public class NativeAdManager {

    private static final NativeAdManager instance = new NativeAdManager();

    public static NativeAdManager getInstance() {
        return instance;
    }

    /** Loads the placement's ad; the callback hears the outcome. */
    public void load(String placement, AdRequestOptions options, final ActivityCallback callback) {
        AdManager.getInstance().fetchAdWithOptions(placement, options, callback);
    }

    public boolean isLoaded(String placement) {
        return AdManager.getInstance().hasAd(placement);
    }

    public boolean canShow(String placement) {
        return AdManager.getInstance().isReady(placement);
    }
}
