package evlenia;

/** A loaded Kwai rewarded video. */
public interface AdResult extends ShowableAd {
}
