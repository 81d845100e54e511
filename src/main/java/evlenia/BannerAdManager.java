package evlenia;

import android.view.ViewGroup;

/** Banner and native ads shown inside a screen's container, through {@link AdManager}. */
public class BannerAdManager {

    private static final BannerAdManager instance = new BannerAdManager();

    public static BannerAdManager getInstance() {
        return instance;
    }

    /** True when ads are on and the settings leave the placement on. */
    public boolean checkAdEnabled(String placement) {
        return RemoteConfig.getInstance().isAdEnabled() && SettingsCache.getInstance().isEnabled(placement);
    }

    public boolean isReady(String placement) {
        return AdManager.getInstance().hasAd(placement);
    }

    public String show(String placement, ViewGroup container, AdListener5 callback) {
        return AdManager.getInstance().show(placement, container, callback);
    }

    public String showAd(String placement, ViewGroup container, AdListener5 callback) {
        return show(placement, container, callback);
    }
}
