package evlenia;

/** The task result page's full-screen ad: {@link InterstitialAds} under the name that page uses. */
public class FullScreenAdManager extends InterstitialAds {

    private static final FullScreenAdManager instance = new FullScreenAdManager();

    public static FullScreenAdManager getInstance() {
        return instance;
    }
}
