// Stand-in for the AppLovin MAX SDK (not served here): loads answer "no fill" at once through the SDK listeners.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
