package evlenia;

/**
 * A full-screen ad built by {@link FullScreenAd.Builder}: it loads through its adapter and tells
 * its listener of the show.
 */
public abstract class BaseAd<L> extends AdSnapshot {

    public L listener;
    public LoadRequest requestOptions;
    public int orientation;

    protected BaseAd(String adUnitId) {
        super(adUnitId);
    }

    public abstract void loadAd();

    public abstract String getAdType();

    @Override
    public void load() {
        loadAd();
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public ResponseInfo getAdInfo() {
        return null;
    }

    public final void onLoaded() {
        notifyLoadSuccess();
    }

    public final void onLoadFailed(Cookie2 error) {
        notifyLoadFailure(new LoadError(error));
    }

    public final void onAdStopped() {
        closed = true;
        destroy();
    }

    public final void trackEvent() {
        AdAnalytics.logShown(getPlacement());
    }
}
