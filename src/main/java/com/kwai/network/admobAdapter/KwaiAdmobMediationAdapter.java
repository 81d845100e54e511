/*
 * Bridges the mediation Adapter API to KwaiAdSDK. initialize starts the SDK once per process from
 * the first server configuration. loadInterstitialAd and loadRewardedAd each build an SDK loader
 * around a fresh adapter object that receives the SDK's callbacks. Both load paths read tag id and
 * floor price from KwaiParameters, tag the request through appendExtInfo, and fail the load
 * callback when the SDK has no loader manager. The static sInitialized flag is shared by every
 * instance, and the load methods never consult it; a null loader manager is the only readiness
 * check they make.
 */
package com.kwai.network.admobAdapter;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.VersionInfo;
import com.kwai.network.sdk.KwaiAdSDK;
import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.kwai.network.sdk.api.KwaiInitCallback;
import com.kwai.network.sdk.api.SdkConfig;

import evlenia.KwaiAdLoader;
import evlenia.BaseAdRequest;
import evlenia.InterstitialAdLoaderConfig;
import evlenia.InterstitialAdRequest;
import evlenia.KwaiInterstitialAdapter;
import evlenia.KwaiParameters;
import evlenia.RewardAdConfig;
import evlenia.RewardAdRequest;
import evlenia.RewardedAdAdapter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public class KwaiAdmobMediationAdapter extends Adapter {

    /**
     * Set to true before SDK init finishes. It is reset to false on an empty configuration list or
     * on init failure, so a later initialize call can try again.
     */
    public static final AtomicBoolean sInitialized = new AtomicBoolean(false);
    @Nullable
    public RewardedAdAdapter mKwaiRewardAdLoader = null;
    @Nullable
    public KwaiInterstitialAdapter mKwaiInterstitialAdLoader = null;

    @NonNull
    public static VersionInfo getKwaiVersion() {
        String versionStr = KwaiAdSDK.getSDKVersion();
        // The backslashes are needed because split takes a regex, and a bare dot would match every
        // character.
        String[] versionParts = versionStr.split("\\.");
        if (versionParts.length >= 3) {
            int major = Integer.parseInt(versionParts[0]);
            int minor = Integer.parseInt(versionParts[1]);
            int micro = Integer.parseInt(versionParts[2]);
            return new VersionInfo(major, minor, micro);
        } else {
            Log.w("KwaiAdmobAdapter", String.format("Unexpected SDK version format: %s. Returning 0.0.0 for SDK version.", versionStr));
            return new VersionInfo(0, 0, 0);
        }
    }

    @Override
    public void initialize(@NonNull Context context,
                           @NonNull InitializationCompleteCallback initializationCompleteCallback,
                           @NonNull List<MediationConfiguration> list) {
        Log.i("KwaiAdmobAdapter", "initialize");
        // Only the first caller wins the compare-and-set. Later calls, including those made while
        // an init is still pending, log and report success to their callback at once.
        if (sInitialized.compareAndSet(false, true)) {
            // The flag is already true at this point, so it must be cleared before failing;
            // otherwise every later initialize would go straight to the success branch.
            if (list == null || list.size() == 0) {
                sInitialized.set(false);
                Log.i("KwaiAdmobAdapter", "initialize parameters is null! initialize failed");
                initializationCompleteCallback.onInitializationFailed("initialize parameters is null! initialize failed");
                return;
            }
            // Only the first configuration is used, and any others in the list are ignored.
            MediationConfiguration removeConfig = list.iterator().next();
            KwaiParameters param = new KwaiParameters(removeConfig);
            Log.i("KwaiAdmobAdapter", "KwaiInitialize:" + param);
            KwaiAdSDK.init(context, new SdkConfig.Builder()
                    .appId(param.appId)
                    .token(param.token)
                    .appName(param.appName)
                    .appDomain(param.domain)
                    .appStoreUrl(param.storeUrl)
                    .debug(true)
                    .setInitCallback(new KwaiInitCallback() {
                        @Override
                        public void onFail(int code, String message) {
                            // Clearing the flag lets the next initialize call retry SDK init.
                            sInitialized.set(false);
                            Log.i("KwaiAdmobAdapter", "adapter initialized failed code = " + code + ", msg = " + message);
                            initializationCompleteCallback.onInitializationFailed("initialize failed code = " + code + " msg = " + message);
                        }

                        @Override
                        public void onSuccess() {
                            Log.i("KwaiAdmobAdapter", "adapter initialize succeed");
                            initializationCompleteCallback.onInitializationSucceeded();
                        }
                    }).build());
        } else {
            Log.i("KwaiAdmobAdapter", "initialize has done");
            initializationCompleteCallback.onInitializationSucceeded();
        }
    }

    @Override
    public void loadInterstitialAd(@NonNull MediationInterstitialAdConfiguration adConfiguration,
                                   @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        // Tag id and floor price come from this ad request's own configuration, not from the one
        // used at initialize.
        KwaiParameters kwaiInitialize = new KwaiParameters(adConfiguration);
        Log.i("KwaiAdmobAdapter", "loadInterstitialAd kwaiInitialize:" + kwaiInitialize);
        KwaiAdLoaderManager kwaiAdLoaderManager = KwaiAdSDK.getKwaiAdLoaderManager();
        if (kwaiAdLoaderManager != null) {
            // The new adapter is both the builder's argument and its listener, and assigning it
            // here drops the adapter from any earlier interstitial load.
            mKwaiInterstitialAdLoader = new KwaiInterstitialAdapter(adConfiguration, callback);
            KwaiAdLoader<InterstitialAdRequest> adLoader = kwaiAdLoaderManager.buildInterstitialAdLoader(new InterstitialAdLoaderConfig.Builder(mKwaiInterstitialAdLoader)
                    .setListener(mKwaiInterstitialAdLoader).build());
            String tagId = kwaiInitialize.tagId;
            String bidfloor  = kwaiInitialize.floorPrice;
            Log.i("KwaiAdmobAdapter", "loadInterstitial tagId = " + tagId + ", floorPrice = " + bidfloor);
            InterstitialAdRequest adInfo = new InterstitialAdRequest(tagId);
            // Must run before loadAd so the extra params are already on the request when it is
            // handed to the loader.
            appendExtInfo(adInfo, bidfloor);
            adLoader.loadAd(adInfo);
        } else {
            Log.i("KwaiAdmobAdapter", "loadInterstitialAd kwaiAdLoaderManager is null");
            // Fails with code 0 and uses the configured domain as the error's domain string.
            callback.onFailure(new AdError(0, "loadManager is null", kwaiInitialize.domain));
        }
    }

    @Override
    public void loadRewardedAd(@NonNull MediationRewardedAdConfiguration adConfiguration,
                               @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        // Same flow as loadInterstitialAd, but with the rewarded adapter, loader config and
        // request types.
        KwaiParameters kwaiInitialize = new KwaiParameters(adConfiguration);
        Log.i("KwaiAdmobAdapter", "loadRewardedAd kwaiInitialize:" + kwaiInitialize);
        KwaiAdLoaderManager kwaiAdLoaderManager = KwaiAdSDK.getKwaiAdLoaderManager();
        if (kwaiAdLoaderManager != null) {
            mKwaiRewardAdLoader = new RewardedAdAdapter(adConfiguration, callback);
            KwaiAdLoader<RewardAdRequest> adLoader = kwaiAdLoaderManager.buildRewardAdLoader(new RewardAdConfig.Builder(
                    mKwaiRewardAdLoader).setListener(mKwaiRewardAdLoader).build());
            String tagId = kwaiInitialize.tagId;
            String bidfloor = kwaiInitialize.floorPrice;
            Log.i("KwaiAdmobAdapter", "loadRewardAd tagId = " + tagId + ", floorPrice = " + bidfloor);
            RewardAdRequest rewardInfo = new RewardAdRequest(tagId);
            appendExtInfo(rewardInfo, bidfloor);
            adLoader.loadAd(rewardInfo);
        } else {
            Log.i("KwaiAdmobAdapter", "loadRewardedAd kwaiAdLoaderManager is null");
            callback.onFailure(new AdError(0, "loadManager is null", kwaiInitialize.domain));
        }
    }

    /**
     * Adds two string entries to the request's params: knMediationType as "1" and bidfloor as the
     * price taken from KwaiParameters.
     */
    private void appendExtInfo(@NonNull BaseAdRequest adParams, String price) {
        adParams.params.put("knMediationType", String.valueOf(1));
        adParams.params.put("bidfloor", price);
    }

    @NonNull
    @Override
    public VersionInfo getSDKVersionInfo() {
        return getKwaiVersion();
    }

    @NonNull
    @Override
    public VersionInfo getVersionInfo() {
        // The adapter version and the SDK version are both taken from the same parsed SDK version
        // string.
        return getKwaiVersion();
    }
}
