/*
 * Sets up Android WebViews. configure applies a fixed set of settings, a cache mode that depends
 * on the network, a cache directory under the files dir and a JavaScript interface, and it brings
 * in the user agent through syncUserAgent. User-agent text and run-once flags live in the default
 * MMKV store, and the trusted-domain list is read from ConfigStore and kept in a static field.
 * stripPrefix, extractHost and matchesDomain turn a URL into a host and test it against that list,
 * while the two reflective helpers act only below API 33 and swallow every failure.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.List;
import java.util.Locale;

/**
 * WebViewConfigurator 类用于配置 WebView 的各种设置选项
 * 负责 WebView 的初始化、配置、缓存管理等功能
 */
public class WebViewConfigurator {

    /**
     * Set by getInstance on its first call; the class has no instance fields, so all state sits in
     * static fields and MMKV.
     */
    public static WebViewConfigurator instance;
    /**
     * stripPrefix tries this prefix before secondaryPrefix, so when a URL starts with both, only
     * this one is removed.
     */
    public final static String primaryPrefix = StringCipher.decode(new byte[]{}, new byte[]{});
    public final static String secondaryPrefix = StringCipher.decode(new byte[]{}, new byte[]{});

    /**
     * Stays null until isTrustedDomain parses it; if parsing fails or yields null, the field stays
     * null and the load is tried again on the next call.
     */
    public static List<String> trustedDomains = null;

    /**
     * 在 API 33 以下通过反射调用 WebSettings 的一个布尔设置方法
     */
    public static void applyHiddenFlag(WebSettings settings, boolean enabled) {
        if (settings == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return;
        }

        // The class and method names are decoded, and the method is looked up with a boxed Boolean
        // parameter, made accessible and invoked; any Throwable, including a missing class or
        // method, is swallowed so configuration goes on.
        try {
            Class<?> forName = Class.forName(StringCipher.decode(new byte[]{}, new byte[]{}));
            Method declaredMethod = forName.getDeclaredMethod(StringCipher.decode(new byte[]{}, new byte[]{}), Boolean.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(settings, enabled);
        } catch (Throwable t) {
        }
    }

    /** 剥离前缀后返回，无匹配时原样返回 */
    public static String stripPrefix(String url) {
        // Matching runs on the trimmed text, so leading spaces never hide a prefix, and the result
        // comes back trimmed even when no prefix matches: "  abc " gives "abc".
        if (url == null) return null;
        String s = url.trim();
        int i = 0;
        if (s.startsWith(primaryPrefix)) {
            i = primaryPrefix.length();
        } else if (s.startsWith(secondaryPrefix)) {
            i = secondaryPrefix.length();
        }

        try {
            return s.substring(i);
        } catch (Exception e) {
            return url;
        }
    }


    public static void setAppCachePath(WebSettings settings, String cachePath) {
        if (settings == null) {
            return;
        }
        if (cachePath == null || cachePath.isEmpty()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= 33) {
            return;
        }

        // Same pattern as applyHiddenFlag, but with a String parameter; a null or empty path has
        // already returned without touching the settings.
        try {
            Class<?> forName = Class.forName(StringCipher.decode(new byte[]{}, new byte[]{}));
            Method declaredMethod = forName.getDeclaredMethod(StringCipher.decode(new byte[]{}, new byte[]{}), String.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(settings, cachePath);
        } catch (Throwable t) {
        }
    }

    /**
     * <p>
     * 判断该域名是否是可信任的
     * </p>
     */
    public static boolean isTrustedDomain(String domain) {
        // The list is parsed lazily from JSON stored in ConfigStore under a decoded key; the cast
        // is unchecked, so the elements are only assumed to be strings.
        if (trustedDomains == null) {
            try {
                String json = ConfigStore.getInstance()
                        .getString(StringCipher.decode(new byte[]{}, new byte[]{}));
                Object obj = GsonHelper.fromJson(json, new TypeToken<List<String>>() {
                }.getType());
                trustedDomains = (List<String>) obj;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A missing list and an empty domain both give false; the host is extracted and lowercased
        // once, then tested against each entry until one matches.
        if (trustedDomains != null && !TextUtils.isEmpty(domain)) {
            String host = extractHost(domain.trim());
            if (TextUtils.isEmpty(host)) {
                return false;
            }
            host = host.toLowerCase(Locale.ROOT);
            for (String trustedDomain : trustedDomains) {
                if (matchesDomain(host, trustedDomain)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** host 等于该域名或为其子域名时返回 true */
    private static boolean matchesDomain(String host, String trustedDomain) {
        if (TextUtils.isEmpty(trustedDomain)) {
            return false;
        }
        // Entries are trimmed, lowercased and stripped of leading dots, so " .Example.COM" becomes
        // "example.com"; an entry made only of dots becomes empty and is rejected below.
        String d = trustedDomain.trim().toLowerCase(Locale.ROOT);
        while (d.startsWith(".")) {
            d = d.substring(1);
        }
        if (d.isEmpty()) {
            return false;
        }
        // The required dot before the suffix keeps "badexample.com" from matching "example.com",
        // while "a.example.com" and "example.com" itself both match.
        return host.equals(d) || host.endsWith("." + d);
    }

    /** 从 URL 提取 host，缺失时回退剥前缀 */
    public static String extractHost(String url) {
        if (url == null) return "";
        int pathIdx = url.indexOf('/', 8);
        if (pathIdx != -1) url = url.substring(0, pathIdx);
        URI uri = null;
        try {
            // Text that URI cannot parse leaves uri null, and a URI with no host, such as
            // "a.b.com" with no scheme, gives a null host; both cases fall through to stripPrefix.
            uri = new URI(url);
        } catch (Exception e) {
        }
        String h = null;
        if (uri != null) {
            String host = uri.getHost();
            if (host != null) {
                if (host.startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    h = host.substring(4);
                } else {
                    h = host;
                }
            }
        }
        if (h == null) h = stripPrefix(url);
        return h;
    }

    /**
     * 获取 WebViewConfigurator 实例
     * @return WebViewConfigurator 单例实例
     */
    public static WebViewConfigurator getInstance() {
        if (instance == null) {
            instance = new WebViewConfigurator();
        }
        return instance;
    }

    /**
     * 配置 WebView 的各项设置
     * @param context Android 上下文
     * @param webView 要配置的 WebView 实例
     * @param object JavaScript 接口对象
     */
    @SuppressLint("JavascriptInterface")
    public void configure(Context context, WebView webView, Object object) {
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        webView.setNestedScrollingEnabled(false);
        WebSettings settings = webView.getSettings();


        settings.setSupportMultipleWindows(false);

        // JavaScript must be on for pages to reach the interface added at the end of this method.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // A fixed text zoom of 100 percent keeps the system font-size setting from scaling page
        // text.
        settings.setTextZoom(100);
        settings.setSavePassword(false);
        settings.setAllowFileAccess(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 允许webview打开新的窗口
        settings.setLoadsImagesAutomatically(true);// 图片自动加载
        settings.setBlockNetworkImage(false);// 设置显示图片

        // 默认页面字符编码
        settings.setDefaultTextEncodingName(StringCipher.decode(new byte[]{}, new byte[]{}));
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        // Enable Web Storage 开启本地存储功能
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // 设置地理位置权限
        settings.setGeolocationEnabled(true);
        // This call must come while the settings still hold the WebView's own user agent, because
        // on first use syncUserAgent stores that default before replacing it.
        syncUserAgent(settings);
        // 有网络时使用默认缓存策略，否则优先读取缓存
        if (NetworkUtils.isNetworkAvailable(context)) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        applyHiddenFlag(settings, true);

        // The directory is created when missing before its path is passed to setAppCachePath,
        // which ignores it on API 33 and above.
        String appCachePath = getCachePath(context);
        File file = new File(appCachePath);
        if (!file.exists() && !file.isDirectory()) {
            file.mkdirs();
        }
        setAppCachePath(settings, appCachePath);

        webView.requestFocus();
        webView.requestFocusFromTouch();
        webView.requestFocusFromTouch();// 触屏焦点

        webView.setDrawingCacheEnabled(true);

        // The bridge object is registered under a decoded name; the @SuppressLint on this method
        // silences lint for this call.
        webView.addJavascriptInterface(object, StringCipher.decode(new byte[]{}, new byte[]{}));
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /** 仅执行一次，记录从 UserAgent 解析出的版本信息 */
    public final void saveUserAgent(String webViewAgent) {

        // A persisted boolean makes this run once: the version parsed from the user agent is
        // logged through EventTracker2, then the flag is set, so later calls return at once.
        if (MMKV.defaultMMKV()
                .decodeBool(StringCipher.decode(new byte[]{}, new byte[]{}), false)) {
            return;
        }

        String version = UserAgentUtils.getWebViewVersion(webViewAgent);
        EventTracker2.logEvent(StringCipher.decode(new byte[]{}, new byte[]{}), version);
        // The flag is written only after logging, so an exception thrown while logging leaves it
        // unset, and the next call tries again.
        MMKV.defaultMMKV()
                .encode(StringCipher.decode(new byte[]{}, new byte[]{}), true);
    }

    /** 根据配置应用自定义或系统 UserAgent */
    public void applyUserAgent(CustomWebView webView) {
        // When the stored boolean is on, a fixed decoded user agent is set; otherwise the stored
        // user agent is set, defaulting to empty, which makes WebSettings fall back to the system
        // default.
        boolean enable = MMKV.defaultMMKV()
                .decodeBool(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        WebSettings settings = webView.getSettings();
        if (enable) {
            settings.setUserAgentString(StringCipher.decode(new byte[]{}, new byte[]{}));
        } else {
            settings.setUserAgentString(MMKV.defaultMMKV().decodeString(StringCipher.decode(new byte[]{}, new byte[]{}), ""));
        }
    }

    /** 同步缓存中的 UserAgent */
    public final void syncUserAgent(WebSettings settings) {
        // 初始化 UA
        String ua = MMKV.defaultMMKV()
                .decodeString(StringCipher.decode(new byte[]{}, new byte[]{}));
        // On first run nothing is stored, so the WebView's current user agent is captured and
        // persisted before anything overwrites it; either branch then passes a user agent to
        // saveUserAgent.
        if (TextUtils.isEmpty(ua)) {
            ua = settings.getUserAgentString();
            MMKV.defaultMMKV().encode(StringCipher.decode(new byte[]{}, new byte[]{}), ua);
            saveUserAgent(ua);
        } else {
            saveUserAgent(MMKV.defaultMMKV()
                    .decodeString(StringCipher.decode(new byte[]{}, new byte[]{}), ""));
        }

        // 切换 UA
        boolean enable = MMKV.defaultMMKV()
                .decodeBool(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        // This switch has the same shape as applyUserAgent; an empty stored value lets the WebView
        // use its system default.
        if (enable) {
            settings.setUserAgentString(StringCipher.decode(new byte[]{}, new byte[]{}));
        } else {
            settings.setUserAgentString(MMKV.defaultMMKV().decodeString(StringCipher.decode(new byte[]{}, new byte[]{}), ""));
        }
    }

    /** 获取当前 WebView 的缓存目录 */
    public String getCachePath(Context context) {
        // The decoded suffix is joined by plain concatenation, with no separator added.
        return context.getFilesDir()
                .getAbsolutePath() + StringCipher.decode(new byte[]{}, new byte[]{});
    }
}
