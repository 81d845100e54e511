package evlenia;

import android.view.ViewGroup;

/** The task result page's native ad: shown into the page's container, released when the page goes. */
public class AdViewManager {

    private static final AdViewManager instance = new AdViewManager();

    public static AdViewManager getInstance() {
        return instance;
    }

    public boolean canShow(String placement) {
        return AdManager.getInstance().isReady(placement);
    }

    /** Shows the ad and returns the key to release it with (null when there is no ad). */
    public String showAd(String placement, ViewGroup container, AdListener5 callback) {
        return AdManager.getInstance().show(placement, container, callback);
    }

    public void releaseAd(String key) {
        if (key != null) {
            AdManager.getInstance().destroyAd(key);
        }
    }
}
