// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): loads answer "no fill" at once through the SDK callbacks.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class AdValue {
    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, @NonNull String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    @NonNull
    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
