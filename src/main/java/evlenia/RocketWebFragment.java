/*
 * Runs a tabbed in-app browser. It keeps a list of RocketWebView tabs and a list of WebsiteInfo
 * records side by side, and currentIndex picks the visible tab in both. Each tab is built through
 * configureWebView, so all tabs share the webViewClient and chromeClient fields. Those clients
 * pass page events on to the toolbar, the Room history table, analytics, traffic measurement and
 * the host's WebCallback. onViewCreated must set up the DAO, the click handlers and at least one
 * tab before a URL is opened, because the clients and most helpers index the current tab directly.
 * Fullscreen video moves the page's custom view into a container laid over the activity's decor
 * view and puts it back on exit.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ThreadUtils;
import com.cytabex.browser.BoatApplication;
import com.cytabex.browser.R;
import com.cytabex.browser.databinding.FragmentRocketWebBinding;
import com.cytabex.browser.db.HistoryBean;
import com.cytabex.browser.db.HistoryBeanDao;
import com.cytabex.browser.db.HomeRoomDB;
import com.cytabex.browser.model.SpeedInfo;
import com.cytabex.browser.model.WebsiteInfo;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class RocketWebFragment extends Fragment {

    /**
     * Set in onCreateView and nulled in onDestroyView, so any code that can run after the view is
     * destroyed has to null-check it, as several helpers here do.
     */
    public FragmentRocketWebBinding binding;
    /**
     * Holds one entry per open tab. It stays index-aligned with websiteInfos: every add or remove
     * here must be matched at the same index there.
     */
    public List<RocketWebView> webViews = new ArrayList<>();
    /**
     * Index of the visible tab in both lists. Most accessors compare it with webViews.size()
     * first, because it can point past the end after removals.
     */
    public int currentIndex;
    /**
     * Non-null only while a page's fullscreen custom view is shown. It is set together with
     * fullscreenContainer and customViewCallback, and all three are cleared in exitFullscreen.
     */
    public View customView;
    public FrameLayout fullscreenContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public FullscreenController fullscreenController;
    public HistoryBeanDao historyDao;
    public FileUploadHandler fileUploadHandler;
    /**
     * Static, so the allowlist is shared by every instance of this fragment. It is created lazily
     * on the first SSL error and holds host strings, compared with the host pulled from the
     * failing URL.
     */
    public static List<String> sslAllowedHashes = null;
    public static final String KEY_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public boolean visible;
    /**
     * Counts loads started through openUrl or shouldOverrideUrlLoading. It is written to MMKV
     * after each increment and reset to zero in onViewCreated.
     */
    public int requestCount = 0;
    public final static String ARG_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String ARG_FROM_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public WebCallback webCallback;
    public List<WebsiteInfo> websiteInfos = new ArrayList<>();
    /**
     * Tracks only the most recent history insert. saveHistory disposes any pending one before
     * starting the next.
     */
    public Disposable historyDisposable;

    public PermissionHandler permissionHandler;
    public static final boolean FLAG_ENABLED = true;

    /**
     * The arguments are read back in onViewCreated, which opens the URL only when both values are
     * non-empty.
     */
    public static RocketWebFragment newInstance(String url, String fromSource) {
        RocketWebFragment bottomDrawerFragment = new RocketWebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_FROM_SOURCE, fromSource);
        bottomDrawerFragment.setArguments(args);
        return bottomDrawerFragment;
    }

    /**
     * A single client instance is attached to every tab by bindWebView, so its fields (byte
     * counter, lastUrl, pending set) are shared across all tabs.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        // Receives one traffic record per finished page, built from the bytes collected in
        // byteCount.
        public final NetworkSpeedMonitor speedMonitor = NetworkSpeedMonitor.Companion.getInstance(BoatApplication.appContext);
        // Concurrent set, because prefetchUrl runs on the WebView's request thread while
        // measurement runs on the IO pool. It de-duplicates URLs across all pages.
        public final Set<String> pendingUrls = Collections.newSetFromMap(new ConcurrentHashMap<>());
        // Replaced with a fresh counter at each onPageStarted and read in onPageFinished.
        // Background measurements read the field when they finish, so late results land in
        // whichever page's counter is current.
        public AtomicLong byteCount = new AtomicLong(0);
        // URL of the last page start. shouldOverrideUrlLoading only runs its routing chain when
        // the requested URL equals this value.
        public String lastUrl;

        @Override
        public void onPageFinished(WebView view, String url) {

            // Skips all UI and bookkeeping once the activity is finishing, since binding and the
            // tab lists may already be torn down.
            if (getActivity() != null && getActivity().isFinishing()) {
                return;
            }

            super.onPageFinished(view, url);
            try {

                // Stores the finished URL on the tab, where getCurrentOriginalUrl reads it back.
                if (view instanceof RocketWebView) {
                    ((RocketWebView) view).setOriginalUrl(url);
                }

                // Reports the page's accumulated byte count unless the URL equals a decoded
                // constant. The last argument is true when the current network type matches
                // another decoded constant.
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(url)) {
                    speedMonitor.recordTraffic(
                            url, // 初始url
                            SpeedMonitor.INSTANCE.extractHost(url), // host
                            url,
                            byteCount.get(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}).equals(NetworkUtils.getNetworkType())
                    );
                }

                // Loading is over, so refresh replaces cancel. onPageStarted swaps them back.
                binding.searchInputRefresh.setVisibility(View.VISIBLE);
                binding.searchInputCancel.setVisibility(View.INVISIBLE);

                if (webCallback != null) {
                    webCallback.onPageLoaded();
                }

                String titlePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                // History is saved only when the view has a non-empty URL and title, the URL
                // differs from a decoded constant, and the title does not start with titlePrefix.
                // An empty prefix turns that last check off.
                if (!TextUtils.isEmpty(view.getUrl()) && !TextUtils.isEmpty(view.getTitle()) && !TextUtils.equals(view.getUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})) && (titlePrefix.isEmpty() || !view.getTitle().startsWith(titlePrefix))) {
                    saveHistory(view);
                }
                updateHint();

                // updateCurrentInfo indexes both lists with currentIndex. If they are out of step
                // it throws, and the catch below logs the error instead of crashing the callback.
                updateCurrentInfo();

                // On a trusted domain the counter goes up unless preference flag 2 is set and the
                // stored boolean is true. Once the new count reaches the remote threshold,
                // onHistoryUpdate fires on every later qualifying page too. For example, with a
                // threshold of 3, counts 3, 4 and 5 all fire.
                if (WebViewConfigurator.isTrustedDomain(url) && (!AppPrefs.getInstance().hasFlag(2) || !(boolean) AppPrefs.getInstance().get(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false))) {
                    int count = AppPrefs.getInstance().getCount();
                    int newCount = count + 1;
                    AppPrefs.getInstance().setCount(newCount);
                    if (newCount >= RemoteConfig.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) && webCallback != null) {
                        webCallback.onHistoryUpdate();
                    }
                }

                if (webCallback != null) {
                    webCallback.onUrlChanged(url);
                }

            } catch (Exception e) {
                e.printStackTrace();
                AnalyticsEvents.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e.toString());
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The counter and lastUrl are reset before the finishing check, so a new page never
            // inherits the previous page's byte tally.
            byteCount = new AtomicLong(0);
            lastUrl = url;
            try {

                if (getActivity() != null && getActivity().isFinishing()) {
                    return;
                }

                super.onPageStarted(view, url, favicon);

                binding.searchInputRefresh.setVisibility(View.INVISIBLE);
                binding.searchInputCancel.setVisibility(View.VISIBLE);

                if (webCallback != null) {
                    webCallback.onLoadStart(url);
                }

                // Clears child views attached to the WebView during the previous page before the
                // new one draws.
                view.removeAllViews();

                updateHint();

                updateCurrentInfo();

                persistCurrentState();

            } catch (Exception e) {
                e.printStackTrace();
                AnalyticsEvents.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e.toString());
            }

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            // Created lazily because the field is static and starts as null.
            if (sslAllowedHashes == null) {
                sslAllowedHashes = new ArrayList<>();
            }

            String mUrl;
            // The allowlist is keyed by host. A certificate error on any URL of a host already in
            // the list is accepted without asking.
            mUrl = WebViewConfigurator.extractHost(error.getUrl());
            if (sslAllowedHashes.contains(mUrl)) {
                handler.proceed();
            } else {
                // A non-allowlisted load is cancelled either way. Only when the fragment is
                // visible is the host told, with the current URL, so it can offer a way forward.
                if (visible) {
                    if (webCallback != null) {
                        webCallback.onSslProceed(getCurrentUrl());
                    }
                    handler.cancel();
                } else {
                    handler.cancel();
                }
            }

        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {

            // Closes the tab at currentIndex rather than looking up the crashed view. Returning
            // true tells WebView the app handled the renderer loss. The default false response,
            // used only when the index is -1, lets the process be killed.
            AnalyticsEvents.logMessageEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            int index = currentIndex;

            if (index == -1) {
                return super.onRenderProcessGone(view, detail);
            }

            // 渲染进程崩溃：打点后再尝试关闭该 Tab
            AnalyticsEvents.logPlainEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                closeTab(index);
            } catch (Exception e) {
                AnalyticsEvents.logMessageEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            }

            return true;
        }

        // 在指定URL页面，建立HttpUrlConnection
        public final HttpURLConnection openConnection(String urlString) throws IOException {
            // The connection is wrapped by Firebase Performance so these probes are measured. It
            // follows redirects, times out after 8 seconds on connect and on read, and is already
            // connected when returned, so callers can read the response right away.
            URL url = new URL(urlString);
            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            conn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            conn.connect();
            return conn;
        }

        // Runs on the IO pool. It adds the declared Content-Length of a 200 response whose content
        // type does not start with a decoded prefix. An unknown length (-1) or 0 is skipped by the
        // length > 0 check. For example, a 200 with length 5120 adds 5120 bytes. Every failure is
        // swallowed, and the connection is always disconnected.
        private void measureContentLength(String urlString) {
            HttpURLConnection connection = null;
            try {
                connection = openConnection(urlString);
                int responseCode = connection.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK) return;

                String contentType = connection.getContentType();
                if (contentType != null && contentType.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) return;

                long length = connection.getContentLengthLong();
                if (length > 0) {
                    byteCount.set(byteCount.get() + length);
                }
            } catch (Exception e) {
            } finally {
                if (connection != null) connection.disconnect();
            }
        }

        // Compares a lowercased copy of the URL against each suffix in the local array, returning
        // true on the first match.
        public final boolean isBlockedUrl(String url) {
            final String[] BLOCKED_SUFFIXES = {};
            String lower = url.toLowerCase();
            for (int i = 0; i < BLOCKED_SUFFIXES.length; i++) {
                if (lower.endsWith(BLOCKED_SUFFIXES[i])) return true;
            }
            return false;
        }

        @Override
        @Nullable
        public WebResourceResponse shouldInterceptRequest(WebView webview, WebResourceRequest request) {


            // Sub-resource sizes are only measured while the speed monitor is recording. The
            // request itself is not altered, because the super result is returned.
            if (request != null) {
                if (speedMonitor.isRecording()) {
                    prefetchUrl(request.getUrl().toString());
                }
            }
            return super.shouldInterceptRequest(webview, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            return super.shouldOverrideUrlLoading(view, request);
        }


        public final void prefetchUrl(String url) {

            // Empty, already-pending, blocked or constant-valued URLs are dropped. Entries are
            // never removed from pendingUrls here, so a URL seen once is skipped for the life of
            // this client.
            if (TextUtils.isEmpty(url) || pendingUrls.contains(url) || isBlockedUrl(url) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(url)) {
                return;
            }
            // Marked pending before the task is submitted, so a repeat request arriving later
            // finds it in the set.
            pendingUrls.add(url);
            ThreadUtils.getIoPool().submit(() -> measureContentLength(url));
        }


        // The String overload handles navigation only when the URL matches the last started page.
        // That request goes through UrlRouter first, then the special-URL handler, then the scheme
        // check below. Any other URL is just counted, and the default decides.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {

            String sourceTag = null;
            if (view instanceof RocketWebView) {
                sourceTag = ((RocketWebView) view).getSourceTag();
            }

            if (lastUrl != null && lastUrl.equals(url)) {
                try {
                    if (UrlRouter.handleUrl(getContext(), view, url)) {
                        return true;
                    } else if (UrlRouter.handleSpecialUrl(getActivity(), url, true)) {
                        return true;
                    } else if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        getContext().startActivity(intent);
                        return true;
                    } else {


                        // The URL is loaded explicitly and false is still returned, so WebView
                        // also proceeds with the navigation itself.
                        view.loadUrl(url);
                        AnalyticsEvents.logUrlEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                        requestCount++;
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), requestCount);
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    AnalyticsEvents.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e.toString());
                    // On a routing failure the URL is consumed (true), so WebView does not load
                    // it.
                    return true;
                }
            } else {
                // Navigations to a URL other than lastUrl are only logged and counted before
                // default handling.
                AnalyticsEvents.logUrlEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                requestCount++;
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), requestCount);
            }

            return super.shouldOverrideUrlLoading(view, url);

        }

        @Override
        public void doUpdateVisitedHistory(WebView webView, String url, boolean b) {
            super.doUpdateVisitedHistory(webView, url, b);
        }
    };

    /**
     * Shared by every tab. It turns page dialogs, permission prompts, file choosers, progress and
     * fullscreen requests into app UI.
     */
    public WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            super.onShowCustomView(view, callback);
            enterFullscreen(view, callback);

        }

        // Titles are not pushed from here; the title is read from the view in onPageFinished and
        // updateCurrentInfo.
        @Override
        public void onReceivedTitle(WebView view, String title) {

            // Intentionally ignored.

        }

        @Override
        public void onHideCustomView() {

            super.onHideCustomView();
            exitFullscreen();

        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {

            if (getActivity() == null) {
                return true;
            }

            // The dialog shows only the origin (protocol and host) from normalizeUrl. true is
            // returned even with no activity, so WebView never shows its own dialog.
            String realUrl = normalizeUrl(url);
            DialogHelper.showAlert(getActivity(), realUrl, message, result);
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView webView, String url, String message,
                                   final JsResult result) {

            if (getActivity() == null) {
                return true;
            }

            String realUrl = normalizeUrl(url);
            // Confirm dialogs reuse the alert helper with the same JsResult.
            DialogHelper.showAlert(getActivity(), realUrl, message, result);
            return true;
        }

        @Override
        public boolean onJsPrompt(final WebView view, String url, String message,
                                  String defaultValue, final JsPromptResult result) {

            if (getActivity() == null) {
                return true;
            }

            String realUrl = normalizeUrl(url);
            DialogHelper.showPrompt(getActivity(), realUrl, message, defaultValue, result);
            return true;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {


            // The handler is created on first use. It stays null while the activity is not alive,
            // and the request is then ignored.
            PermissionHandler handler = getOrCreatePermissionHandler();
            if (handler != null) {
                handler.handlePermissionRequest(request);
            }
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {

            if (permissionHandler != null) {
                permissionHandler.cancel();
            }

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            try {

                if (getActivity() != null && getActivity().isFinishing()) {
                    return;
                }

                // Values below 100 show the bar at that level; 100 hides it. For example, 42 shows
                // the bar at 42.
                if (newProgress < 100) {
                    binding.webLoadingProgressBar.setVisibility(View.VISIBLE);
                    binding.webLoadingProgressBar.setProgress(newProgress);
                } else {
                    binding.webLoadingProgressBar.setVisibility(View.INVISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();

                AnalyticsEvents.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e.toString());
            }


        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {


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
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {


            // Created once per fragment and reused. Returning true tells WebView the chosen files
            // will be delivered through filePathCallback.
            if (getFileUploadHandler() == null) {
                fileUploadHandler = new FileUploadHandler(getActivity());
            }
            fileUploadHandler.onShowFileChooser(filePathCallback, fileChooserParams);
            return true;
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {


            super.onReceivedIcon(view, icon);
        }
    };

    // ---------------------------------------------------
    // ------------------- Overrides ---------------------
    // ---------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflates with the fragment's own inflater and ignores the container argument. The
        // binding root is the fragment's view.
        binding = FragmentRocketWebBinding.inflate(getLayoutInflater());
        View webView = binding.getRoot();
        return webView;
    }

    @Override
    public void onDestroyView() {


        super.onDestroyView();
        binding = null;
        // A file chooser still open when the view goes away is completed with result code 0 and no
        // data, so the page's callback is not left waiting. The handler is dropped only in that
        // case.
        if (fileUploadHandler != null && !fileUploadHandler.isResultHandled()) {
            fileUploadHandler.handleSingleResult(0, null);
            fileUploadHandler = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {


        super.onHiddenChanged(hidden);

        // visible is also written by onResume and onStop. Becoming visible again reapplies the
        // status-bar padding and style.
        if (hidden) {
            visible = false;
        } else {
            visible = true;
            applyImmersive();
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        // Only the current tab needs pausing; background tabs were paused when selectTab or addTab
        // hid them.
        if (webViews.size() > 0 && currentIndex < webViews.size()) {
            webViews.get(currentIndex).onPause();
        }

        // Fullscreen video is closed when the fragment pauses, so the decor overlay and landscape
        // lock do not outlive it.
        if (customView != null) {
            exitFullscreen();
        }

        if (permissionHandler != null) {
            permissionHandler.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (webViews.size() > 0 && currentIndex < webViews.size()) {
            webViews.get(currentIndex).onResume();
        }

        // onReceivedSslError reads this flag to decide whether to tell the host about a blocked
        // certificate.
        visible = true;
        updateSpeedVisibility();

    }

    @Override
    public void onStop() {

        super.onStop();
        visible = false;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        String url = null, fromSource = null;
        if (bundle != null) {
            url = bundle.getString(ARG_URL);
            fromSource = bundle.getString(ARG_FROM_SOURCE);
        }
        // Order matters: the DAO, click handlers and saved or blank tab must exist before openUrl,
        // which loads into the current tab. fullscreenController is created after them.
        initDao();
        bindClicks();
        setupHook();
        restoreSavedTabs();
        fullscreenController = new FullscreenController(getActivity());
        requestCount = 0;
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(fromSource)) {
            openUrl(url, fromSource);
        }

        initSpeedMonitor();

    }

    /**
     * Appends the record for the tab at currentIndex, so call it right after that tab is added to
     * webViews to keep the lists aligned. The badge shows how many tabs share the current tab's
     * privacy kind.
     */
    public final void recordTab(boolean isPrivacy) {

        RocketWebView webView = webViews.get(currentIndex);
        WebsiteInfo info = new WebsiteInfo();
        info.setWebPageTitle(webView.getTitle());
        info.setWebPageSite(webView.getUrl());
        info.setPrivacy(isPrivacy);
        websiteInfos.add(info);

        if (binding != null) {
            binding.menus.setText(String.valueOf(countTabs()));
            if (isCurrentPrivate()) {
                binding.flPrivacy.setVisibility(View.VISIBLE);
                binding.tabsNumberText.setText(String.valueOf(countTabs()));
            } else {
                binding.flPrivacy.setVisibility(View.GONE);

            }
        }

    }

    /**
     * Private tabs never reach the history table. The insert runs on the IO scheduler, and both
     * success and error dispose the subscription on the main thread.
     */
    public final void saveHistory(WebView view) {

        if (isCurrentPrivate()) {
            return;
        }

        HistoryBean historyBean = new HistoryBean();
        historyBean.pageTitle = view.getTitle();
        historyBean.pageUrl = view.getUrl();
        historyBean.openTime = System.currentTimeMillis();

        if (historyDao == null) {
            historyDao = HomeRoomDB.getInstance(getContext()).historyDao();
        }

        disposeHistory();
        historyDisposable = historyDao.insert(historyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::disposeHistory, this::onHistoryError);
    }

    private void onHistoryError(Throwable e) throws Exception {

        disposeHistory();
    }

    public final void bindClicks() {

        binding.searchInputCancel.setOnClickListener(this::onCancelClick);
        binding.searchInputRefresh.setOnClickListener(this::onRefreshClick);
        binding.topSearch.setOnClickListener(this::onTopSearch);
        // Before the host handles the menu, the current tab is drawn into an RGB_565 bitmap stored
        // on its record. The size check skips tabs not yet measured, since a zero width or height
        // cannot make a bitmap.
        binding.menus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (websiteInfos.size() != 0 && webViews.size() != 0) {
                    WebsiteInfo websiteInfo = websiteInfos.get(currentIndex);
                    RocketWebView rocketWebView = (RocketWebView) webViews.get(currentIndex);
                    int height = rocketWebView.getMeasuredHeight();
                    int width = rocketWebView.getMeasuredWidth();
                    Bitmap bitmap;
                    if (height > 0 && width > 0) {
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(bitmap);
                        rocketWebView.draw(canvas);
                        websiteInfo.setBitmap(bitmap);
                    }
                    if (webCallback != null) {
                        webCallback.onMenuClick();
                    }

                }
            }
        });
        binding.more.setOnClickListener(this::onMoreClick);

    }

    /**
     * Copies the live title and URL of the current tab into its record and refreshes the tab
     * badge. If currentIndex is out of range for either list it throws.
     */
    public final void updateCurrentInfo() {

        RocketWebView webView = webViews.get(currentIndex);
        WebsiteInfo info = websiteInfos.get(currentIndex);
        info.setWebPageTitle(webView.getTitle());
        info.setWebPageSite(webView.getUrl());

        if (binding != null) {
            binding.menus.setText(String.valueOf(countTabs()));
            if (isCurrentPrivate()) {
                binding.flPrivacy.setVisibility(View.VISIBLE);
                binding.tabsNumberText.setText(String.valueOf(countTabs()));
            } else {
                binding.flPrivacy.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Removes every tab of the chosen kind, destroying each view. Closing the public tabs always
     * adds a fresh public tab. The index is then found again from the record that was current
     * before. Example: [public A, private B, public C] with B current, closing public removes C
     * and A and adds D, giving [B, D], and B's id is found at 0.
     */
    public void closeAllTabs(boolean isPrivacy) {
        WebsiteInfo info = websiteInfos.get(currentIndex);
        // Walk backwards so removals don't shift the indexes still to visit
        for (int i = websiteInfos.size() - 1; i >= 0; i--) {
            if (isPrivacy) {
                if (websiteInfos.get(i).isPrivacy()) {
                    websiteInfos.remove(i);
                    if (i < webViews.size()) {
                        removeWebView(webViews.get(i));
                    }
                }
            } else if (!websiteInfos.get(i).isPrivacy()) {
                websiteInfos.remove(i);
                if (i < webViews.size()) {
                    removeWebView(webViews.get(i));
                }
            }
        }
        if (!isPrivacy) {
            addDefaultTab();
        }
        currentIndex = findTabIndex(info);
    }

    /**
     * Detaches the view from the layout and sends it to a decoded URL. It then stops loading,
     * clears history and unhooks both shared clients so late callbacks cannot reach this fragment,
     * then destroys it. The view is removed from webViews by identity; the caller removes the
     * matching record.
     */
    public final void removeWebView(RocketWebView webView) {
        if (binding != null) {
            binding.webLayout.removeView(webView);
        }
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.stopLoading();
        webView.clearHistory();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.destroy();
        webViews.remove(webView);
    }

    public final void disposeHistory() {

        if (historyDisposable != null && !historyDisposable.isDisposed()) {
            historyDisposable.dispose();
        }

    }

    private void onMoreClick(View view) {

        if (webCallback != null) {
            webCallback.onMoreClick();
        }

    }

    /**
     * Indexes the list directly, so it relies on a current tab existing; reloadCurrent performs
     * the same action with a bounds check.
     */
    private void onRefreshClick(View view) {

        webViews.get(currentIndex).reload();
    }

    private void onCancelClick(View view) {

        stopCurrent();
    }

    private void onTopSearch(View view) {

        if (webCallback != null) {
            webCallback.onTopClick();
        }
    }

    public final void initDao() {
        historyDao = HomeRoomDB.getInstance(getContext()).historyDao();
    }

    /**
     * Sets the panel's visibility even without a context. The speed observer is bound to the
     * process-wide lifecycle owner, not to this fragment's view lifecycle.
     */
    public final void initSpeedMonitor() {

        updateSpeedVisibility();
        if (getContext() == null) {
            return;
        }

        SpeedMonitor.INSTANCE.observeSpeed(getContext(), ProcessLifecycleOwner.get(), this::updateSpeed);

    }

    /**
     * Upload uses the tx speed and download the rx speed, each formatted with a decoded suffix.
     * Exceptions are swallowed, covering a null binding after the view is destroyed.
     */
    private void updateSpeed(SpeedInfo speedInfo) {
        try {
            binding.uploadTv.setText(ViewUtils.formatFileSize(speedInfo.getTxSpeed()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.downloadTv.setText(ViewUtils.formatFileSize(speedInfo.getRxSpeed()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the application-wide flag each time it is called, so onResume picks up changes made
     * elsewhere.
     */
    public void updateSpeedVisibility() {

        if (BoatApplication.speedWindowEnabled) {
            binding.speedLl.setVisibility(View.VISIBLE);
        } else {
            binding.speedLl.setVisibility(View.GONE);
        }
    }

    /**
     * Subclasses can override this; it runs in onViewCreated after the click handlers are bound
     * and before any tab exists.
     */
    public void setupHook() {
        // Empty by default.
    }

    public final void restoreSavedTabs() {

        // A saved WebView state bundle in MMKV comes back as one public tab; without one, a blank
        // public tab is created.
        Bundle bundle = MMKV.defaultMMKV().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), Bundle.class);
        if (bundle != null) {
            restoreTab(bundle);
        } else {
            addTab(false);
        }
    }

    /**
     * Hides and pauses the current tab, then places the restored tab at the end and makes it
     * current. The clients are attached before restoreState, so the restored navigation reports
     * through them. Any failure is only printed, and no tab or record is added.
     */
    public final void restoreTab(Bundle bundle) {

        if (webViews.size() != 0 && currentIndex < webViews.size()) {
            webViews.get(currentIndex).setVisibility(View.GONE);
            webViews.get(currentIndex).onPause();
        }
        currentIndex = webViews.size();
        try {
            WebView mWebView = new RocketWebView(getContext());
            configureWebView((RocketWebView) mWebView);
            ((RocketWebView) mWebView).restoreState(bundle);
            mWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            mWebView.setVisibility(View.VISIBLE);
            webViews.add((RocketWebView) mWebView);

            if (binding != null) {
                binding.webLayout.addView(mWebView);
            }
            recordTab(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void configureWebView(RocketWebView rocketWebView) {

        // Applies the shared WebView settings first, then attaches this fragment's listeners.
        WebViewConfigurator.getInstance().configure(getContext(), rocketWebView, null);
        bindWebView(rocketWebView);
    }

    public final void bindWebView(RocketWebView mWebView) {

        // Every download is passed to DownloadHelper with only its URL; the other download details
        // are ignored.
        mWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength));
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(chromeClient);
    }

    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

        DownloadHelper.startDownload(getContext(), url);
    }

    /**
     * Pads the root by the status-bar height because fitsSystemWindows is turned off, which lets
     * content draw under the status bar. The font is set dark for a light bar.
     */
    public final void applyImmersive() {

        try {
            int height = ImmersionBar.getStatusBarHeight(requireActivity());
            binding.webRoot.setPadding(0, height, 0, 0);
            ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns an empty string when there is no valid current tab. The WebView itself may still
     * return null for a tab that has not loaded.
     */
    public String getCurrentUrl() {

        if (!webViews.isEmpty() && currentIndex < webViews.size()) {
            return webViews.get(currentIndex).getUrl();
        } else {
            return "";
        }

    }

    public String getCurrentTitle() {

        if (!webViews.isEmpty() && currentIndex < webViews.size()) {
            return webViews.get(currentIndex).getTitle();
        } else {
            return "";
        }

    }

    public String getCurrentOriginalUrl() {

        if (!webViews.isEmpty() && currentIndex < webViews.size()) {
            return webViews.get(currentIndex).getOriginalUrl();
        } else {
            return "";
        }

    }

    /**
     * This and the following navigation helpers all apply the same bounds check on currentIndex.
     * They fall back to false or do nothing when it fails.
     */
    public boolean canGoBack() {

        if (!webViews.isEmpty() && currentIndex < webViews.size()) {
            return webViews.get(currentIndex).canGoBack();
        } else {
            return false;
        }

    }

    public void goBack() {

        if (!webViews.isEmpty() && currentIndex < webViews.size()) {
            webViews.get(currentIndex).goBack();
        }

    }

    public void stopCurrent() {
        if (!webViews.isEmpty() && currentIndex < webViews.size()) {
            webViews.get(currentIndex).stopLoading();
        }

    }

    public boolean canGoForwardCurrent() {

        if (!webViews.isEmpty() && currentIndex < webViews.size()) {
            return webViews.get(currentIndex).canGoForward();
        } else {
            return false;
        }

    }

    public void goForward() {

        if (!webViews.isEmpty() && currentIndex < webViews.size()) {
            webViews.get(currentIndex).goForward();
        }
    }

    public void reloadCurrent() {

        if (!webViews.isEmpty() && currentIndex < webViews.size()) {
            webViews.get(currentIndex).reload();
        }

    }

    /**
     * The user agent is reapplied before each reload, so a changed agent takes effect in every
     * tab, not only the visible one.
     */
    public void reloadAll() {

        for (RocketWebView view : webViews) {
            WebViewConfigurator.getInstance().applyUserAgent(view);
            view.reload();
        }

    }

    /**
     * Returns as soon as one non-private record is found; an empty list gives false.
     */
    public final boolean hasPublicTab() {

        boolean hasPublic = false;

        for (WebsiteInfo info : websiteInfos) {
            if (!info.isPrivacy()) {
                hasPublic = true;
                break;
            }
        }

        return hasPublic;
    }

    /**
     * Does nothing unless both the view and the callback are set. It resets the system UI flags,
     * removes the overlay from the decor view and tells WebView the custom view is hidden. It then
     * clears the fields and gives orientation back to the user setting.
     */
    public void exitFullscreen() {
        if (customView == null || customViewCallback == null) {
            return;
        }
        customView.setSystemUiVisibility(0);
        try {
            FrameLayout contentView = (FrameLayout) getActivity().getWindow().getDecorView();
            if (contentView != null && fullscreenContainer != null) {
                fullscreenContainer.removeAllViews();
                contentView.removeView(fullscreenContainer);
            }
        } catch (Exception ignored) {
        }
        customViewCallback.onCustomViewHidden();
        fullscreenContainer = null;
        customView = null;

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        fullscreenController.setFullscreen(false);

    }

    /**
     * A null view is ignored. A second request while one is already showing is refused by calling
     * its callback's hidden method at once.
     */
    public void enterFullscreen(View view, WebChromeClient.CustomViewCallback callback) {
        if (view == null) {
            return;
        } else if (customView != null && callback != null) {
            callback.onCustomViewHidden();
            return;
        }

        fullscreenController.prepare();
        // Lets the controller close fullscreen through the same exitFullscreen path the page uses.
        fullscreenController.setExitListener(new FullscreenController.OnExitListener() {
            @Override
            public void onExit() {
                exitFullscreen();
            }
        });

        FrameLayout contentView = (FrameLayout) getActivity().getWindow().getDecorView();
        fullscreenContainer = new FullscreenContainer(getActivity());
        customView = view;
        try {
            // The custom view is detached from any parent it already has, since a view can only
            // belong to one parent.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(customView);
            }

            // -1 is MATCH_PARENT for both width and height, so the video fills the overlay
            // centred.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER);

            fullscreenContainer.addView(customView, lp);
            contentView.addView(fullscreenContainer, lp);
        } catch (Exception ignored) {
        }
        customViewCallback = callback;

        // Reverse landscape becomes sensor-driven so the user can rotate freely; any other
        // orientation is locked to landscape.
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        fullscreenController.setFullscreen(true);
        customView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);

    }

    public FileUploadHandler getFileUploadHandler() {
        return fileUploadHandler;
    }

    public int countTabs() {
        // Counts only records matching the current tab's privacy kind. Example: with 2 private and
        // 3 public records and a private tab current, it returns 2.
        return (int) (isCurrentPrivate() ? websiteInfos.stream().filter(WebsiteInfo::isPrivacy).count() : websiteInfos.stream().filter(f -> !f.isPrivacy()).count());
    }

    /**
     * An index at or beyond the list size is ignored. The old tab is hidden and paused before the
     * new one is shown and resumed, and the host is told a page is ready so it can refresh its UI.
     */
    public void selectTab(int index) {
        if (webViews.size() > 0 && currentIndex < webViews.size() && index < webViews.size()) {
            webViews.get(currentIndex).setVisibility(View.GONE);
            webViews.get(currentIndex).onPause();
            currentIndex = index;
            webViews.get(currentIndex).setVisibility(View.VISIBLE);
            webViews.get(currentIndex).onResume();
            if (webCallback != null) {
                webCallback.onPageLoaded();
            }
            updateHint();
        }
    }

    public void closeTab(int index) {
        // Privacy is read before removal, because afterwards currentIndex may point at another tab
        // or past the end.
        boolean mIsPrivacy = isCurrentPrivate();
        if (webViews.isEmpty() || currentIndex >= webViews.size()) {
            return;
        }

        RocketWebView webView = (RocketWebView) webViews.get(index);
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.stopLoading();
        webView.clearHistory();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.destroy();
        webViews.remove(webView);
        // The record at the same index is removed, keeping the lists aligned. Its id and privacy
        // are then used to choose the next tab.
        WebsiteInfo info = websiteInfos.remove(index);

        if (binding != null) {
            binding.webLayout.removeView(webView);
        }

        // If the closed tab was private, or public tabs remain, a public tab is ensured and the
        // next tab of the same kind is selected. Otherwise a new blank public tab is added.
        // Example: closing public B in [A, B] finds no id match, falls back to the last public
        // record, index 0, and selects A.
        if (mIsPrivacy || (!webViews.isEmpty() && hasPublicTab())) {
            if (!hasPublicTab()) {
                addDefaultTab();
            }
            currentIndex = findTabIndex(info);
            selectTab(currentIndex);
        } else {
            addTab(false);
        }

        updateCurrentInfo();
    }

    /**
     * Matches on page id first. If there is no match, it picks the last record of the same privacy
     * kind. A private target with no private tabs gives the last index, and a public target with
     * no public tabs, an empty list or any exception gives 0.
     */
    public final int findTabIndex(WebsiteInfo target) {
        try {
            if (!websiteInfos.isEmpty()) {
                for (int i = 0; i < websiteInfos.size(); i++) {
                    if (websiteInfos.get(i).getWebPageId() == target.getWebPageId()) {
                        return i;
                    }
                }
                if (target.isPrivacy()) {
                    for (int i = websiteInfos.size() - 1; i >= 0; i--) {
                        if (websiteInfos.get(i).isPrivacy()) {
                            return i;
                        }
                    }
                    return websiteInfos.size() - 1;
                } else {
                    for (int i = websiteInfos.size() - 1; i >= 0; i--) {
                        WebsiteInfo info = websiteInfos.get(i);
                        if (!info.isPrivacy()) {
                            return i;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Hides and pauses the current tab, then appends a new one loading a decoded start URL and
     * makes it current. Any failure is only printed, and the index is not restored.
     */
    public void addTab(boolean mIsPrivacy) {
        if (webViews.size() != 0 && currentIndex < webViews.size()) {
            webViews.get(currentIndex).setVisibility(View.GONE);
            webViews.get(currentIndex).onPause();
        }
        currentIndex = webViews.size();
        try {
            RocketWebView webView = new RocketWebView(getContext());
            configureWebView(webView);
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            webView.setVisibility(View.VISIBLE);
            webViews.add(webView);
            binding.webLayout.addView(webView);
            recordTab(mIsPrivacy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openUrl(String url, String fromSource) {
        String newUrl;
        newUrl = fixUrl(url);
        // The analytics event is sent only for a non-empty URL that differs from a decoded
        // constant. It carries the source and, when set, the current tab's source tag.
        if (!TextUtils.isEmpty(newUrl) && !TextUtils.equals(newUrl, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String sourceTag = null;
            if (!webViews.isEmpty() && currentIndex < webViews.size()) {
                WebView view = webViews.get(currentIndex);
                if (view instanceof RocketWebView) {
                    sourceTag = ((RocketWebView) view).getSourceTag();
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), newUrl);
            // Picks one of two decoded values based on a stored boolean that defaults to true.
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fromSource);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (sourceTag != null) {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceTag);
            }
            AnalyticsEvents.logNamedBundleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
        }
        // The load happens whether or not the event was logged, always into the current tab.
        if (!webViews.isEmpty() && currentIndex < webViews.size()) {
            WebView webView = webViews.get(currentIndex);
            webView.loadUrl(newUrl);
            requestCount++;
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), requestCount);
        }

    }

    /**
     * An empty input gives an empty string, and an input equal to a decoded constant is returned
     * unchanged. Text java.net.URL can parse comes back in its normalised form. Other text is
     * tried with each prefix in turn against Patterns.WEB_URL, and the last prefix is used
     * unconditionally. Example: "example.com" has no protocol, so URL parsing fails and the
     * prefixes are tried. A null input ends in the outer catch and gives an empty string.
     */
    public final String fixUrl(String template) {
        String str;
        try {
            if (template.length() <= 0) {
                str = "";
            } else {
                if (template.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    str = template;
                } else {
                    try {
                        URL result = new URL(template);
                        str = result.toString();
                    } catch (Exception e) {
                        try {

                            if (Patterns.WEB_URL.matcher(StringDecoder.decode(new byte[]{}, new byte[]{}) + template).matches()) {
                                str = StringDecoder.decode(new byte[]{}, new byte[]{}) + template;
                            } else if (Patterns.WEB_URL.matcher(SearchPrefs.nonaryString + template).matches()) {
                                str = SearchPrefs.nonaryString + template;
                            } else {
                                str = StringDecoder.decode(new byte[]{}, new byte[]{}) + template;
                            }
                        } catch (Exception e2) {
                            try {
                                str = StringDecoder.decode(new byte[]{}, new byte[]{}) + template;
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                str = "";
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            str = "";
        }

        return str;
    }

    // Utils
    public void updateHint() {
        if (binding != null) {
            binding.topText.setHint(getCurrentTitle());
        }
    }

    /**
     * An index beyond the records counts as public.
     */
    public boolean isCurrentPrivate() {
        try {
            if (currentIndex < websiteInfos.size()) {
                return websiteInfos.get(currentIndex).isPrivacy();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public final String normalizeUrl(String url) {
        if (!URLUtil.isDataUrl(url)) {
            try {
                URL mUrl = new URL(url);
                url = mUrl.getProtocol() + StringDecoder.decode(new byte[]{}, new byte[]{}) + mUrl.getHost();
            } catch (MalformedURLException ignored) {
            }
        }
        return url;
    }

    /**
     * Appends a public tab and its record without hiding the current tab or changing currentIndex.
     * Callers such as closeTab and closeAllTabs set the index afterwards.
     */
    public final void addDefaultTab() {
        try {
            RocketWebView webView = new RocketWebView(getContext());

            configureWebView(webView);
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            webView.setVisibility(View.VISIBLE);
            webViews.add(webView);
            binding.webLayout.addView(webView);

            WebsiteInfo info = new WebsiteInfo();
            info.setWebPageTitle(webView.getTitle());
            info.setWebPageSite(webView.getUrl());
            info.setPrivacy(false);
            websiteInfos.add(info);

            if (binding != null) {
                binding.menus.setText(String.valueOf(countTabs()));
                if (isCurrentPrivate()) {
                    binding.flPrivacy.setVisibility(View.VISIBLE);
                    binding.tabsNumberText.setText(String.valueOf(countTabs()));
                } else {
                    binding.flPrivacy.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void persistCurrentState() {
        if (!isCurrentPrivate()) {
            Bundle bundle = new Bundle();
            if (!webViews.isEmpty() && currentIndex < webViews.size()) {
                RocketWebView webView = (RocketWebView) webViews.get(currentIndex);
                webView.saveState(bundle);
            }
        }
    }

    /**
     * Returns the live list rather than a copy; a caller that changes it must also change
     * websiteInfos at the same index.
     */
    public List<RocketWebView> getWebViewList() {

        return webViews;
    }

    public List<WebsiteInfo> getWebsiteInfoList() {

        return websiteInfos;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * May be set to null; every call into the callback in this class checks for null first.
     */
    public void setWebCallback(WebCallback mWebPagerCallBack) {
        this.webCallback = mWebPagerCallBack;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    public boolean isCustomViewShowing() {
        return this.customView != null;
    }

    public interface WebCallback {

        void onPageLoaded();

        void onHistoryUpdate();

        void onLoadStart(String url);

        void onNavigate(String url);

        void onMenuClick();

        void onTopClick();

        void onMoreClick();

        void onUrlChanged(String currentUrl);

        void onSslProceed(String currentUrl);
    }

    /**
     * Returns null while the activity is not alive; a later call tries again.
     */
    public PermissionHandler getOrCreatePermissionHandler() {
        if (permissionHandler == null) {
            FragmentActivity activity = getActivity();
            if (FragmentUtils.isActivityAlive(activity)) {
                permissionHandler = new PermissionHandler(activity);
            }
        }
        return permissionHandler;
    }

    /**
     * Fills the screen behind the video with a fixed colour. Its touch handler returns true, so
     * touches the custom view does not take never reach the views beneath it in the decor view.
     */
    public static class FullscreenContainer extends FrameLayout {
        public FullscreenContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(R.color.orurrt));
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }
}
