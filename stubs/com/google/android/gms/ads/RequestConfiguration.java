// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    private final List<String> testDeviceIds;

    RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    @NonNull
    public List<String> getTestDeviceIds() {
        return testDeviceIds;
    }

    public static final class Builder {
        private List<String> testDeviceIds = new ArrayList<>();

        @NonNull
        public Builder setTestDeviceIds(@NonNull List<String> ids) {
            this.testDeviceIds = new ArrayList<>(ids);
            return this;
        }

        @NonNull
        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
