/*
 * Bridges AppLovin MAX mediation to the Kwai ad SDK for interstitial and rewarded ads. initialize
 * starts the SDK through a static flag and status that all adapter instances share. Each load call
 * builds a Kwai loader for its format, tags the request with a mediation type and bid floor, and
 * keeps the loader and its load listener in fields. The show calls then read the ad or error
 * fields of that listener, so a show must follow a load on the same instance. onDestroy releases
 * both loaders, and the helper callbacks log back through this adapter as an AdLogger.
 */
package com.kwai.network.maxadapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapters.MediationAdapterBase;
import com.applovin.sdk.AppLovinSdk;
import com.kwai.network.sdk.KwaiAdSDK;
import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.kwai.network.sdk.api.KwaiInitCallback;
import com.kwai.network.sdk.api.SdkConfig;

import evlenia.InterstitialAdLoaderConfig;
import evlenia.KwaiParams;
import evlenia.AdResult;
import evlenia.KwaiAdLoader;
import evlenia.KwaiInterstitialResult;
import evlenia.InterstitialAdCallback;
import evlenia.RewardAdCallback;
import evlenia.RewardedAdListener;
import evlenia.RewardAdRequest;
import evlenia.AdLogger;
import evlenia.AdError;
import evlenia.InterstitialAdRequest;
import evlenia.BaseAdRequest;
import evlenia.RewardAdConfig;
import evlenia.KwaiInterstitialLoadListener;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public class KwaiMaxMediationAdapter extends MediationAdapterBase implements MaxInterstitialAdapter, MaxRewardedAdapter, RewardAdCallback.Callbacks, AdLogger {

    /**
     * Process-wide guard so only one KwaiAdSDK.init runs at a time across instances; the failure
     * callback clears it so a later initialize can retry.
     */
    private static final AtomicBoolean sInitialized = new AtomicBoolean(false);

    /**
     * Outcome of the most recent init, reported to calls that find the SDK already started.
     */
    private static volatile MaxAdapter.InitializationStatus sInitStatus = MaxAdapter.InitializationStatus.INITIALIZING;

    /**
     * Loader from the latest loadRewardedAd, replaced on each load and released by onDestroy.
     */
    @Nullable
    private KwaiAdLoader<RewardAdRequest> mRewardLoader = null;
    /**
     * Listener handed to the latest interstitial loader; showInterstitialAd decides its outcome
     * from this object's ad and error fields.
     */
    @Nullable
    private KwaiInterstitialLoadListener mKwaiInterstitialAdLoaderListener = null;
    /**
     * Loader from the latest loadInterstitialAd, replaced on each load and released by onDestroy.
     */
    @Nullable
    private KwaiAdLoader<InterstitialAdRequest> mInterstitialLoader = null;
    /**
     * Listener handed to the latest rewarded loader; showRewardedAd decides its outcome from this
     * object's ad and error fields.
     */
    @Nullable
    private RewardedAdListener mKwaiRewardAdLoaderListener = null;

    public KwaiMaxMediationAdapter(final AppLovinSdk appLovinSdk) {
        super(appLovinSdk);

    }

    /**
     * Adds the mediation type and the bid floor to the request's extra parameters.
     */
    private void appendExtInfo(@NonNull final BaseAdRequest adRequestBase, final String floor) {
        adRequestBase.params.put("knMediationType", String.valueOf(1));
        // The floor string goes in unchanged as read from KwaiParams.floorPrice.
        adRequestBase.params.put("bidfloor", floor);
    }

    @Override
    public void logError(@NonNull String s, @Nullable Throwable throwable) {
        log(s, throwable);
    }

    @Override
    public void logInfo(@NonNull String s) {
        log(s);
    }

    /**
     * After this, showInterstitialAd finds no listener and reports INTERNAL_ERROR until the next
     * load.
     */
    private void releaseInterstitial() {
        if (mInterstitialLoader != null) {
            mInterstitialLoader.release();
            mInterstitialLoader = null;
        }
        if (mKwaiInterstitialAdLoaderListener != null) {
            mKwaiInterstitialAdLoaderListener = null;
        }
    }

    /**
     * After this, showRewardedAd finds no listener and reports INTERNAL_ERROR until the next load.
     */
    private void releaseReward() {
        if (mRewardLoader != null) {
            mRewardLoader.release();
            mRewardLoader = null;
        }
        if (mKwaiRewardAdLoaderListener != null) {
            mKwaiRewardAdLoaderListener = null;
        }
    }

    @Override
    public void initialize(@NonNull MaxAdapterInitializationParameters maxAdapterInitializationParameters, @Nullable Activity activity, @NonNull final OnCompletionListener completionListener) {
        logInfo("KwaiMediationAdapterBase initialize");
        // Only a call that flips the flag reaches the SDK. Calls made while it is set report the
        // current init status to completionListener at once.
        if (sInitialized.compareAndSet(false, true)) {
            sInitStatus = MaxAdapter.InitializationStatus.INITIALIZING;
            // Uses the activity's application context when MAX passes an activity, otherwise the
            // base adapter's application context.
            final Context context = activity == null ? getApplicationContext() : activity.getApplicationContext();
            final KwaiParams kwaiParams = new KwaiParams(maxAdapterInitializationParameters);
            logInfo("KwaiMediationAdapterBase init params" + kwaiParams);
            // Debug mode is hard-wired on for every init.
            KwaiAdSDK.init(context, new SdkConfig.Builder()
                    .appId(kwaiParams.appId)
                    .token(kwaiParams.token)
                    .appName(kwaiParams.appName)
                    .appDomain(kwaiParams.appDomain)
                    .appStoreUrl(kwaiParams.appStoreUrl)
                    .debug(true)
                    .setInitCallback(new KwaiInitCallback() {
                        @Override
                        public void onFail(int code, String msg) {
                            logInfo("KwaiMediationAdapterBase initialize onFail code = " + code + ", msg = " + msg);
                            // Status is stored before the flag is cleared. For example, a first
                            // call that fails leaves the flag false, so the next initialize goes
                            // to the SDK again instead of replaying the failure.
                            sInitStatus = MaxAdapter.InitializationStatus.INITIALIZED_FAILURE;
                            completionListener.onCompletion(MaxAdapter.InitializationStatus.INITIALIZED_FAILURE, "code = " + code + " msg = " + msg);
                            sInitialized.set(false);
                        }

                        @Override
                        public void onSuccess() {
                            logInfo("KwaiMediationAdapterBase initialize onSuccess");
                            // The flag stays set on success, so every later call answers
                            // INITIALIZED_SUCCESS at once with a null message.
                            sInitStatus = MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS;
                            completionListener.onCompletion(MaxAdapter.InitializationStatus.INITIALIZED_SUCCESS, "init success");
                        }
                    })
                    .build());
        } else {
            // A call that arrives after the flag flips but before the SDK answers gets
            // INITIALIZING here.
            completionListener.onCompletion(sInitStatus, null);
        }
    }

    @Override
    public void loadInterstitialAd(@NonNull final MaxAdapterResponseParameters maxAdapterResponseParameters, @Nullable final Activity activity, @NonNull final MaxInterstitialAdapterListener listener) {
        logInfo("loadInterstitialAd");
        // A null loader manager is treated as the SDK not being initialized.
        final KwaiAdLoaderManager kwaiAdLoaderManager = KwaiAdSDK.getKwaiAdLoaderManager();
        if (kwaiAdLoaderManager != null) {
            // Replacing the listener means a later show sees only this load's result.
            mKwaiInterstitialAdLoaderListener = new KwaiInterstitialLoadListener(this, listener);
            final InterstitialAdLoaderConfig interstitialAdLoaderConfig = new InterstitialAdLoaderConfig.Builder(mKwaiInterstitialAdLoaderListener)
                    .setListener(new InterstitialAdCallback(this, listener))
                    .build();
            final KwaiAdLoader<InterstitialAdRequest> interstitialLoader = kwaiAdLoaderManager.buildInterstitialAdLoader(interstitialAdLoaderConfig);
            // Kept so onDestroy can release it.
            mInterstitialLoader = interstitialLoader;
            // tagId and floor price come from the MAX response parameters through KwaiParams.
            KwaiParams kwaiParams = new KwaiParams(maxAdapterResponseParameters);
            String tagId = kwaiParams.tagId;
            String floor = kwaiParams.floorPrice;
            logInfo("loadInterstitialAd tagId = " + tagId + ", floorPrice = " + floor);
            final InterstitialAdRequest interstitialAdRequest = new InterstitialAdRequest(tagId);
            appendExtInfo(interstitialAdRequest, floor);
            interstitialLoader.loadAd(interstitialAdRequest);
        } else {
            logInfo("loadInterstitialAd kwaiAdLoaderManager is null");
            listener.onInterstitialAdLoadFailed(MaxAdapterError.NOT_INITIALIZED);
        }
    }

    @Override
    public void loadRewardedAd(@NonNull final MaxAdapterResponseParameters maxAdapterResponseParameters, @Nullable final Activity activity, @NonNull final MaxRewardedAdapterListener listener) {
        logInfo("loadRewardedAd");
        final KwaiAdLoaderManager kwaiAdLoaderManager = KwaiAdSDK.getKwaiAdLoaderManager();
        if (kwaiAdLoaderManager != null) {
            // Replacing the listener means a later show sees only this load's result.
            mKwaiRewardAdLoaderListener = new RewardedAdListener(this, listener);
            final RewardAdConfig rewardAdLoaderConfig = new RewardAdConfig.Builder(mKwaiRewardAdLoaderListener)
                    .setListener(new RewardAdCallback(this, this, listener))
                    .build();
            final KwaiAdLoader<RewardAdRequest> rewardLoader = kwaiAdLoaderManager.buildRewardAdLoader(rewardAdLoaderConfig);
            // Kept so onDestroy can release it.
            mRewardLoader = rewardLoader;
            final KwaiParams kwaiParams = new KwaiParams(maxAdapterResponseParameters);
            String tagId = kwaiParams.tagId;
            String floor = kwaiParams.floorPrice;
            logInfo("loadRewardedAd tagId = " + tagId + ", floorPrice = " + floor);
            RewardAdRequest rewardAdRequest = new RewardAdRequest(tagId);
            appendExtInfo(rewardAdRequest, floor);
            rewardLoader.loadAd(rewardAdRequest);
        } else {
            logInfo("loadRewardedAd kwaiAdLoaderManager is null");
            listener.onRewardedAdLoadFailed(MaxAdapterError.NOT_INITIALIZED);
        }
    }

    @Override
    public void onDestroy() {
        // Releases both formats, since one adapter instance may hold loaders for each.
        releaseInterstitial();
        releaseReward();
    }

    @Override
    public void showInterstitialAd(@NonNull MaxAdapterResponseParameters maxAdapterResponseParameters, @NonNull Activity activity, @NonNull MaxInterstitialAdapterListener listener) {
        logInfo("showInterstitialAd");
        // Four outcomes: a loaded ad is shown if ready, or else AD_NOT_READY; a stored load error
        // is passed on with Kwai's code and message; neither means the load has not reported yet,
        // so TIMEOUT; no listener means no load or a release, so INTERNAL_ERROR.
        if (mKwaiInterstitialAdLoaderListener != null) {
            boolean hasAd = mKwaiInterstitialAdLoaderListener.ad != null;
            if (hasAd) {
                KwaiInterstitialResult interstitialAd = mKwaiInterstitialAdLoaderListener.ad;
                if (interstitialAd.isReady()) {
                    logInfo("showInterstitialAd ad show");
                    interstitialAd.show(activity);
                } else {
                    logInfo("showInterstitialAd ad is not ready");
                    listener.onInterstitialAdDisplayFailed(MaxAdapterError.AD_NOT_READY);
                }
            } else if (mKwaiInterstitialAdLoaderListener.error != null) {
                AdError error = mKwaiInterstitialAdLoaderListener.error;
                logInfo("showInterstitialAd code = " + error.getCode() + " msg = " + error.getMsg());
                listener.onInterstitialAdDisplayFailed(new MaxAdapterError(error.getCode(), error.getMsg()));
            } else {
                logInfo("showInterstitialAd time out");
                listener.onInterstitialAdDisplayFailed(MaxAdapterError.TIMEOUT);
            }
        } else {
            logInfo("showInterstitialAd internal error, 展示的时候，没有构建mKwaiRewardAdLoaderListener");
            listener.onInterstitialAdDisplayFailed(MaxAdapterError.INTERNAL_ERROR);
        }
    }

    @Override
    public void showRewardedAd(@NonNull MaxAdapterResponseParameters maxAdapterResponseParameters, @NonNull Activity activity, @NonNull MaxRewardedAdapterListener listener) {
        logInfo("showRewardedAd");
        // Runs before the show so the reward returned by getMaxReward matches this display's
        // parameters.
        configureReward(maxAdapterResponseParameters);
        // Same four outcomes as showInterstitialAd, read from the rewarded load listener.
        if (mKwaiRewardAdLoaderListener != null) {
            boolean hasAd = mKwaiRewardAdLoaderListener.ad != null;
            if (hasAd) {
                AdResult adResult = mKwaiRewardAdLoaderListener.ad;
                if (adResult.isReady()) {
                    logInfo("showRewardedAd ad show");
                    adResult.show(activity);
                } else {
                    logInfo("showRewardedAd ad is not ready");
                    listener.onRewardedAdDisplayFailed(MaxAdapterError.AD_NOT_READY);
                }
            } else if (mKwaiRewardAdLoaderListener.error != null) {
                AdError error = mKwaiRewardAdLoaderListener.error;
                logInfo("showRewardedAd code = " + error.getCode() + " msg = " + error.getMsg());
                listener.onRewardedAdDisplayFailed(new MaxAdapterError(error.getCode(), error.getMsg()));
            } else {
                logInfo("showRewarded time out");
                listener.onRewardedAdDisplayFailed(MaxAdapterError.TIMEOUT);
            }
        } else {
            logInfo("showRewardedAd internal error, 展示的时候，没有构建mKwaiRewardAdLoaderListener");
            listener.onRewardedAdDisplayFailed(MaxAdapterError.INTERNAL_ERROR);
        }

    }

    @Override
    public String getAdapterVersion() {
        return KwaiAdSDK.getSDKVersion();
    }

    @Nullable
    @Override
    public MaxReward getMaxReward() {
        // Returns the reward that configureReward set up for the current show.
        return getReward();
    }


    @Override
    public String getSdkVersion() {
        return KwaiAdSDK.getSDKVersion();
    }
}
