package evlenia;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;

/**
 * Starts the ad SDKs once the app is up. The ad layer counts as ready (AppState) when Google
 * Mobile Ads has answered its start; the mediated networks start on their first load.
 */
public final class SdkLoader {

    private static final SdkLoader instance = new SdkLoader();

    private volatile boolean loading;

    public static SdkLoader getInstance() {
        return instance;
    }

    /** A fresh table for the SDK settings. */
    public HashMap<String, Object> newSettings() {
        return new HashMap<>();
    }

    public void load(Application app) {
        synchronized (this) {
            if (loading) {
                return;
            }
            loading = true;
        }
        MobileAds.setAppMuted(SettingsCache.getInstance().isMuted());
        MobileAds.initialize(app, status -> AppState.getInstance().adsReady.set(true));
    }
}
