// Stand-in for the Mintegral (MBridge) SDK (not served here): the video container the in-tree MBTempContainer$5 refers to, with no behaviour.
package com.mbridge.msdk.video.bt.module;

import android.webkit.WebView;

public class MBTempContainer {
    private static final String TAG = "MBTempContainer";

    public WebView webView;

    public static String getTag() {
        return TAG;
    }

    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }
}
