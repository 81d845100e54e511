// Stand-in for the AppLovin MAX SDK (not served here): loads answer "no fill" at once through the SDK listeners.
package com.applovin.sdk;

import java.util.HashMap;
import java.util.Map;

public final class AppLovinSdkSettings {
    private boolean verboseLogging;
    private boolean muted;
    private boolean creativeDebuggerEnabled;
    private final Map<String, String> extraParameters = new HashMap<>();

    AppLovinSdkSettings() {
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public boolean isVerboseLoggingEnabled() {
        return verboseLogging;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setCreativeDebuggerEnabled(boolean enabled) {
        this.creativeDebuggerEnabled = enabled;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }
}
