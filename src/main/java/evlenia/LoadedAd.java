package evlenia;

/**
 * A loaded ad that a screen shows inside its own views (native and open ads): it takes the
 * placement it shows for, the listener of the show, and the views to render into.
 */
public abstract class LoadedAd extends AdSnapshot {

    protected AdShowListener showListener;

    protected LoadedAd(String adUnitId) {
        super(adUnitId);
    }

    public void setShowListener(AdShowListener showListener) {
        this.showListener = showListener;
    }

    /** Renders the ad into the request's views. */
    public abstract void show(ImageRequest request);

    @Override
    public void show() {
        show(null);
    }
}
