/*
 * Keeps the WebView user-agent string in a static field and persists it to MMKV under a fixed key.
 * restoreUserAgent loads the stored value and, if it is empty, schedules a fetch for when the main
 * thread is idle. getUserAgent returns the current value at once and, if it is empty, posts a
 * refresh to the main thread. Until that refresh runs, callers can get an empty string.
 */
package evlenia;

import androidx.annotation.Keep;
import android.app.Activity;
import android.os.Handler;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;
import androidx.annotation.Keep;

public final class UserAgentCache {

    @Keep
    public static final UserAgentCache INSTANCE = new UserAgentCache();

    @Keep
    public static String userAgent = "";

    public static final boolean fetchUserAgent() {
        Activity topActivity = ActivityUtils.getTopActivity();
        // Without a foreground activity there is no context for the WebView, so nothing is read
        // and the field keeps its value.
        if (topActivity == null) return false;
        WebView webView = new WebView(topActivity);
        userAgent = webView.getSettings().getUserAgentString();
        MMKV.defaultMMKV().putString("", userAgent);
        webView.destroy();
        return false;
    }

    public static final void cacheUserAgent() {
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) return;
        WebView webView = new WebView(topActivity);
        userAgent = webView.getSettings().getUserAgentString();
        MMKV.defaultMMKV().putString("", userAgent);
    }

    public final void restoreUserAgent() {
        try {
            String uaCache = MMKV.defaultMMKV().getString("", userAgent);
            // A null from MMKV is mapped to empty, so the check below and later readers never see
            // null.
            userAgent = uaCache == null ? "" : uaCache;
            if (TextUtils.isEmpty(userAgent)) {
                MessageQueue queue = ThreadUtils.getMainHandler().getLooper().getQueue();
                // The idle handler runs once the main queue has no pending messages; returning
                // false removes it after that single run.
                queue.addIdleHandler(() -> {
                    fetchUserAgent();
                    return false;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Keep
    public final String getUserAgent() {
        try {
            if (TextUtils.isEmpty(userAgent)) {
                Handler handler = ThreadUtils.getMainHandler();
                // A WebView must be created on the main thread, so the refresh is posted; this
                // call does not wait and returns the old value.
                handler.post(() -> {
                    cacheUserAgent();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userAgent;
    }

}
