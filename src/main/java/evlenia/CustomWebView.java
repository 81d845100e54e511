/*
 * A WebView subclass that sets itself up to show ad content and reports a single outcome to an ad
 * listener. The context constructor applies the settings: zoom, wide viewport, JavaScript,
 * mixed-content compatibility, and a cache mode chosen from the Wi-Fi state. It then installs a
 * chrome client and a page client. The page client shares the adShown flag with the outer view, so
 * the first page-finish, load error or HTTP error it handles is reported and later ones are
 * dropped. On errors it also finishes the activity held by BrowserSession while that activity is
 * still alive.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.io.File;

@SuppressLint("LongLogTag")
public class CustomWebView extends WebView {

    public static final boolean LOGGING_ENABLED = false;
    public static final String TAG = TextHelper2.combine("", "");

    /**
     * Set by WebClient when it reports its first outcome, whether an impression or an error, and
     * never cleared here, so WebClient sends the listener at most one event for each view.
     */
    public boolean adShown;
    /**
     * May remain null; every WebClient callback checks it before calling.
     */
    public AdProvider.AdEventListener adListener;

    public Context context;


    /**
     * Only this constructor stores context and runs setupSettings; the attribute constructors
     * below leave context null and keep the default WebView settings and clients.
     */
    public CustomWebView(Context context) {
        super(context);

        this.context = context;

        setupSettings();

    }

    /**
     * Runs after setupSettings has enabled multiple windows, so its false is the value that stays
     * in effect.
     */
    public final void configureWindows(WebSettings webSetting) {
        webSetting.setSupportMultipleWindows(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Reads context, so it can only run once the constructor has stored it; a null context would
     * fail in the Wi-Fi check.
     */
    public final void configureCache(WebSettings webSetting) {
        // On Wi-Fi the normal cache rules apply; otherwise LOAD_CACHE_ELSE_NETWORK prefers cached
        // copies, even stale ones, before going to the network.
        if (NetworkUtils.isWifiConnected(context)) {
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        File appCacheDir = context.getCacheDir();
        // DOM storage and database storage are switched on only when the app cache directory is
        // available.
        if (appCacheDir != null) {
            appCacheDir.getAbsolutePath();
            webSetting.setDomStorageEnabled(true);
            webSetting.setDatabaseEnabled(true);
        }
    }

    /**
     * Order matters: configureCache needs the stored context, configureWindows overrides the
     * multiple-window flag set just before it, and the two clients are installed last.
     */
    public final void setupSettings() {

        WebSettings webSetting = this.getSettings();

        webSetting.setSupportZoom(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);

        webSetting.setDefaultTextEncodingName(TextHelper2.combine("", ""));
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setAllowFileAccess(true);

        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webSetting.setJavaScriptEnabled(true);

        // Overridden to false by configureWindows below.
        webSetting.setSupportMultipleWindows(true);

        configureCache(webSetting);
        configureWindows(webSetting);
        setWebChromeClient(new ChromeClient());
        setWebViewClient(new WebClient());

    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdListener(AdProvider.AdEventListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Static, so it cannot see adShown or adListener; only WebClient reports ad outcomes.
     */
    public static class ChromeClient extends WebChromeClient {

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Denies geolocation to every origin, and the last argument false means the denial is
            // not retained.
            callback.invoke(origin, false, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

    }

    /**
     * Non-static so that it can read and write the outer view's adShown and adListener.
     */
    public class WebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!adShown) {
                adShown = true;
                if (adListener != null) {
                    adListener.onAdImpressed();
                }
            }
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Any exception while reading the code or comparing URLs is swallowed, and the error
            // is then handled as reportable.
            try {
                int errorCode = error.getErrorCode();
                // Unknown errors on resources other than the main page are ignored.
                if (!request.getUrl().toString().equals(view.getOriginalUrl()) && errorCode == WebViewClient.ERROR_UNKNOWN) {
                    return;
                }
            } catch (Exception e) {
                //do nothing
            }
            // For the first reportable error, any live BrowserSession activity is closed before
            // the listener gets a LOAD_ERROR request. Example: the main page fails before it
            // finishes, so the activity is finished, onAdError fires, and a later onPageFinished
            // sends no impression because adShown is already true.
            if (!adShown) {
                adShown = true;
                if (BrowserSession.getInstance().getActivity() != null && !BrowserSession.getInstance().getActivity().isFinishing() && !BrowserSession.getInstance().getActivity().isDestroyed()) {
                    BrowserSession.getInstance().getActivity().finish();
                }
                if (adListener != null) {
                    adListener.onAdError(RequestFactory.createSimpleRequest(RequestFactory.LOAD_ERROR));
                }
            }
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Unlike onReceivedError, any HTTP error status counts, including one on a
            // subresource.
            if (!adShown) {
                adShown = true;
                if (BrowserSession.getInstance().getActivity() != null && !BrowserSession.getInstance().getActivity().isFinishing() && !BrowserSession.getInstance().getActivity().isDestroyed()) {
                    BrowserSession.getInstance().getActivity().finish();
                }
                if (adListener != null) {
                    adListener.onAdError(RequestFactory.createSimpleRequest(RequestFactory.HTTP_ERROR));
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // URLs starting with the configured prefix are passed to AppUtils.openUrl; all others,
            // empty or null ones included, load in this view. Returning true keeps WebView from
            // handling the navigation itself.
            if (!TextUtils.isEmpty(url) && url.startsWith(TextHelper2.combine("", ""))) {
                AppUtils.openUrl(url);
            } else {
                view.loadUrl(url);
            }
            return true;
        }

    }

}
