package evlenia;

/** The browser page's second full-screen ad: {@link InterstitialAds} under the name that page uses. */
public class AlternateAdManager extends InterstitialAds {

    private static final AlternateAdManager instance = new AlternateAdManager();

    public static AlternateAdManager getInstance() {
        return instance;
    }
}
