// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class MediationConfiguration {
    private final Bundle serverParameters;

    public MediationConfiguration(@NonNull Bundle serverParameters) {
        this.serverParameters = serverParameters;
    }

    @NonNull
    public Bundle getServerParameters() {
        return serverParameters;
    }
}
