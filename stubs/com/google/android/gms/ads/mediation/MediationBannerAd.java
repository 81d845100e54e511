// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads.mediation;

import android.view.View;

import androidx.annotation.NonNull;

public interface MediationBannerAd {
    @NonNull
    View getView();
}
