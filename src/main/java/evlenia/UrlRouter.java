package evlenia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;

/** Hands the addresses a web page can't show itself (app links, other schemes) to other apps. */
public final class UrlRouter {

    private UrlRouter() {
    }

    public static boolean handleUrl(Context context, WebView view, String url) {
        if (context == null || URLUtil.isNetworkUrl(url) || URLUtil.isDataUrl(url)
                || URLUtil.isAboutUrl(url) || URLUtil.isJavaScriptUrl(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return startIfResolved(context, intent);
    }

    public static boolean handleSpecialUrl(Activity activity, String url, boolean allowApps) {
        if (activity == null || !allowApps) {
            return false;
        }
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            if (intent.getPackage() == null && intent.getComponent() == null) {
                return false;
            }
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            return startIfResolved(activity, intent);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean startIfResolved(Context context, Intent intent) {
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
