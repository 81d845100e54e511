// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final String contentUrl;
    private final List<String> neighboringContentUrls;
    private final Bundle networkExtras;

    protected AdRequest(@NonNull Builder builder) {
        this.contentUrl = builder.contentUrl;
        this.neighboringContentUrls = builder.neighboringContentUrls;
        this.networkExtras = builder.networkExtras;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    @NonNull
    public List<String> getNeighboringContentUrls() {
        return neighboringContentUrls;
    }

    public Bundle getNetworkExtrasBundle(@NonNull Class<? extends MediationExtrasReceiver> adapterClass) {
        return networkExtras.getBundle(adapterClass.getName());
    }

    public static class Builder {
        String contentUrl;
        List<String> neighboringContentUrls = new ArrayList<>();
        Bundle networkExtras = new Bundle();
        String requestAgent;
        int httpTimeoutMillis;

        @NonNull
        public Builder addNetworkExtrasBundle(@NonNull Class<? extends MediationExtrasReceiver> adapterClass, @NonNull Bundle extras) {
            networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }

        @NonNull
        public Builder setContentUrl(@NonNull String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        @NonNull
        public Builder setNeighboringContentUrls(@NonNull List<String> urls) {
            this.neighboringContentUrls = new ArrayList<>(urls);
            return this;
        }

        @NonNull
        public Builder setHttpTimeoutMillis(int millis) {
            this.httpTimeoutMillis = millis;
            return this;
        }

        @NonNull
        public Builder setRequestAgent(@NonNull String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        @NonNull
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
