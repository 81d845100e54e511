package evlenia;

/**
 * A loaded ad kept in the cache: it is available until it is used or its time runs out.
 */
public abstract class AdSnapshot implements PendingLoader {

    public String adUnitId;
    public String placementId;
    public TraceSession traceSession;
    public volatile boolean closed;

    private final AdMetrics metrics = new AdMetrics();
    private AdResponse response;
    private LoadCallback loadListener;
    private String placement;
    private volatile long loadedAt;
    private volatile String usedBy;

    protected AdSnapshot(String adUnitId) {
        this.adUnitId = adUnitId;
        this.placementId = adUnitId;
    }

    public String getId() {
        return adUnitId;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getPlacement() {
        return placement != null ? placement : placementId;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public AdMetrics getMetrics() {
        return metrics;
    }

    public AdResponse getResponse() {
        return response;
    }

    public void setResponse(AdResponse response) {
        this.response = response;
    }

    public void setListener(LoadCallback listener) {
        this.loadListener = listener;
    }

    /** The same as {@link #setListener(LoadCallback)}, for listeners of the loaded/failed kind. */
    public void setListener(final AdLoadListener listener) {
        this.loadListener = listener == null ? null : new LoadCallback() {
            @Override
            public void onSuccess(String placement) {
                listener.onLoaded(placement);
            }

            @Override
            public void onError(String placement, LoadError error) {
                listener.onLoadFailed(placement, error);
            }
        };
    }

    /** True while the ad can still be shown. */
    public boolean isReady() {
        return isAvailable();
    }

    public abstract void show();

    public void destroy() {
        loadListener = null;
    }

    public boolean isAvailable() {
        return loadedAt > 0 && usedBy == null && !closed && !isExpired();
    }

    /** An ad lives as long as the ad settings allow after its load. */
    public boolean isExpired() {
        return loadedAt > 0 && System.currentTimeMillis() - loadedAt > SettingsCache.getInstance().getExpiry();
    }

    public void markUsed(String usedBy) {
        this.usedBy = usedBy;
    }

    protected void notifyLoadSuccess() {
        loadedAt = System.currentTimeMillis();
        if (loadListener != null) {
            loadListener.onSuccess(adUnitId);
        }
    }

    protected void notifyLoadFailure(LoadError error) {
        if (loadListener != null) {
            loadListener.onError(adUnitId, error);
        }
    }
}
