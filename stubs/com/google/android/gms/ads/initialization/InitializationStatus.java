// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

/** The SDK stand-in starts no adapters, so the status map is empty. */
public class InitializationStatus {
    @NonNull
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
