package evlenia;

/**
 * A page ad built by {@link Track.Builder}: it loads through its adapter and tells its listener
 * of the show.
 */
public abstract class AdInstance extends AdSnapshot {

    public AdEventListener listener;
    public LoadRequest loadRequest;
    public String contentId;
    public String customData;

    protected AdInstance(String adUnitId) {
        super(adUnitId);
    }

    public abstract String getAdType();

    public abstract ResponseInfo getResponseInfo();

    public abstract void setCustomData(String customData);

    public void setLoadListener(LoadCallback listener) {
        setListener(listener);
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public final void notifyLoaded() {
        notifyLoadSuccess();
    }

    public final void notifyError(Cookie2 error) {
        notifyLoadFailure(new LoadError(error));
    }

    public final void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    public final void onDismissed() {
        close();
    }
}
