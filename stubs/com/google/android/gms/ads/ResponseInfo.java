// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfo {
    private final String mediationAdapterClassName;
    private final List<AdapterResponseInfo> adapterResponses = new ArrayList<>();

    ResponseInfo(@Nullable String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    @Nullable
    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }

    @Nullable
    public String getResponseId() {
        return null;
    }

    @NonNull
    public List<AdapterResponseInfo> getAdapterResponses() {
        return adapterResponses;
    }

    @Nullable
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return null;
    }

    @NonNull
    public Bundle getResponseExtras() {
        return new Bundle();
    }
}
