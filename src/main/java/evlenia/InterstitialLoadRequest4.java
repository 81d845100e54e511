package evlenia;

/** Load request of {@link InterstitialAd4}. */
public class InterstitialLoadRequest4 extends LoadRequest {
}
