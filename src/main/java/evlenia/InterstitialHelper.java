package evlenia;

/** The quiz's full-screen ad: {@link InterstitialAds} under the name the quiz uses. */
public class InterstitialHelper extends InterstitialAds {

    private static final InterstitialHelper instance = new InterstitialHelper();

    public static InterstitialHelper getInstance() {
        return instance;
    }
}
