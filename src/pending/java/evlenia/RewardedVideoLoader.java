/*
 * Loads and shows rewarded video ads on top of AbstractPageLoader, forwarding load results to the
 * AdCallback carried by each RewardedVideoRequest. loadAd or setCallback attaches a callback to a
 * request and starts loading, and createLoadTask passes that callback on to the task. showAd
 * checks readiness and the current ad from AdManager, stamps the ad's request info through
 * prepareAd, and then hands the show to ActivityHolder with a ShowCallback wrapper.
 */
package evlenia;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

public final class RewardedVideoLoader extends AbstractPageLoader<RewardedVideoRequest> {

    public static final String emptyKey = TextHelper2.combine("", "");

    @Override
    public void onLoadSuccess(RewardedVideoRequest request, String sessionId, String token) {
        AdCallback callback = request.callback;
        if (callback != null) {
            callback.onRewardedVideoAdLoaded();
        }
    }

    public void reportResult(AdDataMessage result) {
        Object currentAd = AdManager.get() == null ? null : AdManager.get().getCurrentAd();
        if (!(currentAd instanceof RewardedAd)) {
            return;
        }
        BaseRequest2 rewardedAd = (RewardedAd) currentAd;
        // Expects the error's name to be a decimal string, since Integer.valueOf throws a
        // NumberFormatException otherwise. Nothing is reported when the current ad is not a
        // RewardedAd.
        new AdEvents.EventBuilder().reportFailure(rewardedAd.getRequestInfo(), Integer.valueOf(result.getName()), result.getMessage());
    }

    /**
     * When the loader is not ready, the callback receives the error before it is reported. When
     * there is no current rewarded ad, a simple error is reported first and a separate error built
     * with arguments goes to the callback with a null cause. In both cases the method returns
     * without showing anything.
     */
    public synchronized void showAd(final Activity activity, final AdCallback callback) {
        if (!isReady()) {
            AdDataMessage error = RequestFactory.createRequestWithArgs(RequestFactory.notReadyKey, "", TextHelper2.combine("", ""));
            if (callback != null) {
                callback.onError(error, ErrorCodes.fromCause(null));
            }
            reportResult(error);
            return;
        }
        if (AdManager.get() == null || !(AdManager.get().getCurrentAd() instanceof RewardedAd)) {
            String methodBaseKey = RequestFactory.noAdKey;
            AdDataMessage error = RequestFactory.createSimpleRequest(methodBaseKey);
            reportResult(error);
            error =
                    RequestFactory.createRequestWithArgs(methodBaseKey, "", TextHelper2.combine("", ""));
            if (callback != null) {
                callback.onError(error, null);
            }
            return;
        }
        final RewardedAd rewardedAd = (RewardedAd) AdManager.get().getCurrentAd();
        prepareAd(rewardedAd);
        ActivityHolder.getInstance().execute(() -> showRewardedAd(rewardedAd, activity, callback));
    }

    @Override
    public void onFailed(RewardedVideoRequest request, String adUnitId, String watermarkId, AdDataMessage error) {
        AdCallback callback = request.callback;
        if (callback != null) {
            callback.onFailure(error);
        }
    }

    public final void prepareAd(RewardedAd rewardedAd) {
        // Uses the primary ad unit id when its value is non-empty and the fallback otherwise. Each
        // show also gets a fresh random request id and an elapsedRealtime timestamp before the
        // request info is reported.
        rewardedAd.getRequestInfo().setAdUnitId((TextUtils.isEmpty(primaryAdUnitId.get()) ?
                fallbackAdUnitId : primaryAdUnitId).get());
        rewardedAd.getRequestInfo().setRequestId(DeviceIds.newRandomId());
        rewardedAd.getRequestInfo().setTimestamp(SystemClock.elapsedRealtime());
        new AdEvents.EventBuilder().report(rewardedAd.getRequestInfo());
    }

    public void setCallback(RewardedVideoRequest request, AdCallback callback) {
        request.callback = callback;
        load(request);
    }

    public void loadAd(AdCallback callback) {
        setCallback(new RewardedVideoRequest(), callback);
    }

    @Override
    public LoadTask createLoadTask(RewardedVideoRequest request) {
        RewardLoadTask task = new RewardLoadTask();
        task.setCallback(request.callback);
        return task;
    }

    public RewardedVideoLoader(String emptyKey) {
        super(emptyKey);
    }

    public static void showRewardedAd(RewardedAd rewardedAd, Activity activity, AdCallback callback) {
        rewardedAd.show(activity, new ShowCallback(rewardedAd, callback));
    }
}
