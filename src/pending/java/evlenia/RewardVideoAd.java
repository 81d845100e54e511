/*
 * Loads and shows a rewarded ad whose content is a web URL chosen from remote configuration.
 * Loading checks that RemoteConfig is ready, then parses the configured JSON array into AdItem
 * entries and draws one by weight, falling back to an item built from the holder's fallback URL,
 * and keeps the result in selectedItem. show needs that item: it resolves an activity, registers
 * an event listener under requestId and starts the holder's activity class with the id, ad type
 * and item. Each stage fills one shared ReportData sent through EventTracker, while outcomes reach
 * the LoadCallback and PlaybackListener.
 */
package evlenia;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardVideoAd extends BaseAdLoader {

    /**
     * Placement id, passed to the base loader and copied into the report.
     */
    public final String adUnitId;
    public final String requestId;
    /**
     * Reused by every tracking call of this instance, so fields set during load, such as the item
     * name, are still present when show reports.
     */
    public final ReportData report;

    public static final String CONSTANT_TEXT = TextHelper2
            .combine("", "");

    /**
     * Seeds the report with the remote host, placement id and ad type before any load.
     */
    public RewardVideoAd(String adUnitId) {
        super(adUnitId);
        this.adUnitId = adUnitId;
        this.requestId = AppUtils.randomUuid();
        this.report = new ReportData();
        report.setHost(RemoteConfig.getInstance().getHost());
        report.setAdUnitId(adUnitId);
        report.setAdType(getAdType());
    }

    public PlaybackListener listener;
    public LoadCallback adLoadListener;
    /**
     * Set by each load attempt; null when neither configured nor fallback items exist, and show
     * refuses to launch while it is null.
     */
    public AdItem selectedItem;

    @Override
    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public void setAdLoadListener(LoadCallback callback) {
        this.adLoadListener = callback;
    }

    @Override
    public void setCustomData(String customData) {
        report.setData(customData);
    }

    @Override
    public void load() {
        loadAdWithRequest(null);
    }

    @Override
    public void loadAdWithRequest(LoadRequest request) {
        // A null request, as passed by load, leaves the event type unset.
        if (request != null) {
            report.setEventType(request.type);
        }

        boolean isReady = RemoteConfig.getInstance().isReady();

        // Without ready remote config nothing is reported and the load fails at once with the
        // methodKey20 error.
        if (!isReady) {
            if (adLoadListener != null) {
                adLoadListener.onLoadFailed(RequestFactory.createSimpleRequest(RequestFactory.methodKey20));
            }
            return;
        }

        // Start time is taken before selection, so the end time covers parsing and the weighted
        // draw.
        report.setStartTime(SystemClock.elapsedRealtime());
        new EventTracker.EventBuilder().reportClick(report);

        selectedItem = selectItem();
        if (selectedItem != null) {
            report.setSessionId(AdConstants.AdKeys.adType);
            report.setRegion(SettingsCache.getInstance().getRegion(adUnitId));
            report.setItemName(selectedItem.getReportName());
            report.setEndTime(SystemClock.elapsedRealtime());
            new EventTracker.EventBuilder().reportResult(report, 200, TextHelper2.combine("", ""));
            if (adLoadListener != null) {
                adLoadListener.onAdLoaded();
            }
        } else {
            report.setEndTime(SystemClock.elapsedRealtime());
            // No item: the report and the callback both carry the methodKey22 error, whose key is
            // also parsed as the numeric status code.
            new EventTracker.EventBuilder().reportResult(report, Integer.valueOf(RequestFactory.methodKey22), RequestFactory.createSimpleRequest(RequestFactory.methodKey22).getMessage());
            if (adLoadListener != null) {
                adLoadListener.onLoadFailed(RequestFactory.createSimpleRequest(RequestFactory.methodKey22));
            }
        }
    }

    @Override
    public void show(Activity activity) {
        // A null activity falls back to the one ActivityHolder keeps; if that is null too, show
        // stops with methodKeyNoActivity.
        if (activity == null) {
            activity = ActivityHolder.getInstance().getActivity();
        }

        if (activity == null) {
            logError();
            if (listener != null) {
                listener.onError(RequestFactory.createSimpleRequest(RequestFactory.methodKeyNoActivity));
            }
            new EventTracker.EventBuilder().reportStatus(report, Integer.valueOf(RequestFactory.methodKeyNoActivity), RequestFactory.createSimpleRequest(RequestFactory.methodKeyNoActivity).getMessage());
            return;
        }

        // Calling show without a successful load ends here with the same methodKey22 error a
        // failed load uses.
        if (selectedItem == null) {
            logError();
            if (listener != null) {
                listener.onError(RequestFactory.createSimpleRequest(RequestFactory.methodKey22));
            }
            new EventTracker.EventBuilder().reportStatus(report, Integer.valueOf(RequestFactory.methodKey22), RequestFactory.createSimpleRequest(RequestFactory.methodKey22).getMessage());
            return;
        }

        // Bridges provider events to tracking and to the PlaybackListener; video start, progress
        // and dislike events are ignored.
        AdProvider.AdEventListener eventListener = new AdProvider.AdEventListener() {
            @Override
            public void onAdImpressed() {
                new EventTracker.EventBuilder().reportFailure(report);
                if (listener != null) {
                    listener.onImpression(null);
                }
            }

            @Override
            public void onAdError(AdDataMessage data) {
                logError();
                new EventTracker.EventBuilder().reportStatus(report, Integer.valueOf(data.getName()), data.getMessage());
                if (listener != null) {
                    listener.onError(data);
                }
            }

            @Override
            public void onAdVideoStart() {
            }

            @Override
            public void onAdVideoEnd() {
                // On video end the listener gets onVideoComplete and then onStart, in that order.
                new EventTracker.EventBuilder().reportNavigation(RewardVideoAd.this.getReportData());
                if (listener != null) {
                    listener.onVideoComplete(null);
                    listener.onStart(null);
                }
            }

            @Override
            public void onAdVideoProgress(int timeLeft) {
            }

            @Override
            public void onAdClicked(View clickTarget) {
                new EventTracker.EventBuilder().reportDuration(report);
                if (listener != null) {
                    listener.onStop(null);
                }
            }

            @Override
            public void onAdDislikeButtonClick() {
            }

            @Override
            public void onDeeplinkCallback(boolean success) {
                if (listener != null) {
                    // Deeplink results are forwarded only when the listener also implements
                    // DeeplinkListener.
                    if (listener instanceof DeeplinkListener) {
                        listener.onFinish(null, success);
                    }
                }
            }
        };

        // The open event is sent before registration, so it is reported even when the launch below
        // fails.
        new EventTracker.EventBuilder().reportOpen(report);

        // Keyed by requestId, the same value put into the intent extras, so the registered
        // listener and the launched screen share one id.
        EngineRegistry.getInstance().register(requestId, eventListener);
        // A missing activity class fails with methodKeyLaunchFailed but, unlike the earlier
        // failures, sends no status report.
        if (ActivityHolder.getInstance().getActivityClass() == null) {
            logError();
            if (listener != null) {
                listener.onError(RequestFactory.createSimpleRequest(RequestFactory.methodKeyLaunchFailed));
            }
            return;
        }

        try {
            Intent intent = new Intent(activity, ActivityHolder.getInstance().getActivityClass());
            intent.putExtra(AdConstants.TagKeys.extraRequestId, requestId);
            intent.putExtra(AdConstants.TagKeys.extraAdType, AdConstants.AdKeys.adType);
            // The whole AdItem travels as an extra, so it must be a type Intent accepts, such as
            // Parcelable or Serializable.
            intent.putExtra(AdConstants.TagKeys.extraItem, selectedItem);
            activity.startActivity(intent);
        } catch (Exception e) {
            logError();
            if (listener != null) {
                listener.onError(RequestFactory.createSimpleRequest(RequestFactory.methodKeyLaunchFailed));
            }
        }
    }

    @Override
    public void onError(@Nullable Activity activity, @NonNull AdDataMessage error) {
        if (listener != null) {
            listener.onError(error);
        }
        // Integer.parseInt needs the error name to be a decimal code; a non-numeric name throws
        // after the listener has already been told.
        new EventTracker.EventBuilder().reportStatus(report, Integer.parseInt(error.getName()), error.getMessage());
    }

    @Override
    public void onShowError(@NonNull AdDataMessage error) {

    }

    @Override
    public String getAdType() {
        return AdConstants.AdKeys.adType;
    }

    @Override
    public ReportData getReportData() {
        return report;
    }

    public static PlaybackListener getListener(RewardVideoAd ad) {
        return ad.listener;
    }

    /**
     * Called on each failure in show and on provider errors; it only delegates to resetCooldown.
     */
    public static void logError() {
        resetCooldown();
    }

    public static ReportData getReport(RewardVideoAd ad) {
        return ad.report;
    }

    /**
     * The config is parsed again on every call, so a config change between loads is picked up.
     */
    public final AdItem selectItem() {
        return pickWeighted(parseItems());
    }

    public final AdItem pickWeighted(List<AdItem> result) {
        // A null list, meaning missing config, and an empty list both use the fallback.
        if (result == null || result.isEmpty()) {
            return createFallbackItem();
        } else {
            // Weights act as percentages of a draw in [0, 100): with weights 30 and 50, a draw of
            // 42 passes 30 and lands below 80, picking the second item, while a draw of 90 passes
            // the total and yields the fallback.
            double pick = new Random().nextDouble() * 100;
            double cum = 0;
            for (AdItem item : result) {
                cum += item.getRandom();
                if (pick < cum) return item;
            }
            return createFallbackItem();
        }
    }


    /**
     * Builds a one-off item from the fallback URL after id substitution; returns null when that
     * URL is empty, which makes the load fail.
     */
    public final AdItem createFallbackItem() {
        String adsConfig = AppUtils.substituteIds(ActivityHolder.getInstance().getFallbackUrl());
        if (TextUtils.isEmpty(adsConfig)) {
            return null;
        } else {
            AdItem item = new AdItem();
            item.setH5url(adsConfig);
            item.setReportName(AdConstants.TagKeys.fallbackName);
            return item;
        }
    }

    public final List<AdItem> parseItems() {
        String adsConfig = RemoteConfig.getInstance().getAdsConfig();
        // Null rather than an empty list marks config that is empty or equal to the TextHelper2
        // sentinel.
        if (TextUtils.isEmpty(adsConfig) || TextHelper2.combine("", "").equals(adsConfig)) {
            return null;
        }
        List<AdItem> result = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(adsConfig);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                String h5url = item.optString(AdConstants.TagKeys.h5url);
                h5url = AppUtils.substituteIds(h5url);
                // Entries whose URL is empty after substitution are skipped, so their weight drops
                // out of the total.
                if (!TextUtils.isEmpty(h5url)) {
                    AdItem adItem = new AdItem();
                    adItem.setH5url(h5url);
                    adItem.setReportName(item.optString(AdConstants.TagKeys.reportName));
                    // optDouble gives NaN when the weight key is absent.
                    adItem.setRandom(item.optDouble(AdConstants.TagKeys.random));
                    result.add(adItem);
                }
            }
        } catch (Exception e) {
            // igonre
        }
        return result;
    }
}
