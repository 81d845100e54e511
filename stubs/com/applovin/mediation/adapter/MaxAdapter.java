// Stand-in for the AppLovin MAX SDK (not served here): loads answer "no fill" at once through the SDK listeners.
package com.applovin.mediation.adapter;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;

public interface MaxAdapter {
    void initialize(MaxAdapterInitializationParameters parameters, Activity activity, OnCompletionListener onCompletionListener);

    String getSdkVersion();

    String getAdapterVersion();

    void onDestroy();

    enum InitializationStatus {
        NOT_INITIALIZED,
        DOES_NOT_APPLY,
        INITIALIZING,
        INITIALIZED_UNKNOWN,
        INITIALIZED_FAILURE,
        INITIALIZED_SUCCESS
    }

    interface OnCompletionListener {
        void onCompletion(InitializationStatus status, String errorMessage);
    }
}
