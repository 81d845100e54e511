package evlenia;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads and shows a full-screen ad (interstitial or rewarded) of one ad unit through Google Mobile
 * Ads, for {@link Track} and {@link FullScreenAd}; it reports through their load and show
 * listeners.
 */
public class GoogleAdAdapter implements AdAdapter {

    private String adUnitId;
    private final String adType;
    private final boolean rewarded;
    private AdLoadListener loadListener;
    private AdShowListener showListener;
    private ShowListener pageListener;
    private InterstitialAd interstitialAd;
    private RewardedAd rewardedAd;
    private ResponseInfo responseInfo;
    private String customData;

    public GoogleAdAdapter(String adUnitId, String adType, boolean rewarded) {
        this.adUnitId = adUnitId;
        this.adType = adType;
        this.rewarded = rewarded;
    }

    @Override
    public void load(LoadRequest request) {
        Context context = ActivityHolder.getContext();
        AdRequest adRequest = new AdRequest.Builder().build();
        if (rewarded) {
            RewardedAd.load(context, adUnitId, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    rewardedAd = ad;
                    onLoaded(ad.getResponseInfo());
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    onFailed(error);
                }
            });
        } else {
            InterstitialAd.load(context, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    interstitialAd = ad;
                    onLoaded(ad.getResponseInfo());
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    onFailed(error);
                }
            });
        }
    }

    private void onLoaded(com.google.android.gms.ads.ResponseInfo info) {
        responseInfo = new ResponseInfo(info == null ? null : info.getMediationAdapterClassName(),
                info == null ? null : info.getResponseId());
        if (loadListener != null) {
            loadListener.onAdLoaded();
        }
    }

    private void onFailed(LoadAdError error) {
        if (loadListener != null) {
            loadListener.onAdFailedToLoad(new AdDataMessage(String.valueOf(error.getCode()), error.getMessage()));
        }
    }

    @Override
    public void show(Activity activity) {
        final AdEvent event = new AdEvent(adUnitId, activity);
        FullScreenContentCallback callback = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                if (showListener != null) {
                    showListener.onPause(event);
                    showListener.onImpression(event);
                }
                if (pageListener != null) {
                    pageListener.onPause(event);
                }
            }

            @Override
            public void onAdClicked() {
                if (showListener != null) {
                    showListener.onClicked(event);
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (showListener != null) {
                    showListener.onStart(event);
                    showListener.onStop(event);
                }
                if (pageListener != null) {
                    pageListener.onStart(event);
                    pageListener.onStop(event);
                    pageListener.onFinish(event, false);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                AdDataMessage message = new AdDataMessage(String.valueOf(error.getCode()), error.getMessage());
                if (showListener != null) {
                    showListener.onShowFailed(message);
                }
                if (pageListener != null) {
                    pageListener.onShowError(message);
                }
            }
        };
        if (rewarded && rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(callback);
            rewardedAd.show(activity, reward -> {
                if (showListener != null) {
                    showListener.onError(event);
                }
                if (pageListener != null) {
                    pageListener.onAdCompleted(event);
                }
            });
            rewardedAd = null;
        } else if (!rewarded && interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(callback);
            interstitialAd.show(activity);
            interstitialAd = null;
        } else {
            AdDataMessage message = RequestFactory.createSimpleRequest(RequestFactory.AD_NOT_READY);
            if (showListener != null) {
                showListener.onShowFailed(message);
            }
            if (pageListener != null) {
                pageListener.onShowError(message);
            }
        }
    }

    @Override
    public String getAdType() {
        return adType;
    }

    @Override
    public void setLoadListener(AdLoadListener listener) {
        this.loadListener = listener;
    }

    @Override
    public void setShowListener(AdShowListener listener) {
        this.showListener = listener;
    }

    @Override
    public void setShowListener(ShowListener listener) {
        this.pageListener = listener;
    }

    @Override
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void setCustomData(String customData) {
        this.customData = customData;
    }
}
