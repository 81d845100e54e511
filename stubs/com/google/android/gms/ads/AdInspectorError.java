// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class AdInspectorError extends AdError {
    public AdInspectorError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }
}
