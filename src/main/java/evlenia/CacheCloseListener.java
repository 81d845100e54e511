/*
 * Relays one shown ad's lifecycle events to an AdCallback by posting them through
 * ActivityHolder.postRunnable, and finishes the host activity when the ad is closed or the user
 * leaves the app. PageLoader.showAdWithCallback builds one per ad it shows and passes a weak
 * reference to the activity, so the host can be collected while the ad is up. Closing and leaving
 * both schedule AdRepository.cleanExpired 1500 ms later, through ClearCacheOnClose or
 * ClearCacheOnFail. Closing may also refresh the repository, and leaving may request the fallback
 * ad. Clicks, impressions and errors are forwarded one to one, each guarded by a null check on the
 * callback.
 */
package evlenia;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class CacheCloseListener implements AdEventListener {
    /**
     * Id of the ad this listener was built for; onAdClosed passes it to AdCallback.onLoaded.
     */
    public final String key;
    public final PageLoader loader;

    public final AdInstance instance;

    public final AdCallback callback;

    /**
     * Weak reference to the host Activity. It may be cleared by the time a posted runnable runs,
     * so every read checks for null.
     */
    public final WeakReference reference;

    /**
     * Runs inside the posted runnable when the user leaves the app. It finishes the host activity
     * if it is still alive and reports onDismissed rather than onLoaded. It then schedules a cache
     * sweep 1500 ms later and, when flag A is on, asks the repository for the fallback ad.
     */
    private void finishAndNotifyCancelled(WeakReference reference, AdInstance ad, AdCallback cb, String trackingId) {
        Activity candidate = (Activity) reference.get();
        // The isFinishing check keeps finish from being called on an activity that is already
        // being torn down.
        if (candidate != null && !candidate.isFinishing()) {
            candidate.finish();
        }
        if (cb != null) {
            cb.onDismissed();
        }
        long delay = 1500L;
        // ClearCacheOnFail only calls cleanExpired, so the sweep happens 1500 ms after the leave
        // event, outside this call.
        ActivityHolder.getInstance().postDelayed(new ClearCacheOnFail(this), delay);
        if (RemoteConfig.getInstance().isFlagA()) {
            AdRepository.getInstance().getAd(PrefKeys.Fallback.ID);
        }
    }

    public CacheCloseListener(PageLoader pageLoader, AdCallback adCallback, WeakReference weakReference, AdInstance adInstance, String str) {
        this.loader = pageLoader;
        this.callback = adCallback;
        this.reference = weakReference;
        this.instance = adInstance;
        this.key = str;
    }

    /**
     * Counterpart of finishAndNotifyCancelled for the close path: it finishes the activity and
     * reports onLoaded(trackingId) instead of onDismissed. No sweep is scheduled here, because
     * onAdClosed schedules its own.
     */
    public static void notifyClosed(WeakReference reference, AdInstance ad, AdCallback cb, String trackingId) {
        Activity candidate = (Activity) reference.get();
        if (candidate != null && !candidate.isFinishing()) {
            candidate.finish();
        }
        if (cb != null) {
            cb.onLoaded(trackingId);
        }
    }

    @Override
    public void onAdClosed() {
        // The notification is posted, so it may run after the refresh check and the delayed sweep
        // below have already been issued.
        ActivityHolder.getInstance().postRunnable(() -> notifyClosed(reference, instance, callback, key));
        // Closing triggers refreshAll only when the closed ad carries the fallback id and flag B
        // is off. PageLoader.syncRefreshState uses the same flag B gate.
        if (PrefKeys.Fallback.ID.equals(instance.getId()) && !RemoteConfig.getInstance().isFlagB()) {
            AdRepository.getInstance().refreshAll();
        }
        long closeDelay = 1500L;
        ActivityHolder.getInstance().postDelayed(new ClearCacheOnClose(this), closeDelay);
    }

    public static void notifyClick(AdCallback callback) {
        if (callback != null) {
            callback.onClicked();
        }
    }

    @Override
    public void onAdClicked() {
        ActivityHolder.getInstance().postRunnable(() -> notifyClick(callback));
    }

    /**
     * Each impression gets a fresh DeviceIds.newRandomId value, so two impressions of the same ad
     * report different ids.
     */
    public static void notifyImpression(AdCallback callback) {
        if (callback != null) {
            callback.onImpressed(DeviceIds.newRandomId());
        }
    }

    @Override
    public void onAdImpressed() {
        ActivityHolder.getInstance().postRunnable(() -> notifyImpression(callback));
    }

    public static void notifyFailure(AdCallback callback) {
        if (callback != null) {
            callback.onFailed();
        }
    }

    /**
     * The AdError2 details are not forwarded; the callback only receives onFailed.
     */
    @Override
    public void onAdError(AdError2 error) {
        ActivityHolder.getInstance().postRunnable(() -> notifyFailure(callback));
    }

    /**
     * Leaving the app is handled as a cancel: the posted work finishes the activity, reports
     * onDismissed and schedules the sweep.
     */
    @Override
    public void onAdLeftApp() {
        CacheCloseListener listener = this;
        ActivityHolder.getInstance().postRunnable(() -> listener.finishAndNotifyCancelled(reference, instance, callback, key));
    }
}
