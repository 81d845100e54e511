package evlenia;

/**
 * A loaded full-screen ad together with the callback of the screen that shows it.
 */
public final class AdBundle {

    private final FullScreenAd ad;
    private final AdListener5 extras;

    public AdBundle(FullScreenAd ad, AdListener5 extras) {
        this.ad = ad;
        this.extras = extras;
    }

    public FullScreenAd getAd() {
        return ad;
    }

    public AdListener5 getExtrasOrNull() {
        return extras;
    }
}
