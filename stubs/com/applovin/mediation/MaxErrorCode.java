// Stand-in for the AppLovin MAX SDK (not served here): loads answer "no fill" at once through the SDK listeners.
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int NO_FILL = 204;

    private MaxErrorCode() {
    }
}
