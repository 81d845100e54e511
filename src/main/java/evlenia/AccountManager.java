package evlenia;

/**
 * The launcher's open ad. The launcher starts its load with the progress bar ({@link #addListener}),
 * checks it while the bar runs, and at the end shows it or, without one, goes on to the main page
 * through the callback's failure hook.
 */
public class AccountManager {

    private static final AccountManager instance = new AccountManager();

    public static AccountManager getInstance() {
        return instance;
    }

    /** True when the launch may show an ad: ads are on and the app is the free version. */
    public boolean isLoggedIn() {
        return RemoteConfig.getInstance().isAdEnabled() && AppState.getInstance().isAdFree();
    }

    /** Starts loading the placement's ad. */
    public void addListener(String placement) {
        AdLoader.getInstance().requestAdDefault(placement);
    }

    public void prepare(String placement) {
        addListener(placement);
    }

    public void load(String placement) {
        addListener(placement);
    }

    public boolean isAdReady(String placement) {
        return AdLoader.getInstance().canShowAdNow(placement);
    }

    public boolean isLoaded(String placement) {
        return isAdReady(placement);
    }

    /** Shows the loaded ad now, or tells the callback at once that there is none. */
    public void loadAd(String placement, AdListener5 callback) {
        AdLoader.getInstance().showCachedOrRetry(placement, false, callback);
    }

    /** Loads the ad when none is ready and shows it when it comes; the callback hears either way. */
    public void loadAd(String placement, boolean closePageFirst, AdListener5 callback) {
        AdLoader.getInstance().loadAdWithListener(placement, closePageFirst, null, callback);
    }

    public void show(String placement, AdListener5 callback) {
        loadAd(placement, callback);
    }
}
