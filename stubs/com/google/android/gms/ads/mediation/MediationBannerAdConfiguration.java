// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    public MediationBannerAdConfiguration(@NonNull Context context, @NonNull Bundle serverParameters,
                                    @NonNull Bundle mediationExtras, int taggedForChildDirectedTreatment) {
        super(context, serverParameters, mediationExtras, taggedForChildDirectedTreatment);
    }
}
