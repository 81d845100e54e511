/*
 * Gates, loads and shows full-screen ads keyed by an ad unit id, through one shared instance. The
 * many public entry points narrow into four worker methods handed to BrowserSession.execute. The
 * workers test, in a fixed order, the id, then the activity/connectivity/tag gate, foreground
 * state and SettingsCache (or checkPlacement in the two load-only workers), then an open
 * PageNavigator page, then a cached ad in AdRepository. Only after all that do they build and load
 * a FullScreenAd whose listener reports back. Showing goes through showCachedAd and startAdFlow,
 * and most results reach callers through runOnUiThread.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

@SuppressLint("LongLogTag")
public class AdLoader extends AdLoaderBase {

    /**
     * Decoded once when the class is initialized, so every use shares the same string.
     */
    public static final String TAG = StringDecoder3.decode("", "");
    public static final boolean DEBUG = false;
    /**
     * Backing field for the lazily built singleton; volatile so getInstance's double-checked
     * locking never hands another thread a reference before the constructor's writes are visible.
     */
    public static volatile AdLoader instance;

    /** The loader as the start reaches it ({@code AdLoader.INSTANCE.initAds()}). */
    public static final AdLoader INSTANCE = getInstance();

    /**
     * Used only by the deprecated getPendingUrl, setLegacyUrl and reloadPendingUrl; volatile so a
     * value set on one thread is seen by a reload on another.
     */
    @Deprecated
    public volatile String legacyUrl;

    /**
     * Double-checked locking: the outer null test skips the lock once the object exists, and the
     * inner test under the class lock stops two threads that both saw null from building two
     * loaders. Because instance is declared before INSTANCE, class initialization already runs
     * this once, so INSTANCE and every later call return the same object.
     */
    public static AdLoader getInstance() {
        if (instance == null) {
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Interstitial load whose only feedback is the ResultListener; it goes through
     * loadAdWithPolicy, so an empty id is dropped without calling back.
     */
    public void requestAd(String adUnitId, boolean closeActivity, ResultListener callback) {
        loadAdWithPolicy(adUnitId, closeActivity,
                new AdOptions.Builder().setPlacement(PrefKeys.PLACEMENT.INTERSTITIAL).build(), callback);
    }

    /**
     * Shows an already loaded ad and maps its lifecycle events onto the bundle's AdListener5, each
     * forwarded on the UI thread; a null bundle is ignored. Close and failed-to-show share one
     * sequence: releaseAd destroys the ad and may schedule a re-show, then the activity (if any)
     * is finished and the listener told, and one second later expired cache entries are dropped.
     */
    public void startAdFlow(AdBundle<FullScreenAd, AdListener5> adBundle, Activity activity) {
        if (adBundle == null) {
            return;
        }
        final FullScreenAd ad = adBundle.getAd();
        // Read before show so onAdClosed reports the id this ad carried when the flow started.
        final String adUnitId = ad.getAdUnitId();
        final AdListener5 listener = adBundle.getExtrasOrNull();
        // Held weakly so the ad listener does not keep a closed activity in memory; the finish
        // helpers skip it once it has been collected.
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);

        ad.setAdListener(new AdListener4() {
            @Override
            public void onAdClicked() {
                BrowserSession.getInstance().runOnUiThread(() -> notifyClicked(listener));
            }

            @Override
            public void onAdClosed() {
                // releaseAd runs before the UI work is queued, so the ad is already destroyed when
                // the listener hears onAdClosed.
                releaseAdFor(AdLoader.this, ad);
                BrowserSession.getInstance().runOnUiThread(() -> finishAndNotifyClosed(activityRef, ad, listener, adUnitId));
                // AdRepository.cleanExpired is deferred by 1000 ms rather than run inline; the
                // same delay follows a failed show and a missed cache lookup.
                BrowserSession.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdRepository.getInstance().cleanExpired();
                    }
                }, 1000L);
            }

            @Override
            public void onAdFailedToShow() {
                // Same release, finish and clean order as onAdClosed, but the listener gets
                // onAdFailed and no id.
                releaseAdFor(AdLoader.this, ad);
                BrowserSession.getInstance().runOnUiThread(() -> finishAndNotifyFailed(activityRef, ad, listener));
                BrowserSession.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdRepository.getInstance().cleanExpired();
                    }
                }, 1000L);
            }

            @Override
            public void onAdImpressed() {
                BrowserSession.getInstance().runOnUiThread(() -> notifyImpressed(listener));
            }

            @Override
            public void onAdError(AdError2 error) {
                // The AdError2 detail is dropped; the listener only learns that an error happened.
                BrowserSession.getInstance().runOnUiThread(() -> notifyError(listener));
            }
        });
        // The listener must already be set here, or the first events from show could go unheard.
        ad.show();
    }

    /**
     * Empty or null ids return at once and the callback is never called; anything else runs
     * loadAdAsync through BrowserSession.execute.
     */
    public void loadAdWithPolicy(String adUnitId, boolean closeActivity, AdOptions options, ResultListener callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }
        BrowserSession.getInstance().execute(() -> loadAdAsync(adUnitId, closeActivity, options, callback));
    }

    /**
     * No id check here; showAdInternal reports an empty id to the callback as onFailure.
     */
    public void loadAdWithRequest(String adUnitId, boolean closeActivity, AdOptions options, ActivityCallback callback) {
        BrowserSession.getInstance().execute(() -> showAdInternal(adUnitId, callback, closeActivity, options));
    }

    /**
     * The page URL is passed on as the ad unit id, with closeActivity false, so the PageNavigator
     * short-cut in showAdInternal is skipped.
     */
    public void loadAdRequest(String pageUrl, AdOptions options, ActivityCallback callback) {
        loadAdWithRequest(pageUrl, false, options, callback);
    }

    /**
     * Banner request that carries timeoutMs in its options and follows the showAdInternal path.
     */
    public void loadAdWithTimeout(String adUnitId, long timeoutMs, ActivityCallback callback) {
        loadAdRequest(adUnitId, new AdOptions.Builder().setTimeout(timeoutMs).setPlacement(PrefKeys.PLACEMENT.BANNER).build(), callback);
    }

    /**
     * delayMs becomes the options' timeout; nothing here waits before the request, which goes to
     * showAdWithCallback and so ends by showing an ad when one is available.
     */
    public void showAdWithDelay(String pageUrl, long delayMs, AdListener5 callback) {
        loadAdWithOptions(pageUrl, new AdOptions.Builder().setTimeout(delayMs).setPlacement(PrefKeys.PLACEMENT.BANNER).build(), callback);
    }

    /**
     * When PageNavigator is busy the callback gets onSuccess with the current page URL at once, on
     * the calling thread, and false is returned; otherwise the navigator starts with the callback
     * and true is returned.
     */
    public boolean tryShowAd(ActivityCallback callback) {
        if (isPageBusy()) {
            if (callback != null) {
                callback.onSuccess(getCurrentPageUrl());
            }
            return false;
        } else {
            startPageNavigator(callback);
            return true;
        }
    }

    /**
     * Same busy test as tryShowAd, without a callback; the delayed retry after releaseAd lands
     * here.
     */
    public void showAd() {
        if (isPageBusy()) {
            return;
        }
        startPageNavigator(null);
    }

    public void loadAdWithOptions(String pageUrl, AdOptions options, AdListener5 callback) {
        loadAdWithListener(pageUrl, false, options, callback);
    }

    /**
     * The fourth argument, false, becomes showAdWithCallback's reloadOnly, and checkShowState
     * arrives there as closePageFirst.
     */
    public void loadAdWithListener(String adUnitId, boolean checkShowState, AdOptions options, AdListener5 callback) {
        loadAdWithFlags(adUnitId, checkShowState, options, false, callback);
    }

    @Deprecated
    public String getPendingUrl() {
        return legacyUrl;
    }

    /**
     * Shows straight from the cache without the gates; showCachedSimple runs canShowAd first.
     */
    public void showCachedAdDefault(String pageUrl, AdListener5 callback) {
        showCachedAd(pageUrl, false, callback);
    }

    public void showCachedSimple(String pageUrl, AdListener5 callback) {
        showCachedOrRetry(pageUrl, false, callback);
    }

    @Deprecated
    public void setLegacyUrl(String pendingUrl) {
        legacyUrl = pendingUrl;
    }

    /**
     * Interstitial variant: the timeout goes into the options and the request runs loadAdInternal
     * through loadAdWithBounds and showAdAsync.
     */
    public void preloadAdWithTimeoutLegacy(String adUnitId, long timeoutMs, ActivityCallback callback) {
        loadAdWithBounds(adUnitId, new AdOptions.Builder().setTimeout(timeoutMs).setPlacement(PrefKeys.PLACEMENT.INTERSTITIAL).build(), callback);
    }

    public void loadAdWithBounds(String adUnitId, AdOptions options, ActivityCallback callback) {
        showAdAsync(adUnitId, false, options, callback);
    }

    /**
     * These three read PageNavigator's shared state; a valid page lets most request paths succeed
     * without loading an ad.
     */
    public String getCurrentPageUrl() {
        return PageNavigator.getInstance().getUrl();
    }

    public boolean hasValidPage() {
        return PageNavigator.getInstance().hasValid();
    }

    public boolean isPageActive() {
        return PageNavigator.getInstance().isActive();
    }

    /**
     * Same gates as canShowAd in the same order, but with no analytics logging. Example: with no
     * current activity, the app in the foreground and the id allowed, the answer is canShowAdNow,
     * so true only if a valid page is open or AdRepository has a ready ad.
     */
    @Override
    public boolean isShowable(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return false;
        }

        // Refuses when an activity is current and either ConnectivityCheck reports a connection or
        // the id is a known tag; with no current activity this test never blocks.
        if (BrowserSession.getInstance().getCurrentActivity() != null && (ConnectivityCheck.isConnected() || TagLookup.isKnownTag(adUnitId))) {
            return false;
        }

        if (!AppState.getInstance().isForeground()) {
            return false;
        }

        if (!SettingsCache.getInstance().isAllowed(adUnitId)) {
            return false;
        }

        return canShowAdNow(adUnitId);
    }

    public void showAdAsync(String adUnitId, boolean closeActivity, AdOptions options, ActivityCallback callback) {
        BrowserSession.getInstance().execute(() -> loadAdInternal(adUnitId, callback, closeActivity, options));
    }

    /**
     * Parameter names change on the way: checkShowState becomes closePageFirst and nonRewarded
     * becomes reloadOnly in showAdWithCallback.
     */
    public void loadAdWithFlags(String adUnitId, boolean checkShowState, AdOptions combinedOptions, boolean nonRewarded, AdListener5 callback) {
        BrowserSession.getInstance().execute(() -> showAdWithCallback(adUnitId, callback, checkShowState, nonRewarded, combinedOptions));
    }

    /**
     * Passes a null ResultListener, so the caller hears nothing back from this load.
     */
    public void requestAdWithFlag(String adUnitId, boolean closeActivity) {
        requestAd(adUnitId, closeActivity, null);
    }

    /**
     * No reload happens here. An empty id fails at once; when canShowAd passes, the cached ad is
     * shown, otherwise expired entries are pruned after 1000 ms and the callback gets onAdFailed.
     */
    public void showCachedOrRetry(String adUnitId, boolean checkPageOpen, AdListener5 callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            BrowserSession.getInstance().runOnUiThread(() -> notifyEmptyRequest(callback));
            return;
        }
        if (canShowAd(adUnitId)) {
            showCachedAd(adUnitId, checkPageOpen, callback);
        } else {
            BrowserSession.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdRepository.getInstance().cleanExpired();
                }
            }, 1000L);
            BrowserSession.getInstance().runOnUiThread(() -> notifyEmpty(callback));
        }
    }

    /**
     * legacyUrl may still be null; that reaches loadAdWithPolicy, where TextUtils.isEmpty treats
     * null as empty and the request is dropped.
     */
    @Deprecated
    public void reloadPendingUrl() {
        requestAdDefault(legacyUrl);
    }

    public void requestAdDefault(String adUnitId) {
        requestAdWithFlag(adUnitId, false);
    }

    /**
     * The ad is always destroyed, right away; only when no valid page exists and AppState reports
     * an active session is a re-show queued for one second later.
     */
    public final void releaseAd(FullScreenAd ad) {
        if (!hasValidPage() && AppState.getInstance().isActiveSession()) {
            BrowserSession.getInstance().postDelayed(() -> retryShowIfNeeded(), 1000L);
        }
        ad.destroy();
    }

    /**
     * Load-and-report path for ActivityCallback users: it never shows an ad, only tells prevPage
     * whether one is available. Every refusal records its reason on the session, posts onFailure
     * and logs analytics before returning. A valid page or a ready cached ad gives onSuccess
     * without a request; otherwise the id is marked loading, the ad is loaded and AdShowCallback
     * reports the outcome.
     */
    private void showAdInternal(String adUnitId, ActivityCallback prevPage, boolean pageOpen, AdOptions opts) {
        if (TextUtils.isEmpty(adUnitId)) {
            BrowserSession.getInstance().runOnUiThread(() -> notifyEmptyTag(prevPage, adUnitId));
            return;
        }
        // One trace per call; the branches below record into it, and it is also the built ad's
        // callback.
        final TraceSession session = new TraceSession(adUnitId, StringDecoder3.decode("", ""));
        if (BrowserSession.getInstance().getCurrentActivity() != null && (ConnectivityCheck.isConnected() || TagLookup.isKnownTag(adUnitId))) {
            recordBlocked(session);
            BrowserSession.getInstance().runOnUiThread(() -> notifyTagBlockedShow(prevPage, adUnitId));
            AdAnalytics.logTagBlocked(adUnitId);
            return;
        }

        if (!AppState.getInstance().isForeground()) {
            recordForegroundBlock(session);
            BrowserSession.getInstance().runOnUiThread(() -> notifyNotInForeground(prevPage, adUnitId));
            AdAnalytics.logNotInForeground(adUnitId);
            return;
        }

        if (!SettingsCache.getInstance().isAllowed(adUnitId)) {
            recordNotAllowed(session);
            BrowserSession.getInstance().runOnUiThread(() -> notifyInvalidTag(prevPage, adUnitId));
            AdAnalytics.logNotAllowed(adUnitId);
            return;
        }

        // With pageOpen and a valid page the request ends as a success without any load; prevPage
        // is null-checked here because notifyLoadedNoCheck does not check it.
        if (pageOpen) {
            if (hasValidPage()) {
                if (prevPage != null) {
                    BrowserSession.getInstance().runOnUiThread(() -> notifyLoadedNoCheck(prevPage, adUnitId));
                }
                recordRequest(session);
                AdAnalytics.logShown(adUnitId);
                return;
            }
            // Starting the navigator does not end this call; the request still goes on to the
            // cache and network checks below.
            startPageNavigator(null);
        }

        // A ready cached ad counts as success; nothing is shown, the caller is only told
        // onSuccess.
        if (AdRepository.getInstance().isAdReady(adUnitId)) {
            recordRequest(session);
            AdAnalytics.logShown(adUnitId);
            BrowserSession.getInstance().runOnUiThread(() -> notifyEmptyAdShow(prevPage, adUnitId));
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(BrowserSession.getContext())) {
            recordNoNetwork(session);
            BrowserSession.getInstance().runOnUiThread(() -> notifyNoNetwork(prevPage, adUnitId));
            AdAnalytics.logNoNetwork(adUnitId);
            return;
        }

        // markLoading runs only once every early return above has been passed, just before the ad
        // is built and loaded.
        markLoading(adUnitId);
        AdAnalytics.logRequested(adUnitId);
        // Without caller options the request defaults to the banner placement.
        final FullScreenAd request = new FullScreenAd.Builder(BrowserSession.getContext(), adUnitId)
                .setOptions(opts != null ? opts : new AdOptions.Builder()
                        .setPlacement(PrefKeys.PLACEMENT.BANNER)
                        .build())
                .setCallback(session)
                .build();
        request.setListener(new AdShowCallback(this, session, prevPage));
        request.load();
    }

    /**
     * Load-only twin of showAdInternal: checkPlacement replaces the separate gates, there is no
     * network check or analytics logging, and the default placement is interstitial. Results reach
     * prevPage as onSuccess or onFailure through the notifiers or AdShowCallback.
     */
    private void loadAdInternal(String adUnitId, ActivityCallback prevPage, boolean pageOpen, AdOptions opts) {
        if (TextUtils.isEmpty(adUnitId)) {
            BrowserSession.getInstance().runOnUiThread(() -> notifyEmptyLoad(prevPage, adUnitId));
            return;
        }
        final TraceSession session = new TraceSession(adUnitId, StringDecoder3.decode("", ""));
        // checkPlacement receives the session; on false the caller gets only onFailure here, with
        // no analytics call.
        if (!checkPlacement(adUnitId, session)) {
            BrowserSession.getInstance().runOnUiThread(() -> notifyNotAllowed(prevPage, adUnitId));
            return;
        }

        if (pageOpen) {
            if (hasValidPage()) {
                if (prevPage != null) {
                    BrowserSession.getInstance().runOnUiThread(() -> notifyShownNoCheck(prevPage, adUnitId));
                }
                recordRequest(session);
                return;
            }
            startPageNavigator(null);
        }

        if (AdRepository.getInstance().isAdReady(adUnitId)) {
            recordRequest(session);
            BrowserSession.getInstance().runOnUiThread(() -> notifyPrecached(prevPage, adUnitId));
            return;
        }

        markLoading(adUnitId);
        final FullScreenAd request = new FullScreenAd.Builder(BrowserSession.getContext(), adUnitId)
                .setOptions(opts != null ? opts : new AdOptions.Builder()
                        .setPlacement(PrefKeys.PLACEMENT.INTERSTITIAL)
                        .build())
                .setCallback(session)
                .build();
        request.setListener(new AdShowCallback(this, session, prevPage));
        request.load();
    }

    /**
     * Load-and-show path for AdListener5 users: success ends with an ad on screen, either at once
     * through showCachedAd or after loading through AdShowRetryCallback. Refusals record on the
     * session, log analytics and send onAdFailed on the UI thread.
     */
    private void showAdWithCallback(String adUnitId, AdListener5 callback, boolean closePageFirst, boolean reloadOnly, AdOptions opts) {
        if (TextUtils.isEmpty(adUnitId)) {
            BrowserSession.getInstance().runOnUiThread(() -> notifyEmptyShow(callback));
            return;
        }
        final TraceSession session = new TraceSession(adUnitId, StringDecoder3.decode("", ""));
        if (BrowserSession.getInstance().getCurrentActivity() != null && (ConnectivityCheck.isConnected() || TagLookup.isKnownTag(adUnitId))) {
            recordBlocked(session);
            BrowserSession.getInstance().runOnUiThread(() -> notifyTagBlockedAd(callback));
            AdAnalytics.logTagBlocked(adUnitId);
            return;
        }

        if (!AppState.getInstance().isForeground()) {
            recordForegroundBlock(session);
            BrowserSession.getInstance().runOnUiThread(() -> notifyNotInForegroundAd(callback));
            AdAnalytics.logNotInForeground(adUnitId);
            return;
        }

        if (!SettingsCache.getInstance().isAllowed(adUnitId)) {
            recordNotAllowed(session);
            BrowserSession.getInstance().runOnUiThread(() -> notifyInvalidTagAd(callback));
            AdAnalytics.logNotAllowed(adUnitId);
            return;
        }

        // With a valid page the ad is shown right away through showCachedAdDefault, which always
        // passes false as closePageFirst; this branch records a fresh TraceSession rather than the
        // one built above.
        if (closePageFirst) {
            if (hasValidPage()) {
                recordRequest(new TraceSession(adUnitId, StringDecoder3.decode("", "")));
                AdAnalytics.logShown(adUnitId);
                showCachedAdDefault(adUnitId, callback);
                return;
            }
            startPageNavigator(null);
        }

        // A ready cached ad is shown at once, with reloadOnly passed on as showCachedAd's
        // closePageFirst.
        if (AdRepository.getInstance().isAdReady(adUnitId)) {
            recordRequest(session);
            AdAnalytics.logShown(adUnitId);
            showCachedAd(adUnitId, reloadOnly, callback);
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(BrowserSession.getContext())) {
            recordNoNetwork(session);
            // Null check here because notifyRetryFailed calls the listener without one.
            if (callback != null) {
                BrowserSession.getInstance().runOnUiThread(() -> notifyRetryFailed(callback));
            }
            AdAnalytics.logNoNetwork(adUnitId);
            return;
        }

        AdAnalytics.logRequested(adUnitId);
        markLoading(adUnitId);
        final FullScreenAd request = new FullScreenAd.Builder(BrowserSession.getContext(), adUnitId)
                .setOptions(opts != null ? opts : new AdOptions.Builder()
                        .setPlacement(PrefKeys.PLACEMENT.BANNER)
                        .build())
                .setCallback(session)
                .build();
        request.setListener(new AdShowRetryCallback(this, session, reloadOnly, callback));
        request.load();
    }

    /**
     * Shows one cached ad without any gates. The lookup key is the open page's URL when
     * PageNavigator has a valid page with a non-empty URL, else the ad unit id: with page URL "p"
     * and id "u" the key is "p", with no page it is "u". A miss fails the callback and prunes
     * expired entries after a second.
     */
    public void showCachedAd(String adUnitId, boolean closePageFirst, AdListener5 callback) {
        if (TextUtils.isEmpty(adUnitId)) {
            BrowserSession.getInstance().runOnUiThread(() -> notifyEmptyUrlCallback(callback));
            return;
        }

        // Prefer the open page's URL when looking up the cached ad
        String targetUrl = hasValidPage() ? getCurrentPageUrl() : null;
        // A valid page with an empty URL also falls back to the ad unit id.
        if (targetUrl == null || TextUtils.isEmpty(targetUrl)) {
            targetUrl = adUnitId;
        }
        final FullScreenAd adRequest = findCachedAd(targetUrl);

        if (adRequest == null) {
            BrowserSession.getInstance().runOnUiThread(() -> notifyNotLoaded(callback));
            BrowserSession.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdRepository.getInstance().cleanExpired();
                }
            }, 1000L);
            return;
        }

        // The found ad is relabelled with the requested id, so an ad found under a page URL still
        // reports adUnitId when closed.
        adRequest.setAdUnitId(adUnitId);
        // ActivityLauncher2 gets the first chance to present the ad; a true result means it took
        // over and nothing else runs here.
        if (ActivityLauncher2.INSTANCE.launchAdSimple(adRequest, closePageFirst, callback)) {
            return;
        }

        // The fallback shows the ad with no activity, so close or failure only notifies the
        // callback and finishes nothing.
        startAdFlow(new AdBundle<>(adRequest, callback), null);
    }

    public final FullScreenAd findCachedAd(String pageUrl) {
        return AdRepository.getInstance().getInterstitial(pageUrl);
    }

    public boolean isPageBusy() {
        return PageNavigator.getInstance().isBusy();
    }

    public void startPageNavigator(ActivityCallback callback) {
        PageNavigator.getInstance().start(callback);
    }

    /**
     * Runs from releaseAd's one-second post; it needs an activity and still no valid page, and
     * showAd itself also gives up while the navigator is busy.
     */
    private void retryShowIfNeeded() {
        if (BrowserSession.getInstance().getActivity() != null) {
            if (hasValidPage()) {
                return;
            }
            showAd();
        }
    }

    /**
     * Ungated check: true when PageNavigator has a valid page or AdRepository has a ready ad for
     * the id. The load callbacks use it to decide the result even after a failed load.
     */
    public boolean canShowAdNow(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return false;
        }
        final boolean adExists = AdRepository.getInstance().isAdReady(adUnitId);
        return hasValidPage() || adExists;
    }

    /**
     * Gated check that also feeds analytics: each refusal logs its reason and a pass logs shown.
     * When the gates pass but nothing is ready it logs requested or no-network by current
     * connectivity, yet starts no load itself.
     */
    @Override
    public boolean canShowAd(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return false;
        }

        if (BrowserSession.getInstance().getCurrentActivity() != null && (ConnectivityCheck.isConnected() || TagLookup.isKnownTag(adUnitId))) {
            AdAnalytics.logTagBlocked(adUnitId);
            return false;
        }

        if (!AppState.getInstance().isForeground()) {
            AdAnalytics.logNotInForeground(adUnitId);
            return false;
        }

        if (!SettingsCache.getInstance().isAllowed(adUnitId)) {
            AdAnalytics.logNotAllowed(adUnitId);
            return false;
        }

        if (canShowAdNow(adUnitId)) {
            AdAnalytics.logShown(adUnitId);
            return true;
        }

        if (NetworkUtils.isNetworkAvailable(BrowserSession.getContext())) {
            AdAnalytics.logRequested(adUnitId);
        } else {
            AdAnalytics.logNoNetwork(adUnitId);
        }
        return false;
    }

    /**
     * Worker behind loadAdWithPolicy, which already dropped empty ids. Its refusals and short-cuts
     * return silently, so the ResultListener hears only from AdValidityCallback after
     * AdRepository's load.
     */
    private void loadAdAsync(String adUnitId, boolean attachPage, AdOptions options, ResultListener callback) {
        final TraceSession session = new TraceSession(adUnitId, StringDecoder3.decode("", ""));
        if (!checkPlacement(adUnitId, session)) {
            return;
        }

        // attachPage with a valid page ends the request as recorded; without one it starts the
        // navigator and keeps going.
        if (attachPage) {
            if (hasValidPage()) {
                recordRequest(session);
                return;
            }
            startPageNavigator(null);
        }

        if (AdRepository.getInstance().isAdReady(adUnitId)) {
            recordRequest(session);
            return;
        }

        AdRepository.getInstance().showAdInternal(adUnitId, options, session, new AdValidityCallback(this, adUnitId, session, callback));
    }

    /**
     * The posted lambdas call these static notifiers: ActivityCallback ones pass the id to
     * onSuccess or onFailure, and AdListener5 ones call onAdFailed. All check for a null callback
     * except notifyLoadedNoCheck, notifyShownNoCheck and notifyRetryFailed, whose callers check
     * first.
     */
    public static void notifyEmptyRequest(AdListener5 callback) {
        if (callback != null) {
            callback.onAdFailed();
        }
    }

    public static void notifyTagBlockedShow(ActivityCallback callback, String adUnitId) {
        if (callback != null) {
            callback.onFailure(adUnitId);
        }
    }

    public static void notifyLoadedNoCheck(ActivityCallback callback, String adUnitId) {
        callback.onSuccess(adUnitId);
    }

    public static void notifyEmptyAdShow(ActivityCallback callback, String adUnitId) {
        if (callback != null) {
            callback.onSuccess(adUnitId);
        }
    }

    public static void notifyShownNoCheck(ActivityCallback callback, String adUnitId) {
        callback.onSuccess(adUnitId);
    }

    public static void notifyPrecached(ActivityCallback callback, String adUnitId) {
        if (callback != null) {
            callback.onSuccess(adUnitId);
        }
    }

    public static void notifyEmptyUrlCallback(AdListener5 callback) {
        if (callback != null) {
            callback.onAdFailed();
        }
    }

    public static void notifyRetryFailed(AdListener5 callback) {
        callback.onAdFailed();
    }

    public static void notifyEmpty(AdListener5 callback) {
        if (callback != null) {
            callback.onAdFailed();
        }
    }

    public static void notifyEmptyTag(ActivityCallback callback, String adUnitId) {
        if (callback != null) {
            callback.onFailure(adUnitId);
        }
    }

    public static void notifyEmptyShow(AdListener5 callback) {
        if (callback != null) {
            callback.onAdFailed();
        }
    }

    public static void notifyTagBlockedAd(AdListener5 callback) {
        if (callback != null) {
            callback.onAdFailed();
        }
    }

    public static void notifyNotInForegroundAd(AdListener5 callback) {
        if (callback != null) {
            callback.onAdFailed();
        }
    }

    public static void notifyInvalidTagAd(AdListener5 callback) {
        if (callback != null) {
            callback.onAdFailed();
        }
    }

    public static void notifyInvalidTag(ActivityCallback callback, String adUnitId) {
        if (callback != null) {
            callback.onFailure(adUnitId);
        }
    }

    public static void notifyNotLoaded(AdListener5 callback) {
        if (callback != null) {
            callback.onAdFailed();
        }
    }

    public static void notifyNotAllowed(ActivityCallback callback, String adUnitId) {
        if (callback != null) {
            callback.onFailure(adUnitId);
        }
    }

    public static void notifyEmptyLoad(ActivityCallback callback, String adUnitId) {
        if (callback != null) {
            callback.onFailure(adUnitId);
        }
    }

    public static void notifyNotInForeground(ActivityCallback callback, String adUnitId) {
        if (callback != null) {
            callback.onFailure(adUnitId);
        }
    }

    public static void notifyNoNetwork(ActivityCallback callback, String adUnitId) {
        if (callback != null) {
            callback.onFailure(adUnitId);
        }
    }

    /**
     * Finishes the ad's host activity if it is still alive and not already finishing, then hands
     * onAdClosed the id captured when the flow started.
     */
    private static void finishAndNotifyClosed(WeakReference<Activity> activityRef, FullScreenAd ad, AdListener5 callback, String adUnitId) {
        final Activity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        if (callback != null) {
            callback.onAdClosed(adUnitId);
        }
    }

    private static void notifyClicked(AdListener5 callback) {
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    /**
     * The impression carries RoomIds.current(), read on the UI thread when the event is delivered.
     */
    private static void notifyImpressed(AdListener5 callback) {
        if (callback != null) {
            callback.onAdImpressed(RoomIds.current());
        }
    }

    private static void notifyError(AdListener5 callback) {
        if (callback != null) {
            callback.onAdError();
        }
    }

    /**
     * Static bridge that the anonymous listener in startAdFlow calls with AdLoader.this.
     */
    public static void releaseAdFor(AdLoader adLoader, FullScreenAd ad) {
        adLoader.releaseAd(ad);
    }

    private static void finishAndNotifyFailed(WeakReference<Activity> activityRef, FullScreenAd ad, AdListener5 callback) {
        final Activity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        if (callback != null) {
            callback.onAdFailed();
        }
    }

    // What screens and the start call.

    /** Starts the in-app ad formats (the renderers of their answers). */
    public void initAds() {
        AdController.INSTANCE.initAds();
    }

    /**
     * Short aliases that can disagree: canShow gates and logs, isReady gates silently, isLoaded
     * skips the gates. While the app is in the background, isLoaded may be true and the other two
     * false.
     */
    public boolean canShow(String adUnitId) {
        return canShowAd(adUnitId);
    }

    public boolean isReady(String adUnitId) {
        return isShowable(adUnitId);
    }

    public boolean isLoaded(String adUnitId) {
        return canShowAdNow(adUnitId);
    }

    /**
     * Interstitial request with no callback; an empty id is dropped silently.
     */
    public void enqueueSilent(String adUnitId) {
        requestAdDefault(adUnitId);
    }

    /** Shows the ad now when there is one; otherwise the callback hears at once that there is none. */
    public void fetchNow(String adUnitId, AdListener5 callback) {
        showCachedOrRetry(adUnitId, false, callback);
    }

    /** Loads the ad and shows it when it comes; the callback hears either way. */
    public void requestAd(String adUnitId, AdListener5 callback) {
        // Null options let showAdWithCallback default to the banner placement.
        loadAdWithListener(adUnitId, false, null, callback);
    }

    /**
     * Goes to loadAdInternal, so the callback learns whether an ad is available but nothing is
     * shown.
     */
    public void load(String adUnitId, AdOptions options, ActivityCallback callback) {
        loadAdWithBounds(adUnitId, options, callback);
    }

    /**
     * These three only forward to PageLoader, passing the id unchanged as the URL argument.
     */
    public boolean isUrlBlocked(String adUnitId, boolean checkFallback) {
        return PageLoader.getInstance().isUrlBlocked(adUnitId, checkFallback);
    }

    public void loadUrlBasic(String adUnitId, AdCallback callback) {
        PageLoader.getInstance().loadUrlBasic(adUnitId, callback);
    }

    public void preloadPage(String adUnitId) {
        PageLoader.getInstance().prefetchPage(adUnitId);
    }
}
