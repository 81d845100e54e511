/*
 * Drives one ad load for an ad unit and reports the outcome through three abstract hooks.
 * initialize stores the ids and starts requestAd, which builds the ad from cached settings, stamps
 * its ids, request id and start time, and then loads it. The load callback records the end time
 * and hands off to succeed or fail, which set the volatile flags before the hooks run.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import java.util.HashMap;

@SuppressLint("LongLogTag")
public abstract class AdRequest {

    public static final String ROOT_KEY = StringLookup.get("", "");

    public volatile boolean finished;
    public volatile boolean succeeded;
    public volatile boolean delivered;

    public volatile String adUnitId;
    public volatile String placementId;
    public volatile AdInfo adInfo;

    /**
     * Both id fields must be set before requestAd, since it reads adUnitId and placementId.
     */
    public void initialize(String str, LoadRequest request) {
        adUnitId = str;
        placementId = request.placementId;
        requestAd(request);
    }

    public final void requestAd(final LoadRequest request) {
        adInfo = WrappedBuildAdResult.create(SettingsCache.getInstance().getAdConfig(adUnitId));
        // With no ad built from the settings, the error goes straight to showError and onFinished,
        // bypassing fail, so finished and succeeded keep their values.
        if (adInfo == null) {
            AdDataMessage error = RequestFactory.createRequestWithArgs(StringLookup.get("", ""), "", "");
            showError(error);
            onFinished();
            return;
        }

        adInfo.setAdUnitId(adUnitId);
        adInfo.setPlacementId(placementId);
        adInfo.getMetrics().setStartTime(request.startTime);
        String requestId = SettingsCache.getInstance().getRequestId(adUnitId);
        adInfo.setRequestId(requestId);
        final HashMap<String, Object> params = new HashMap<>();
        params.put(StringLookup.get("", ""), requestId);
        // Extras are copied after the request id, so an extra under the same key replaces it.
        params.putAll(request.extras);
        adInfo.load(params, new AdLoadCallback() {
            @Override
            public void onAdLoadError(final String errorCode, final String errorMessage) {
                adInfo.getMetrics().setEndTime(SystemClock.elapsedRealtime());
                notifyFailure(AdRequest.this, RequestFactory.createRequestWithArgs(StringLookup.get("", ""), errorCode, errorMessage));
            }

            @Override
            public void onAdLoaded(AdEvents2 adEvents) {
                // The loaded ad is registered before notifySuccess, so it is already in the
                // registry when deliverSuccess runs.
                EngineRegistry.getInstance().register(placementId, adInfo, adEvents);
                adInfo.getMetrics().setEndTime(SystemClock.elapsedRealtime());
                if (adEvents != null) {
                    adEvents.setMetrics(adInfo.getMetrics());
                }
                notifySuccess(AdRequest.this);
            }
        });
    }

    /**
     * The flags are set before the hooks run, so the hooks read the final state. onFinished runs
     * even when delivered suppresses deliverSuccess.
     */
    public final void succeed() {
        finished = true;
        succeeded = true;
        if (!delivered) {
            deliverSuccess();
        }
        onFinished();
    }

    public final void fail(AdDataMessage message) {
        finished = true;
        succeeded = false;
        if (!delivered) {
            showError(message);
        }
        onFinished();
    }

    public static void notifySuccess(AdRequest request) {
        request.succeed();
    }

    public static void notifyFailure(AdRequest request, AdDataMessage message) {
        request.fail(message);
    }

    public abstract void showError(AdDataMessage message);

    public abstract void onFinished();

    public abstract void deliverSuccess();

}
