// Stand-in for the Mintegral SDK (not served here): only the pieces the in-tree container listener calls.
package com.mbridge.msdk.mbsignalcommon.windvane;

import android.webkit.WebView;

public final class WindVaneJsBridge {
    private static final WindVaneJsBridge INSTANCE = new WindVaneJsBridge();

    private WindVaneJsBridge() {
    }

    public static WindVaneJsBridge getInstance() {
        return INSTANCE;
    }

    /** Calls the page's JavaScript function with the one argument, as the bridge does. */
    public void callJs(WebView webView, String method, String params) {
        if (webView != null) {
            webView.evaluateJavascript("javascript:window." + method + "('" + params + "');", null);
        }
    }
}
