package evlenia;

/**
 * A loaded ad together with the callback of the screen that shows it.
 */
public final class AdBundle<A extends AdSnapshot, C extends AdListener5> {

    private final A ad;
    private final C extras;

    public AdBundle(A ad, C extras) {
        this.ad = ad;
        this.extras = extras;
    }

    public A getAd() {
        return ad;
    }

    /** The screen's callback, or null when it gave none. */
    public C getExtrasOrNull() {
        return extras;
    }
}
