package evlenia;

/**
 * The full-screen ads as screens ask for them, by placement: whether one is ready, a load, a show
 * now (or at once "no ad" to the callback), and a load that shows when the ad comes. The
 * placement's switch, the caps and the cache are {@link AdLoader}'s.
 */
public class InterstitialAds {

    private static final InterstitialAds instance = new InterstitialAds();

    public static InterstitialAds getInstance() {
        return instance;
    }

    public static InterstitialAds instance() {
        return instance;
    }

    public boolean isReady(String placement) {
        return AdLoader.getInstance().isShowable(placement);
    }

    public void load(String placement) {
        AdLoader.getInstance().requestAdDefault(placement);
    }

    public void preload(String placement) {
        load(placement);
    }

    /** Loads the ad; the callback hears whether the placement has one ready. */
    public void preload(String placement, ActivityCallback callback) {
        AdLoader.getInstance().loadAdWithBounds(placement, null, callback);
    }

    public void enqueueSilent(String placement) {
        load(placement);
    }

    /** Shows the ad now when there is one; otherwise the callback hears at once that there is none. */
    public void show(String placement, AdListener5 callback) {
        AdLoader.getInstance().showCachedOrRetry(placement, false, callback);
    }

    public void showAd(String placement) {
        show(placement, AdManager.getSharedListener());
    }

    public void fetchNow(String placement, AdListener5 callback) {
        show(placement, callback);
    }

    /** Loads the ad and shows it when it comes; the callback hears either way. */
    public void loadAd(String placement, AdListener5 callback) {
        AdLoader.getInstance().loadAdWithListener(placement, false, null, callback);
    }
}
