// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class AdapterResponseInfo {
    private final String adapterClassName;
    private final Bundle credentials = new Bundle();

    AdapterResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    @NonNull
    public String getAdapterClassName() {
        return adapterClassName;
    }

    @NonNull
    public Bundle getCredentials() {
        return credentials;
    }

    @NonNull
    public String getAdSourceName() {
        return "";
    }

    @NonNull
    public String getAdSourceId() {
        return "";
    }

    @NonNull
    public String getAdSourceInstanceName() {
        return "";
    }

    @NonNull
    public String getAdSourceInstanceId() {
        return "";
    }

    public long getLatencyMillis() {
        return 0;
    }
}
