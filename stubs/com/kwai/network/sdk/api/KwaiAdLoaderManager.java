// Stand-in for the Kwai (Kwai Network) ads SDK (not served here): init succeeds, every load answers "no fill" at once through the load listener.
package com.kwai.network.sdk.api;

import androidx.annotation.NonNull;

import evlenia.AdError;
import evlenia.InterstitialAdLoaderConfig;
import evlenia.InterstitialAdRequest;
import evlenia.KwaiAdLoader;
import evlenia.RewardAdConfig;
import evlenia.RewardAdRequest;

/** Builds loaders whose every request ends in "no fill" (the app names the SDK's loader and request types in evlenia). */
public final class KwaiAdLoaderManager {

    public static final int NO_FILL = 40001;
    public static final String NO_FILL_MSG = "no fill";

    @NonNull
    public KwaiAdLoader<InterstitialAdRequest> buildInterstitialAdLoader(@NonNull final InterstitialAdLoaderConfig config) {
        return new KwaiAdLoader<InterstitialAdRequest>() {
            @Override
            public void loadAd(@NonNull InterstitialAdRequest request) {
                config.loadListener.onAdLoadStart(null);
                config.loadListener.onAdLoadFailed(null, new AdError(NO_FILL, NO_FILL_MSG));
            }

            @Override
            public void release() {
            }
        };
    }

    @NonNull
    public KwaiAdLoader<RewardAdRequest> buildRewardAdLoader(@NonNull final RewardAdConfig config) {
        return new KwaiAdLoader<RewardAdRequest>() {
            @Override
            public void loadAd(@NonNull RewardAdRequest request) {
                config.loadListener.onAdLoadStart(null);
                config.loadListener.onAdLoadFailed(null, new AdError(NO_FILL, NO_FILL_MSG));
            }

            @Override
            public void release() {
            }
        };
    }
}
