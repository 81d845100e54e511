// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

import java.util.List;

public abstract class Adapter implements MediationExtrasReceiver {
    static final String DOMAIN = "com.google.android.gms.ads";

    @NonNull
    public abstract VersionInfo getVersionInfo();

    @NonNull
    public abstract VersionInfo getSDKVersionInfo();

    public abstract void initialize(@NonNull Context context, @NonNull InitializationCompleteCallback callback,
                                    @NonNull List<MediationConfiguration> configurations);

    public void loadBannerAd(@NonNull MediationBannerAdConfiguration configuration,
                             @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        callback.onFailure(new AdError(7, getClass().getSimpleName() + " does not support banner ads.", DOMAIN));
    }

    public void loadInterstitialAd(@NonNull MediationInterstitialAdConfiguration configuration,
                                   @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback) {
        callback.onFailure(new AdError(7, getClass().getSimpleName() + " does not support interstitial ads.", DOMAIN));
    }

    public void loadNativeAd(@NonNull MediationNativeAdConfiguration configuration,
                             @NonNull MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
        callback.onFailure(new AdError(7, getClass().getSimpleName() + " does not support native ads.", DOMAIN));
    }

    public void loadRewardedAd(@NonNull MediationRewardedAdConfiguration configuration,
                               @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        callback.onFailure(new AdError(7, getClass().getSimpleName() + " does not support rewarded ads.", DOMAIN));
    }
}
