// Stand-in for the AppLovin MAX SDK (not served here): loads answer "no fill" at once through the SDK listeners.
package com.applovin.mediation.adapter;

import android.app.Activity;

import com.applovin.mediation.adapter.listeners.MaxAppOpenAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public interface MaxAppOpenAdapter {
    void loadAppOpenAd(MaxAdapterResponseParameters parameters, Activity activity, MaxAppOpenAdapterListener listener);

    void showAppOpenAd(MaxAdapterResponseParameters parameters, Activity activity, MaxAppOpenAdapterListener listener);
}
