/*
 * Works as a Google Mobile Ads mediation adapter that hands each banner, interstitial, native or
 * rewarded load request to a matching evlenia helper. Each helper is built from the request's
 * configuration and callback, and its loadAd is then called. The class keeps only the most recent
 * helper of each format in its fields. Both version methods report the version of the running
 * MobileAds SDK. Initialization posts MobileAds.initialize through the ActivityHolder singleton
 * and reports success from the SDK's completion listener.
 */
package com.google.ads.mediation.adx;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.VersionInfo;

import evlenia.BannerAdapter;
import evlenia.InterstitialAdapter;
import evlenia.ActivityHolder;
import evlenia.RewardedAdAdapter2;
import evlenia.NativeAdMapper;
import evlenia.TextHelper;

import java.util.List;

@SuppressLint("LongLogTag")
public class GoogleAdManagerMediationAdapter extends Adapter {

    private static final String TAG = TextHelper.compareStrings("", "");
    /**
     * Each field holds the helper from the latest load of its format, and the next load of that
     * format overwrites it.
     */
    private BannerAdapter mBannerAd;
    private InterstitialAdapter mInterstitialAd;
    private NativeAdMapper mNativeAd;
    private RewardedAdAdapter2 rewardedAd;

    @Override
    public void loadBannerAd(@NonNull MediationBannerAdConfiguration mediationBannerAdConfiguration, @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        // A new helper is built for every banner request, so this field drops its reference to any
        // earlier banner helper.
        mBannerAd = new BannerAdapter(mediationBannerAdConfiguration, mediationAdLoadCallback);
        mBannerAd.loadAd();
    }

    @Override
    public void loadInterstitialAd(@NonNull MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration,
                                   @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        // The helper is constructed first and loadAd is called on it afterwards, the same order
        // used for the other three formats.
        mInterstitialAd = new InterstitialAdapter(mediationInterstitialAdConfiguration, mediationAdLoadCallback);
        mInterstitialAd.loadAd();
    }

    @Override
    public void loadNativeAd(@NonNull MediationNativeAdConfiguration mediationNativeAdConfiguration, @NonNull MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        mNativeAd = new NativeAdMapper(mediationNativeAdConfiguration, mediationAdLoadCallback);
        mNativeAd.loadAd();
    }

    @Override
    public void loadRewardedAd(@NonNull MediationRewardedAdConfiguration mediationRewardedAdConfiguration, @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        rewardedAd = new RewardedAdAdapter2(mediationRewardedAdConfiguration, mediationAdLoadCallback);
        rewardedAd.loadAd();
    }

    @NonNull
    @Override
    public VersionInfo getSDKVersionInfo() {
        // MobileAds.getVersion() is read once for each component to build the major, minor and
        // micro numbers of the running SDK.
        return new VersionInfo(MobileAds.getVersion().getMajorVersion(), MobileAds.getVersion().getMinorVersion(), MobileAds.getVersion().getMicroVersion());
    }

    @NonNull
    @Override
    public VersionInfo getVersionInfo() {
        // This returns the same numbers as getSDKVersionInfo, so the adapter reports the SDK's own
        // version as its version.
        return new VersionInfo(MobileAds.getVersion().getMajorVersion(), MobileAds.getVersion().getMinorVersion(), MobileAds.getVersion().getMicroVersion());
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull InitializationCompleteCallback initializationCompleteCallback, @NonNull List<MediationConfiguration> list) {
        // MobileAds is initialized from a task posted through the shared holder
        ActivityHolder.getInstance().post(() -> MobileAds.initialize(context, initializationStatus -> {
            // Success is reported whatever per-adapter statuses initializationStatus holds, and
            // the configuration list passed to initialize is not read.
            if (initializationCompleteCallback != null) {
                initializationCompleteCallback.onInitializationSucceeded();
            }
        }));
    }
}
