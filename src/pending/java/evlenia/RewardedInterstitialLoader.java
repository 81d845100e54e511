/*
 * Loads and shows one rewarded interstitial ad per ad unit. load() reads the unit from the extras
 * and skips the request if an earlier one started within the configured interval. Otherwise
 * loadAd() builds an AdRequest and starts the load on the main thread. AdLoadCallback stores the
 * ad and sets loaded, show() clears loaded and presents it, and destroy() detaches its callbacks.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.List;
import java.util.Map;

@SuppressLint({"LongLogTag"})
public final class RewardedInterstitialLoader extends BaseAdLoader {

    public static final String TAG = TextHelper
            .compareStrings( "", "");

    // Replaced on every load() call from the extras; it is also the key under which AdLoadState
    // keeps start times.
    public String adUnitId = "";

    public RewardedInterstitialAd ad;
    // Both values are filled lazily from the ad's response info; responseId holds the placement
    // value from getPlacement.
    public volatile String cachedDescription;
    public volatile String responseId;
    // Set true by AdLoadCallback on success and false at the start of show().
    public boolean loaded;

    @Override
    public boolean isReady() {
        // Both conditions are checked because show() clears loaded while the ad object stays set
        // until destroy or a failed load.
        return ad != null && loaded;
    }

    @Override
    public void load(Map<String, Object> extras) {
        // A missing key yields null, which the empty check below treats like an empty string.
        adUnitId = (String) extras.get(PrefKeys.KEY_AD_UNIT);

        if (TextUtils.isEmpty(adUnitId)) {
            if (loadListener != null) {
                loadListener.onAdLoadError(RequestFactory.ERROR_EMPTY_AD_UNIT,
                        TextHelper.compareStrings("", ""));
            }
            return;
        }

        // Skip the load while one for this ad unit started within the configured interval
        AdLoadState.getInstance().prepare();
        // Start times are written by loadAd and zeroed by AdLoadCallback when a load finishes; a
        // zeroed entry makes the elapsed time equal to the current epoch milliseconds.
        Long lastAdLoad = AdLoadState.getInstance().startTimes.get(adUnitId);
        if (lastAdLoad != null) {
            long timeSinceLastAd = System.currentTimeMillis() - lastAdLoad;
            // Example: with a 30000 ms interval and a start 10000 ms ago, the load is skipped and,
            // if delayed reload is enabled, loadAgain runs in 20000 ms. An elapsed time of zero or
            // less does not block the load.
            if (timeSinceLastAd > 0 && timeSinceLastAd < AdConfig.getInstance().getLoadInterval()) {
                if (AdConfig.getInstance().isDelayedReloadEnabled()) {
                    ActivityHolder.getInstance()
                            .postDelayed(this::loadAgain, AdConfig.getInstance().getLoadInterval() - timeSinceLastAd);
                }
                return;
            }
        }

        loadAd();
    }

    @Override
    public String getSecondaryInfo() {
        return AdLoadState.getInstance().getSecondaryValue();
    }

    @Override
    public String getPrimaryInfo() {
        return AdLoadState.getInstance().getPrimaryValue();
    }

    @Override
    public String getAdUnit() {
        return adUnitId;
    }

    @Override
    public String getAdDescription() {
        if (ad == null) {
            return null;
        }

        // TextUtils.isEmpty is also true for null, so a null or empty result from the tracker is
        // asked for again on the next call.
        if (TextUtils.isEmpty(cachedDescription)) {
            cachedDescription = AdResponseTracker.getInstance()
                    .describeResponse(ad.getResponseInfo());
        }
        return cachedDescription;
    }

    @Override
    public String getAdPlacement() {
        if (ad == null) {
            return null;
        }

        if (TextUtils.isEmpty(responseId)) {
            responseId = AdResponseTracker.getInstance()
                    .getPlacement(adUnitId, ad.getResponseInfo());
        }

        return responseId;
    }

    @Override
    public void show(Activity activity) {
        // Cleared before showing, so isReady() turns false even when showing fails.
        loaded = false;

        // A missing activity is handled like a missing ad and reported as ERROR_NOT_READY.
        if (ad != null && activity != null) {
            ad.show(activity, rewardItem -> onRewardEarned(rewardItem));
        } else if (showListener != null) {
            showListener.onShowFailed(RequestFactory.ERROR_NOT_READY,
                    RequestFactory.createSimpleRequest(RequestFactory.ERROR_NOT_READY).getMessage());
        }
    }

    @Override
    public void destroy() {
        if (ad != null) {
            // Detaching the callbacks stops later dismissal, click and paid events from reaching
            // this loader's listeners.
            ad.setFullScreenContentCallback(null);
            ad.setOnPaidEventListener(null);
        }
        ad = null;
    }

    private void onRewardEarned(RewardItem rewardItem) {
        if (showListener != null) {
            showListener.onReward();
        }
    }

    /**
     * Builds the ad request and starts the load on the main thread.
     */
    public final void loadAd() {
        // If the class lookup throws, loadAd returns without recording a start time or calling any
        // listener.
        try {
            Class.forName(TextHelper.compareStrings( "", ""));
        } catch (Exception e) {
            return;
        }
        // Falls back from the current context to the application context; with neither, the load
        // fails with ERROR_NO_CONTEXT.
        Context context = ActivityHolder.getInstance().getCurrentContext();

        if (context == null) {
            context = ActivityHolder.getAppContext();
        }

        if (context == null) {
            if (loadListener != null) {
                loadListener.onAdLoadError(RequestFactory.ERROR_NO_CONTEXT,
                        TextHelper.compareStrings("", ""));
            }
            return;
        }

        AdRequest.Builder builder = new AdRequest.Builder();

        builder.setHttpTimeoutMillis(
                NetworkSettings.getInstance().getHttpTimeoutMillis());

        // The content URL is set only when the extra is present and non-empty.
        if (this.requestExtras != null && this.requestExtras.containsKey(PrefKeys.AdKeySet.contentUrlKey)
                && !TextUtils.isEmpty(
                (CharSequence) this.requestExtras.get(PrefKeys.AdKeySet.contentUrlKey))) {
            builder.setContentUrl(
                    (String) this.requestExtras.get(PrefKeys.AdKeySet.contentUrlKey));
        }

        // Neighboring URLs are set only when the extra is a List, and its elements are cast
        // unchecked to String.
        if (this.requestExtras != null && this.requestExtras.containsKey(PrefKeys.AdKeySet.neighboringUrlsKey)
                && this.requestExtras.get(PrefKeys.AdKeySet.neighboringUrlsKey) != null
                && this.requestExtras.get(PrefKeys.AdKeySet.neighboringUrlsKey) instanceof List) {
            builder.setNeighboringContentUrls(
                    (List<String>) this.requestExtras.get(PrefKeys.AdKeySet.neighboringUrlsKey));
        }

        AdRequest request = builder.build();

        try {
            Context finalCurrentContext = context.getApplicationContext();

            // The start time is recorded before the main-thread post, so a second load() within
            // the interval is skipped while this one is still in flight.
            AdLoadState.getInstance().startTimes.put(adUnitId, System.currentTimeMillis());

            ActivityHolder.getInstance().runOnMainThread(
                    () -> loadInternal(finalCurrentContext, request));

            markLoading();
        } catch (Throwable e) {
            if (loadListener != null) {
                loadListener.onAdLoadError(RequestFactory.ERROR_LOAD_FAILED,
                        e.getMessage());
            }
        }
    }

    private void loadAgain() {
        loadAd();
    }

    /**
     * Perform the network load call.
     *
     * @param context the context to load on
     * @param request the ad request to load
     */
    private void loadInternal(Context context, AdRequest request) {
        // Each load gets a new AdLoadCallback bound to this loader, which writes the result back
        // through setAd and setLoaded.
        RewardedInterstitialAd.load(context, adUnitId, request,
                new AdLoadCallback(this));
    }

    // Every listener accessor below returns either loadListener or showListener directly, so a
    // null check through one name and a call through another read the same field.
    public static AdLoadListener getLoadListener(RewardedInterstitialLoader loader) {
        return loader.loadListener;
    }

    public static RewardedInterstitialAd getAd(RewardedInterstitialLoader loader) {
        return loader.ad;
    }

    public static String getAdUnitId(RewardedInterstitialLoader loader) {
        return loader.adUnitId;
    }

    public static void notifyError(RewardedInterstitialLoader loader, int code, String message) {
        loader.reportLoadError(code, message);
    }

    public static AdLoadListener getLoadListenerForRewardCallback(RewardedInterstitialLoader loader) {
        return loader.loadListener;
    }

    public static boolean setLoaded(RewardedInterstitialLoader loader, boolean loaded) {
        loader.loaded = loaded;
        return loaded;
    }

    public static AdShowListener getDismissCallback(RewardedInterstitialLoader loader) {
        return loader.showListener;
    }

    public static void notifyLoaded(RewardedInterstitialLoader loader, int code, String message,
            String description, String placement) {
        loader.reportLoadResult(code, message, description, placement);
    }

    public static AdLoadListener getLoadListenerForSuccess(RewardedInterstitialLoader loader) {
        return loader.loadListener;
    }

    public static AdShowListener getShowCallback(RewardedInterstitialLoader loader) {
        return loader.showListener;
    }

    public static RewardedInterstitialAd setAd(RewardedInterstitialLoader loader, RewardedInterstitialAd ad) {
        loader.ad = ad;
        return ad;
    }

    public static AdShowListener getFailedShowCheck(RewardedInterstitialLoader loader) {
        return loader.showListener;
    }

    public static AdShowListener getFailedShowListener(RewardedInterstitialLoader loader) {
        return loader.showListener;
    }

    public static AdShowListener getClickListener(RewardedInterstitialLoader loader) {
        return loader.showListener;
    }

    public static AdShowListener getRunCallback(RewardedInterstitialLoader loader) {
        return loader.showListener;
    }

    public static AdShowListener getDelayCallback(RewardedInterstitialLoader loader) {
        return loader.showListener;
    }

    public static AdShowListener getClickListenerForAction(RewardedInterstitialLoader loader) {
        return loader.showListener;
    }

    public static AdLoadListener getLoadListenerForCheck(RewardedInterstitialLoader loader) {
        return loader.loadListener;
    }

}
