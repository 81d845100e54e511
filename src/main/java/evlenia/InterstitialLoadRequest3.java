package evlenia;

/** Load request of {@link InterstitialAdapter3}. */
public class InterstitialLoadRequest3 extends LoadRequest {
}
