// Stand-in for the TopOn (AnyThink) SDK (not served here): loads answer "no fill" at once through the SDK listeners.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ErrorCode;

import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setLocalExtra(Map<String, Object> map) {
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFail(ErrorCode.getErrorCode(ErrorCode.noADError, "No fill"));
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(false, false, null);
    }

    /** Nothing is ever loaded, so there is no ad to take. */
    public NativeAd getNativeAd() {
        return null;
    }
}
