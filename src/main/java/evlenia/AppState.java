package evlenia;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The app's run state: foreground, set up, and the flags that tell the ad caches to reload. */
public class AppState {

    public static long lastShowTime;

    /** The tracker's settings providers, and the chain made of them at its start. */
    public static final List<BaseFileChooser> pendingItems = new ArrayList<>();
    public static ProviderChain manager;

    private static final AppState instance = new AppState();

    public final AtomicBoolean configChanged = new AtomicBoolean(false);

    public final AtomicBoolean dirty = new AtomicBoolean(false);

    public static AppState getInstance() {
        return instance;
    }

    public boolean isForeground() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public boolean isInitialized() {
        return AppContext.isEnabled();
    }

    /** Set once the ad SDKs have answered their start. */
    public final AtomicBoolean adsReady = new AtomicBoolean(false);

    static final String PRIMARY_AD_KEY = "app_primary_ad_key";
    static final String SECONDARY_AD_KEY = "app_secondary_ad_key";

    private AdConfig2 primaryAd = new AdConfig2();
    private AdConfig2 secondaryAd = new AdConfig2();

    public boolean isReady() {
        return isInitialized() && adsReady.get();
    }

    public boolean isLoaded() {
        return isReady();
    }

    public boolean isAppOpenReady() {
        return isReady();
    }

    public boolean isBannerReady() {
        return isReady();
    }

    public boolean isNativeReady() {
        return isReady();
    }

    public boolean isRewardReady() {
        return isReady();
    }

    public boolean isVideoReady() {
        return isReady();
    }

    public boolean isConnected() {
        return NetworkUtils.isConnected(AppContext.getContext());
    }

    /** True while the phone saves power: ad loads then wait. */
    public boolean isLowPower() {
        android.os.PowerManager power = (android.os.PowerManager) AppContext.getContext().getSystemService(android.content.Context.POWER_SERVICE);
        return power != null && power.isPowerSaveMode();
    }

    /** A session runs while the app is in front. */
    public boolean isActiveSession() {
        return isForeground();
    }

    /** Reads the two mediated placements from the remote config again. */
    public void refresh() {
        primaryAd = AdConfig2.Companion.parseJson(RemoteConfig.getInstance().getString(PRIMARY_AD_KEY), true);
        secondaryAd = AdConfig2.Companion.parseJson(RemoteConfig.getInstance().getString(SECONDARY_AD_KEY), false);
    }

    public boolean hasConfig() {
        return primaryAd.isValid() || secondaryAd.isValid();
    }

    public AdConfig2 getPrimaryAd() {
        return primaryAd;
    }

    public AdConfig2 getSecondaryAd() {
        return secondaryAd;
    }

    static final String AD_FREE_KEY = "app_ad_free_key";

    /**
     * True for the free version of the app: the store has not reported the purchase that removes
     * ads (kept under AD_FREE_KEY). The mediated interstitials load only in the free version.
     */
    public boolean isAdFree() {
        return !MmkvPrefs.getBoolean(AD_FREE_KEY, false);
    }

    public boolean isConsentGiven() {
        return ConsentManager.getInstance().canRequestAds();
    }

    public PageBatch getPageBatch() {
        return PageBatch.fromConfig();
    }
}
