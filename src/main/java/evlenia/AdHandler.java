package evlenia;

import android.app.Activity;

import java.util.Map;

/**
 * One ad network's loader of a placement, for the placements registered with
 * {@link AdManager#registerHandlers}: it loads from the settings it is given and reports through
 * its callbacks.
 */
public abstract class AdHandler {

    public LoadCallback loadCallback;
    public ShowCallback showCallback;

    private long requestedAt;

    public interface LoadCallback {
        void onAdLoadSuccess(Object ad);

        void onAdLoadError(String code, String message);
    }

    public interface ShowCallback {
        void onInterstitialAdShow();

        void onInterstitialAdClick();

        void onInterstitialAdClose();

        void onInterstitialAdShowFailed(AdDataMessage error);
    }

    public abstract void load(Map<String, Object> configs);

    public abstract boolean isAdReady();

    public abstract String getAdUnitId();

    public abstract String getAdapterName();

    public abstract String getUnitId();

    public abstract String getPlacementId();

    public abstract String getAppKey();

    public abstract void destroy();

    public abstract void show(Activity activity);

    public void setLoadCallback(LoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void setShowCallback(ShowCallback showCallback) {
        this.showCallback = showCallback;
    }

    public String getAppId() {
        return getAppKey();
    }

    protected void onLoadRequested() {
        requestedAt = System.currentTimeMillis();
    }

    protected void reportSuccess(int code, String message, String adapterName, String adUnitId) {
        AnalyticsEvents.logLoadEvent(adapterName, adUnitId, message, (int) (System.currentTimeMillis() - requestedAt), String.valueOf(code));
    }

    protected void handleLoadFailure(int code, String message) {
        AnalyticsEvents.logLoadEvent(getAdapterName(), getAdUnitId(), message, (int) (System.currentTimeMillis() - requestedAt), String.valueOf(code));
    }
}
