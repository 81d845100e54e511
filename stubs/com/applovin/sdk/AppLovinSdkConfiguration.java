// Stand-in for the AppLovin MAX SDK (not served here): loads answer "no fill" at once through the SDK listeners.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }

    public String getCountryCode() {
        return "";
    }
}
