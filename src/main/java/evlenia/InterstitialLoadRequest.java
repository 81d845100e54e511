package evlenia;

/** Load request of {@link InterstitialAd}. */
public class InterstitialLoadRequest extends LoadRequest {
}
