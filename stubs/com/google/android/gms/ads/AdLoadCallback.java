// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(@NonNull AdT ad) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
    }
}
