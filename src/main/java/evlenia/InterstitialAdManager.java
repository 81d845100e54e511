/*
 * Loads and shows a Google Ad Manager interstitial for the AdHandler base class and reports
 * through the loadCallback and showCallback it inherits. load reads the ad unit id from the config
 * map and calls loadAd. loadAd finds a Context, posts AdManagerInterstitialAd.load onto the UI
 * thread, and calls onLoadRequested. The SDK load callback stores the ad, hooks revenue logging
 * and sets loaded. show clears loaded, displays the stored ad, and turns full-screen events into
 * showCallback calls. isAdReady needs both the loaded flag and a stored ad.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import java.util.Map;

/**
 *  插屏广告管理器
 */

@SuppressLint("LongLogTag")
public final class InterstitialAdManager extends AdHandler {

    public static final String TAG = StringUtil.decode("", "");

    /** The full-screen ads as screens ask for them under this name: {@link InterstitialAds}. */
    public static InterstitialAds getInstance() {
        return InterstitialAds.getInstance();
    }

    /**
     * Set by load from the config map; serves as both ad unit id and placement id.
     */
    public String adUnitId;
    /**
     * True from a successful load until show is called; destroy leaves it unchanged.
     */
    public boolean loaded;

    public AdManagerInterstitialAd interstitialAd;

    @Override
    public void load(Map<String, Object> configs) {
        // The cast throws ClassCastException for a non-String value. A missing key gives null,
        // which isEmpty treats like an empty id, so the error callback fires and no request is
        // made.
        adUnitId = (String) configs.get(PrefKeys.adUnitKey);
        if (TextUtils.isEmpty(adUnitId)) {
            if (loadCallback != null) {
                loadCallback.onAdLoadError(RequestFactory.ERROR_EMPTY_ID, StringUtil.decode("", ""));
            }
            return;
        }
        loadAd();
    }

    @Override
    public boolean isAdReady() {
        // A shown ad keeps its object but has loaded cleared, so it is not reported ready again.
        return loaded && interstitialAd != null;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getAdapterName() {
        if (interstitialAd == null) {
            return null;
        }
        ResponseInfo responseInfo = interstitialAd.getResponseInfo();
        // A null ResponseInfo or adapter class name throws inside the try, and the method then
        // returns null.
        try {
            // Splits the mediation adapter class name on a decoded pattern, keeps the last piece,
            // and strips two more decoded patterns; split and replaceAll read these patterns as
            // regular expressions.
            String[] arrStr = responseInfo.getMediationAdapterClassName().split(StringUtil.decode("", ""));
            return arrStr[arrStr.length - 1].replaceAll(StringUtil.decode("", ""), "").replaceAll(StringUtil.decode("", ""), "");
        } catch (Exception ignore) {
        }
        return null;
    }

    @Override
    public String getUnitId() {
        // The unit id and app key come from the AdUnitIdHolder singleton, not from this object's
        // load config.
        return AdUnitIdHolder.getInstance().getUnitId();
    }

    @Override
    public String getPlacementId() {
        return adUnitId;
    }

    @Override
    public String getAppKey() {
        return AdUnitIdHolder.getInstance().getAppKey();
    }

    @Override
    public void destroy() {
        // Only the reference is dropped; isAdReady becomes false through the null ad even if
        // loaded is still true.
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    public final void loadAd() {
        // 获取当前 Activity 实例（关键依赖项）
        Context context = ActivityHolder.getInstance().getContext();// 获取Activity
        // Falls back to the static activity context when the holder has none. With neither
        // context, the load is abandoned and reported as ERROR_NO_CONTEXT.
        if (context == null) {
            context = ActivityHolder.getActivityContext();
        }
        if (context == null) {
            if (loadCallback != null) {
                loadCallback.onAdLoadError(RequestFactory.ERROR_NO_CONTEXT, StringUtil.decode("", ""));
            }
            return;
        }
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        AdManagerInterstitialAdLoadCallback interstitialAdLoadCallback = new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                // Handle the error
                handleLoadFailure(adError.getCode(), adError.getMessage());
                // The base class's handleLoadFailure runs before the load callback, which receives
                // the numeric code as a string.
                if (loadCallback != null) {
                    loadCallback.onAdLoadError("" + adError.getCode(), adError.getMessage());
                }
            }

            @Override
            public void onAdLoaded(@NonNull AdManagerInterstitialAd ad) {
                interstitialAd = ad;
                // A failure while reporting success is swallowed, so it cannot stop the ad from
                // being marked loaded.
                try {
                    reportSuccess(200, StringUtil.decode("", ""), getAdapterName(), getAdUnitId());
                } catch (Exception e) {
                }
                interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        // Each paid event logs its value in micros with its currency code, keyed
                        // by ad unit and adapter name.
                        AdAnalytics.logRevenue(adUnitId, getAdapterName(), adValue.getValueMicros(),
                                adValue.getCurrencyCode());
                    }
                });
                // loaded is set only after the ad and its paid listener are in place;
                // onAdLoadSuccess then receives null.
                loaded = true;
                if (loadCallback != null) {
                    loadCallback.onAdLoadSuccess(null);
                }
            }
        };
        // The effectively final copy lets the lambda capture a context that was reassigned above.
        Context finalContext = context;
        // The SDK load is posted to the UI thread, and onLoadRequested runs right after posting,
        // before the load has finished.
        ActivityHolder.getInstance().runOnUi(() -> requestAd(finalContext, adRequest, interstitialAdLoadCallback));

        onLoadRequested();
    }

    private void requestAd(Context context,AdManagerAdRequest adRequest,AdManagerInterstitialAdLoadCallback interstitialAdLoadCallback) {
        AdManagerInterstitialAd.load(context, adUnitId, adRequest, interstitialAdLoadCallback);
    }

    /**
     * @param activity activity for showing ad.
     */
    @Override
    public void show(Activity activity) {
        if (interstitialAd != null && activity != null) {
            // Clearing loaded first makes isAdReady false as soon as showing begins.
            loaded = false;
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            if (showCallback != null) {
                                showCallback.onInterstitialAdClose();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            if (showCallback != null) {
                                // Show failures pass the SDK error code as text plus its message
                                // to RequestFactory under ERROR_SHOW_FAILED.
                                showCallback.onInterstitialAdShowFailed(
                                        RequestFactory.createRequestWithArgs(RequestFactory.ERROR_SHOW_FAILED, "" + adError.getCode(), adError.getMessage())
                                );
                            }
                        }

                        // showCallback learns of the show 500 ms after the impression, through a
                        // Handler bound to the Looper of the thread that delivered the impression.
                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                if (showCallback != null) {
                                    showCallback.onInterstitialAdShow();
                                }
                                }
                            }, 500);
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            if (showCallback != null) {
                                showCallback.onInterstitialAdClick();
                            }
                        }
                    };

            // Display your ad within your app...
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            interstitialAd.show(activity);
        } else {
            if (showCallback != null) {
                // With no stored ad or no activity, the failure is reported at once and nothing is
                // shown.
                showCallback.onInterstitialAdShowFailed(RequestFactory.createSimpleRequest(RequestFactory.ERROR_SHOW_FAILED));
            }
        }
    }
}
