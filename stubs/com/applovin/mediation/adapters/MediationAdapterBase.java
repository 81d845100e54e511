// Stand-in for the AppLovin MAX SDK (not served here): loads answer "no fill" at once through the SDK listeners.
package com.applovin.mediation.adapters;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;

public abstract class MediationAdapterBase implements MaxAdapter {
    private final AppLovinSdk wrappingSdk;
    private MaxReward reward = MaxReward.createDefault();

    public MediationAdapterBase(AppLovinSdk sdk) {
        this.wrappingSdk = sdk;
    }

    protected AppLovinSdk getWrappingSdk() {
        return wrappingSdk;
    }

    protected Context getApplicationContext() {
        return wrappingSdk.getApplicationContext();
    }

    protected void log(String message) {
        Log.i(getClass().getSimpleName(), message);
    }

    protected void log(String message, Throwable throwable) {
        Log.e(getClass().getSimpleName(), message, throwable);
    }

    protected void configureReward(MaxAdapterResponseParameters parameters) {
        String label = parameters.getServerParameters().getString("reward_label", MaxReward.DEFAULT_LABEL);
        int amount = parameters.getServerParameters().getInt("reward_amount", MaxReward.DEFAULT_AMOUNT);
        reward = MaxReward.create(amount, label);
    }

    protected MaxReward getReward() {
        return reward;
    }
}
