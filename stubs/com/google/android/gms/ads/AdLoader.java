// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener adListener;
    private boolean loading;

    AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public void loadAd(@NonNull AdManagerAdRequest adRequest) {
        loadAd((AdRequest) adRequest);
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(@NonNull Context context, @NonNull String adUnitId) {
        }

        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener listener) {
            this.adListener = listener;
            return this;
        }

        @NonNull
        public Builder withNativeAdOptions(@NonNull NativeAdOptions options) {
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
