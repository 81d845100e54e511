// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.mediation.VersionInfo;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static boolean appMuted;

    private MobileAds() {
    }

    public static void initialize(@NonNull Context context, @NonNull OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    @NonNull
    public static VersionInfo getVersion() {
        return new VersionInfo(0, 0, 0);
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    public static void setRequestConfiguration(@NonNull RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    @NonNull
    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}
