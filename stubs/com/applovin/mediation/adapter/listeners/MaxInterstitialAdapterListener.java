// Stand-in for the AppLovin MAX SDK (not served here): loads answer "no fill" at once through the SDK listeners.
package com.applovin.mediation.adapter.listeners;

import android.os.Bundle;

import com.applovin.mediation.adapter.MaxAdapterError;

public interface MaxInterstitialAdapterListener extends MaxAdapterListener {
    void onInterstitialAdLoaded();

    default void onInterstitialAdLoaded(Bundle extraInfo) {
        onInterstitialAdLoaded();
    }

    void onInterstitialAdLoadFailed(MaxAdapterError error);

    void onInterstitialAdDisplayed();

    default void onInterstitialAdDisplayed(Bundle extraInfo) {
        onInterstitialAdDisplayed();
    }

    void onInterstitialAdDisplayFailed(MaxAdapterError error);

    default void onInterstitialAdDisplayFailed(MaxAdapterError error, Bundle extraInfo) {
        onInterstitialAdDisplayFailed(error);
    }

    void onInterstitialAdClicked();

    default void onInterstitialAdClicked(Bundle extraInfo) {
        onInterstitialAdClicked();
    }

    void onInterstitialAdHidden();

    default void onInterstitialAdHidden(Bundle extraInfo) {
        onInterstitialAdHidden();
    }
}
