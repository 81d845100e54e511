// Stand-in for the Mintegral SDK (not served here): only the pieces the in-tree container listener calls.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class SdkLogger {
    private SdkLogger() {
    }

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
