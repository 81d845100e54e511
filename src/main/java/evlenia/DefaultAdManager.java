package evlenia;

/** The browser page's first full-screen ad: {@link InterstitialAds} under the name that page uses. */
public class DefaultAdManager extends InterstitialAds {

    private static final DefaultAdManager instance = new DefaultAdManager();

    public static DefaultAdManager getInstance() {
        return instance;
    }
}
