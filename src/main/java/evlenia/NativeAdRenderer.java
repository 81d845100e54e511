package evlenia;

/** Draws a loaded native ad into the views a screen gives, through {@link AdManager}. */
public class NativeAdRenderer {

    private static final NativeAdRenderer instance = new NativeAdRenderer();

    public static NativeAdRenderer getInstance() {
        return instance;
    }

    /** Shows the ad unit's ad in the binder's views; returns its key (null without an ad). */
    public String showAd(String adUnitId, NativeAdViewBinder binder, AdListener5 callback) {
        return AdManager.getInstance().prepareAd(adUnitId, binder.toImageRequest(), callback);
    }

    public String render(String placement, ImageRequest request, AdListener5 callback) {
        return AdManager.getInstance().prepareAd(placement, request, callback);
    }
}
