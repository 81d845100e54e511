package evlenia;

/** A loaded Kwai interstitial. */
public interface KwaiInterstitialResult extends ShowableAd {
}
