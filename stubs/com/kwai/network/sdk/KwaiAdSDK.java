// Stand-in for the Kwai (Kwai Network) ads SDK (not served here): init succeeds, every load answers "no fill" at once through the load listener.
package com.kwai.network.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwai.network.sdk.api.KwaiAdLoaderManager;
import com.kwai.network.sdk.api.SdkConfig;

public final class KwaiAdSDK {

    private static volatile KwaiAdLoaderManager loaderManager;

    private KwaiAdSDK() {
    }

    public static void init(@NonNull Context context, @NonNull SdkConfig config) {
        loaderManager = new KwaiAdLoaderManager();
        if (config.initCallback != null) {
            config.initCallback.onSuccess();
        }
    }

    /** Null until {@link #init} has run, as in the SDK. */
    @Nullable
    public static KwaiAdLoaderManager getKwaiAdLoaderManager() {
        return loaderManager;
    }

    @NonNull
    public static String getSDKVersion() {
        return "1.0.0";
    }
}
