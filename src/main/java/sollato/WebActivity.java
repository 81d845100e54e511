/*
 * Shows a web page in a WebView, with a title bar and a loading progress bar. Callers use one of
 * three static starters, all ending in startWebPage, which passes title and url as intent extras.
 * onInit reads those extras in initData before initUI builds the title bar and loads the url, so
 * that order is required. onDestroy blanks, stops and clears the WebView and then destroys it.
 */
package sollato;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.manage.file.R;
import com.manage.file.widget.BaseTitle;

import evlenia.BaseActivity;
import evlenia.StringDecoder;

public class WebActivity extends BaseActivity {

    public WebView webView;
    public String title;
    public String url;
    public ProgressBar progressBar;
    public BaseTitle titleBar;

    /**
     * FLAG_ACTIVITY_NEW_TASK is added when the context is not an Activity, e.g. an application
     * context or a service, because Android requires it to start an activity from outside one.
     */
    public static void startWebPage(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Another entry point that only delegates to startWebPage.
     */
    public static void start(Context context, String title, String url) {
        startWebPage(context, title, url);
    }

    /**
     * Another entry point that only delegates to startWebPage.
     */
    public static void open(Context context, String title, String url) {
        startWebPage(context, title, url);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        initData();
        initUI();
    }

    @Override
    public boolean isImmersionEnabled() {
        ImmersionBar.with(this)
                .statusBarView(R.id.ruowor)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        return false;
    }

    public final void initData() {
        Intent intent = getIntent();
        // Either value is null when the starter passed null or the extra is absent.
        title = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        return R.layout.orssut;
    }

    public final void initUI() {
        this.progressBar = (ProgressBar) findViewById(R.id.ssbborsr);
        this.titleBar = (BaseTitle) findViewById(R.id.rruwouwur);
        // Uses the title read by initData, so initData must run before this.
        titleBar.setTitle(title, true);
        titleBar.setBackIcon(R.drawable.oubrosw);
        titleBar.setTextColor(R.color.routos);
        this.webView = (WebView) findViewById(R.id.ootur);
        // The page starts loading only after the progress bar and title bar are bound, so progress
        // callbacks find the bar.
        initWebView(url);
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // The null check plus the reset at the end make this teardown a no-op if it runs without a
        // bound view.
        if (this.webView != null) {
            this.webView.loadDataWithBaseURL(null, "", StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            // Any exception while clearing is ignored, so the view is still emptied and destroyed
            // below. CookieManager is app-wide, so this clears cookies for every WebView in the
            // app.
            try {
                this.webView.clearHistory();
                this.webView.clearCache(true);
                CookieManager.getInstance().removeAllCookies(null);
                this.webView.clearFormData();
            } catch (Exception e) {
            }
            this.webView.removeAllViews();
            this.webView.destroy();
            this.webView = null;
        }
    }

    public final void initWebView(String url) {
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url2) {
            }

            @Override // android.webkit.WebViewClient
            public boolean shouldOverrideUrlLoading(WebView view, String url2) {
                view.loadUrl(url2);
                return true;
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override // android.webkit.WebChromeClient
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (WebActivity.this.progressBar == null) {
                    return;
                }
                if (newProgress < 100) {
                    WebActivity.this.progressBar.setVisibility(0);
                    WebActivity.this.progressBar.setProgress(newProgress);
                    return;
                }
                WebActivity.this.progressBar.setVisibility(8);
            }
        });
        this.webView.loadUrl(url);
    }

    /**
     * Static accessor that returns the bar field as is; it is null before initUI has run.
     */
    public static ProgressBar getProgressBar(WebActivity activity) {
        return activity.progressBar;
    }
}
