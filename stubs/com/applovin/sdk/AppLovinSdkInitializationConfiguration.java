// Stand-in for the AppLovin MAX SDK (not served here): loads answer "no fill" at once through the SDK listeners.
package com.applovin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AppLovinSdkInitializationConfiguration {
    private final String sdkKey;
    private final String mediationProvider;
    private final List<String> adUnitIds;

    AppLovinSdkInitializationConfiguration(Builder builder) {
        this.sdkKey = builder.sdkKey;
        this.mediationProvider = builder.mediationProvider;
        this.adUnitIds = builder.adUnitIds;
    }

    public static Builder builder(String sdkKey, Context context) {
        return new Builder(sdkKey);
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public List<String> getAdUnitIds() {
        return adUnitIds;
    }

    public static final class Builder {
        private final String sdkKey;
        private String mediationProvider;
        private List<String> adUnitIds = new ArrayList<>();

        Builder(String sdkKey) {
            this.sdkKey = sdkKey;
        }

        public Builder setMediationProvider(String mediationProvider) {
            this.mediationProvider = mediationProvider;
            return this;
        }

        public Builder setAdUnitIds(List<String> adUnitIds) {
            this.adUnitIds = new ArrayList<>(adUnitIds);
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration(this);
        }
    }
}
