// Stand-in for the AppLovin MAX SDK (not served here): loads answer "no fill" at once through the SDK listeners.
package com.applovin.mediation.adapter.listeners;

import android.os.Bundle;

import com.applovin.mediation.adapter.MaxAdapterError;

public interface MaxAppOpenAdapterListener extends MaxAdapterListener {
    void onAppOpenAdLoaded();

    default void onAppOpenAdLoaded(Bundle extraInfo) {
        onAppOpenAdLoaded();
    }

    void onAppOpenAdLoadFailed(MaxAdapterError error);

    void onAppOpenAdDisplayed();

    default void onAppOpenAdDisplayed(Bundle extraInfo) {
        onAppOpenAdDisplayed();
    }

    void onAppOpenAdDisplayFailed(MaxAdapterError error);

    default void onAppOpenAdDisplayFailed(MaxAdapterError error, Bundle extraInfo) {
        onAppOpenAdDisplayFailed(error);
    }

    void onAppOpenAdClicked();

    default void onAppOpenAdClicked(Bundle extraInfo) {
        onAppOpenAdClicked();
    }

    void onAppOpenAdHidden();

    default void onAppOpenAdHidden(Bundle extraInfo) {
        onAppOpenAdHidden();
    }
}
