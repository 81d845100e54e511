/*
 * Routes ad work by placement string. Public entry points post to the UI thread through
 * ActivityHolder. There, a chain of checks (activity and connectivity or tag, app readiness,
 * placement setting, cached ad, network) either answers the caller at once or starts a
 * WaterfallAdLoader. Loader results come back through the inner LoadListener classes, which clear
 * the pending mark and then show the ad or report ready or failed. Each shown ad is kept in
 * loadedAds under a random id returned to the caller for destroyAd and destroyAll. Callbacks go
 * out through ActivityHolder.dispatch.
 */
package evlenia;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdManager extends BaseAdManager {

    public static final boolean ENABLED;
    public static final String EMPTY_TOKEN;
    /**
     * When a placement equals this value, availability and showing use AdRepository's app-open ad
     * instead of the placement's own ad. While it is null, no placement matches, because
     * equals(null) is false.
     */
    public static volatile String preloadPlacement;
    /**
     * Volatile so that the unlocked read in getInstance sees a fully built object once another
     * thread has published it.
     */
    public static volatile AdManager instance;

    /**
     * Ads that prepareAd has shown, keyed by the random id it returned. Entries leave only through
     * destroyAd or destroyAll, which call destroy before removing them.
     */
    public final Map<String, LoadedAd> loadedAds;
    /**
     * Placement to handler class, filled by registerHandlers. A later registration for the same
     * placement replaces the earlier one.
     */
    public final Map<String, Class<? extends AdHandler>> handlerClasses;

    public AdManager() {
        HashMap hashMap = new HashMap();
        this.loadedAds = hashMap;
        this.handlerClasses = new HashMap();
    }

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists, and the
     * second test under the lock stops two racing threads from each creating one.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null both for an empty placement and for one that registerHandlers never saw.
     */
    public Class<? extends AdHandler> getHandlerClass(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return this.handlerClasses.get(str);
    }

    /**
     * An empty placement is dropped with no callback. Otherwise the work runs later on the UI
     * thread, so nothing is loaded when this returns.
     */
    public void preload(final String placementId, final AdRequestOptions options) {
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        ActivityHolder.getInstance().runOnUi(new Runnable() {
            public void run() {
                AdManager.this.internalPreload(placementId, options);
            }
        });
    }

    /**
     * The placement must be non-null, since equals is called on it; hasAd guards this with an
     * empty check first. Example: with preloadPlacement "x", "x" is available only if an app-open
     * ad exists, and any other id asks isAdReady.
     */
    public boolean isAdAvailable(String str) {
        return str.equals(preloadPlacement) ? AdRepository.getInstance().getAppOpenAd() != null : AdRepository.getInstance().isAdReady(str);
    }

    /**
     * A null list is ignored. Ids not present in loadedAds are skipped, so an id can be passed
     * again safely after its ad is gone.
     */
    public void destroyAll(List<String> list) {
        if (list == null) {
            return;
        }
        for (String str : list) {
            if (this.loadedAds.get(str) != null) {
                this.loadedAds.get(str).destroy();
                this.loadedAds.remove(str);
            }
        }
    }

    public void destroyAd(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (this.loadedAds.get(str) != null) {
            this.loadedAds.get(str).destroy();
            this.loadedAds.remove(str);
        }
    }

    /**
     * Empty or null names in places are skipped. The same handler class is stored under every
     * remaining name.
     */
    public void registerHandlers(Class<? extends AdHandler> handlerClass, String... places) {
        if (places == null) {
            return;
        }
        for (String str : places) {
            if (!TextUtils.isEmpty(str)) {
                this.handlerClasses.put(str, handlerClass);
            }
        }
    }

    /**
     * Like preload, but on the UI thread it loads with no request options.
     */
    public void cacheAdAsync(final String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        ActivityHolder.getInstance().runOnUi(new Runnable() {
            public void run() {
                AdManager.this.internalCacheAd(placementId);
            }
        });
    }

    /**
     * Picks the app-open ad for preloadPlacement and the repository's native ad for any other
     * placement. It returns null after queueing onDone when the placement is empty or no ad
     * exists. Otherwise it shows the ad and returns its new id. Example: prepareAd("home", req,
     * cb) with a ready native ad returns an id, and cb later hears onShown(id), then onDone on
     * close.
     */
    public String prepareAd(String str, ImageRequest imageRequest, final AdListener5 adCallback) {
        LoadedAd ad;
        if (TextUtils.isEmpty(str)) {
            ActivityHolder.getInstance().dispatch(new Runnable() {
                public void run() {
                    if (adCallback != null) {
                        adCallback.onDone();
                    }
                }
            });
            return null;
        } else if (str.equals(preloadPlacement)) {
            ad = AdRepository.getInstance().getAppOpenAd();
        } else {
            LoadedAd rewardedAd = AdRepository.getInstance().getNativeAd(str);
            ad = rewardedAd;
        }
        // No ad to show: the caller still gets onDone so its flow can continue, and the
        // repository's showing flag is reset.
        if (ad == null) {
            ActivityHolder.getInstance().dispatch(new Runnable() {
                public void run() {
                    if (adCallback != null) {
                        adCallback.onDone();
                    }
                }
            });
            // The showing flag is cleared one second later rather than at once, the same delay
            // used after an impression.
            ActivityHolder.getInstance().postDelayed(new Runnable() {
                public void run() {
                    AdRepository.getInstance().setShowing(false);
                }
            }, 1000);
            return null;
        }
        ad.setPlacement(str);
        // The id is captured by the listener below for onShown and is also the loadedAds key, so
        // the caller can pass it to destroyAd.
        final String newRandomId = AppUtils.newRandomId();
        ad.setShowListener(new AdShowListener() {
            @Override
            public void onAdImpressed() {
                ActivityHolder.getInstance().dispatch(new Runnable() {
                    public void run() {
                        if (adCallback != null) {
                            adCallback.onShown(newRandomId);
                        }
                    }
                });
                // After an impression, the showing flag is cleared one second later. A close only
                // reports onDone.
                ActivityHolder.getInstance().postDelayed(new Runnable() {
                    public void run() {
                        AdRepository.getInstance().setShowing(false);
                    }
                }, 1000);
            }

            @Override
            public void onAdClosed() {
                ActivityHolder.getInstance().dispatch(new Runnable() {
                    public void run() {
                        if (adCallback != null) {
                            adCallback.onDone();
                        }
                    }
                });
            }

            @Override
            public void onAdClicked() {
                ActivityHolder.getInstance().dispatch(new Runnable() {
                    public void run() {
                        if (adCallback != null) {
                            adCallback.onClicked();
                        }
                    }
                });
            }
        });
        // The ad is stored only after show is called, under the id already handed to its listener.
        ad.show(imageRequest);
        this.loadedAds.put(newRandomId, ad);
        return newRandomId;
    }

    private void internalPreload(String str, AdRequestOptions options) {
        // Preloading goes ahead only when BaseAdManager's isValidPlacement accepts the placement.
        // A rejected placement gets no callback.
        if (!isValidPlacement(str, new TraceSession(str, StringDecoder3.decode("", "")))) {
            return;
        }
        // The repository receives the caller's options. internalCacheAd below passes null instead.
        AdRepository.getInstance().loadAll(options, str);
    }

    private void internalCacheAd(String placementId) {
        if (!isValidPlacement(placementId, new TraceSession(placementId, StringDecoder3.decode("", "")))) {
            return;
        }
        AdRepository.getInstance().loadAll(null, placementId);
    }

    @Override
    public boolean checkReadyAndTrack(String placementId) {
        if (!TextUtils.isEmpty(placementId)) {
            new TraceSession(placementId, StringDecoder3.decode("", ""));
            // Placements are rejected while an activity is shown and the connectivity or tag check applies
            if (ActivityHolder.getInstance().getCurrentActivity() == null || (!ConnectivityCheck.isConnected() && !TagLookup.isKnownTag(placementId))) {
                // After the activity check, the checks run in order and stop at the first that
                // fails: app readiness, then the placement's setting, then a cached ad.
                if (!AppState.getInstance().isReady()) {
                    AdTracker.trackNotReady(placementId);
                    return false;
                } else if (!SettingsCache.getInstance().isEnabled(placementId)) {
                    AdTracker.trackBlocked(placementId);
                    return false;
                } else if (isAdAvailable(placementId)) {
                    AdTracker.trackCached(placementId);
                    return true;
                } else {
                    // Reached only when no ad is cached, so it returns false either way. The
                    // network state only chooses which event is tracked; no load is started here.
                    if (NetworkUtils.isConnected(ActivityHolder.getContext())) {
                        AdTracker.trackLoading(placementId);
                    } else {
                        AdTracker.trackNoNetwork(placementId);
                    }
                    return false;
                }
            } else {
                AdTracker.trackHandled(placementId);
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean isReady(String placementId) {
        // Mirrors checkReadyAndTrack without any tracking. It is true only when the activity check
        // passes, the app is ready, the placement is enabled and an ad is available.
        if (!TextUtils.isEmpty(placementId)) {
            if (ActivityHolder.getInstance().getCurrentActivity() == null || (!ConnectivityCheck.isConnected() && !TagLookup.isKnownTag(placementId))) {
                if (!AppState.getInstance().isReady()) {
                    return false;
                }
                if (!SettingsCache.getInstance().isEnabled(placementId)) {
                    return false;
                }
                if (isAdAvailable(placementId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Used by internalRequestFullAd. Once the waterfall finishes, it clears the pending mark and
     * moves on to showing through prepareAd.
     */
    public class ShowLoadListener implements LoadListener {
        private final String placementId;
        private final ImageRequest imageRequest;
        private final AdListener5 callback;

        public ShowLoadListener(String str, ImageRequest imageRequest2, AdListener5 adCallback) {
            this.placementId = str;
            this.imageRequest = imageRequest2;
            this.callback = adCallback;
        }

        @Override
        public void onLoaded(String str) {
            AdManager.this.clearPending(this.placementId);
            AdManager.this.prepareAd(this.placementId, this.imageRequest, this.callback);
        }

        @Override
        public void onFailed(String str, LoadError error) {
            AdManager.this.clearPending(this.placementId);
            // Even after a failed load, an ad that became available some other way is still shown.
            // Otherwise the caller gets onDone.
            if (AdManager.this.isAdAvailable(this.placementId)) {
                AdManager.this.prepareAd(this.placementId, this.imageRequest, this.callback);
            } else {
                ActivityHolder.getInstance().dispatch(new Runnable() {
                    public void run() {
                        if (callback != null) {
                            callback.onDone();
                        }
                    }
                });
            }
        }
    }

    /**
     * Used by internalRequestLiteAd. It reports readiness only and shows nothing.
     */
    public class RequestLoadListener implements LoadListener {
        private final FailureListener failureListener;
        private final String placementId;

        public RequestLoadListener(String str, FailureListener listener) {
            this.placementId = str;
            this.failureListener = listener;
        }

        @Override
        public void onLoaded(String str) {
            AdManager.this.clearPending(this.placementId);
            ActivityHolder.getInstance().dispatch(new Runnable() {
                public void run() {
                    if (failureListener != null) {
                        failureListener.onReady(placementId);
                    }
                }
            });
        }

        @Override
        public void onFailed(String str, LoadError error) {
            AdManager.this.clearPending(this.placementId);
            // With no listener there is nothing to report, but the pending mark above is still
            // cleared first.
            if (this.failureListener == null) {
                return;
            }
            // Checks AdRepository.isAdReady directly, not isAdAvailable, so the app-open ad of
            // preloadPlacement is not consulted here.
            if (AdRepository.getInstance().isAdReady(this.placementId)) {
                ActivityHolder.getInstance().dispatch(new Runnable() {
                    public void run() {
                        failureListener.onReady(placementId);
                    }
                });
            } else {
                ActivityHolder.getInstance().dispatch(new Runnable() {
                    public void run() {
                        failureListener.onFailed(placementId);
                    }
                });
            }
        }
    }

    /**
     * Used by internalFetchAd. Its callbacks match RequestLoadListener: onReady after a load, and
     * after a failure onReady if the repository still reports the ad ready, else onFailed.
     */
    public class FetchLoadListener implements LoadListener {
        private final String placementId;
        private final FailureListener failureListener;

        public FetchLoadListener(String str, FailureListener listener) {
            this.placementId = str;
            this.failureListener = listener;
        }

        @Override
        public void onLoaded(String str) {
            AdManager.this.clearPending(this.placementId);
            ActivityHolder.getInstance().dispatch(new Runnable() {
                public void run() {
                    if (failureListener != null) {
                        failureListener.onReady(placementId);
                    }
                }
            });
        }

        @Override
        public void onFailed(String str, LoadError error) {
            AdManager.this.clearPending(this.placementId);
            if (this.failureListener != null) {
                if (AdRepository.getInstance().isAdReady(this.placementId)) {
                    ActivityHolder.getInstance().dispatch(new Runnable() {
                        public void run() {
                            failureListener.onReady(placementId);
                        }
                    });
                } else {
                    ActivityHolder.getInstance().dispatch(new Runnable() {
                        public void run() {
                            failureListener.onFailed(placementId);
                        }
                    });
                }
            }
        }
    }

    static {
        ENABLED = false;
        EMPTY_TOKEN = StringDecoder3.decode("", "");
    }

    /**
     * Same as fetchAdWithOptions with no request options.
     */
    public void fetchAd(String placementId, FailureListener adEventListener) {
        fetchAdWithOptions(placementId, null, adEventListener);
    }

    /**
     * Same as requestAdWithOptions with no request options.
     */
    public void requestAdDefault(String placementId, FailureListener adEventListener) {
        requestAdWithOptions(placementId, null, adEventListener);
    }

    public boolean isPlacementCached(String s) {
        // True when the config value parsed for the first part of the placement, as SettingsCache
        // splits it, equals the default ad-type key.
        return BrowserConstants2.AdTypeKeys.defaultKey.equals(ConfigReader.getInstance().getParsedValue(SettingsCache.getInstance().getFirstPart(s)));
    }

    /**
     * Same as loadAdWithOptions with no request options.
     */
    public void showAdDefault(String placementId, ImageRequest imageRequest, AdListener5 adCallback) {
        loadAdWithOptions(placementId, null, imageRequest, adCallback);
    }

    public void fetchAdWithOptions(final String placementId, final AdRequestOptions options, final FailureListener adEventListener) {
        // No empty check here. internalFetchAd handles an empty placement on the UI thread by
        // reporting onFailed.
        ActivityHolder.getInstance().runOnUi(new Runnable() {
            public void run() {
                AdManager.this.internalFetchAd(placementId, adEventListener, options);
            }
        });
    }

    public void loadAdWithOptions(final String placementId, final AdRequestOptions options, final ImageRequest imageRequest, final AdListener5 adCallback) {
        ActivityHolder.getInstance().runOnUi(new Runnable() {
            public void run() {
                AdManager.this.internalRequestFullAd(placementId, adCallback, imageRequest, options);
            }
        });
    }

    public void requestAdWithOptions(final String placementId, final AdRequestOptions options, final FailureListener adEventListener) {
        ActivityHolder.getInstance().runOnUi(new Runnable() {
            public void run() {
                AdManager.this.internalRequestLiteAd(placementId, adEventListener, options);
            }
        });
    }

    /**
     * Every failing check records on the TraceSession, queues onFailed and tracks the event. A
     * cached ad reports onReady without loading. Only when all checks pass and the network is up
     * does a waterfall load start.
     */
    private void internalFetchAd(final String placementId, final FailureListener adEventListener, AdRequestOptions options) {
        TraceSession session;
        if (TextUtils.isEmpty(placementId)) {
            ActivityHolder.getInstance().dispatch(new Runnable() {
                public void run() {
                    if (adEventListener != null) {
                        adEventListener.onFailed(placementId);
                    }
                }
            });
            return;
        }
        session = new TraceSession(placementId, StringDecoder3.decode("", ""));
        if (ActivityHolder.getInstance().getCurrentActivity() == null || (!ConnectivityCheck.isConnected() && !TagLookup.isKnownTag(placementId))) {
            if (!AppState.getInstance().isReady()) {
                recordNotReady(session);
                ActivityHolder.getInstance().dispatch(new Runnable() {
                    public void run() {
                        if (adEventListener != null) {
                            adEventListener.onFailed(placementId);
                        }
                    }
                });
                AdTracker.trackNotReady(placementId);
            } else if (!SettingsCache.getInstance().isEnabled(placementId)) {
                recordBlocked(session);
                ActivityHolder.getInstance().dispatch(new Runnable() {
                    public void run() {
                        if (adEventListener != null) {
                            adEventListener.onFailed(placementId);
                        }
                    }
                });
                AdTracker.trackBlocked(placementId);
            } else if (isAdAvailable(placementId)) {
                recordCached(session);
                AdTracker.trackCached(placementId);
                ActivityHolder.getInstance().dispatch(new Runnable() {
                    public void run() {
                        if (adEventListener != null) {
                            adEventListener.onReady(placementId);
                        }
                    }
                });
            } else if (!NetworkUtils.isConnected(ActivityHolder.getContext())) {
                recordNoNetwork(session);
                ActivityHolder.getInstance().dispatch(new Runnable() {
                    public void run() {
                        if (adEventListener != null) {
                            adEventListener.onFailed(placementId);
                        }
                    }
                });
                AdTracker.trackNoNetwork(placementId);
            } else {
                // The placement is marked pending before the load starts, and FetchLoadListener
                // clears the mark on both success and failure.
                markPending(placementId);
                AdTracker.trackLoading(placementId);
                WaterfallAdLoader loader = new WaterfallAdLoader.Builder(ActivityHolder.getContext(), placementId).setOptions(options).build();
                loader.setListener(new FetchLoadListener(placementId, adEventListener));
                loader.load();
            }
        } else {
            recordHandled(session);
            ActivityHolder.getInstance().dispatch(new Runnable() {
                public void run() {
                    if (adEventListener != null) {
                        adEventListener.onFailed(placementId);
                    }
                }
            });
            AdTracker.trackHandled(placementId);
        }
    }

    /**
     * Unlike internalFetchAd, the gate here is BaseAdManager's isValidPlacement and no AdTracker
     * events are sent. Any rejection ends in onFailed.
     */
    private void internalRequestLiteAd(final String placementId, final FailureListener adEventListener, AdRequestOptions options) {
        if (TextUtils.isEmpty(placementId)) {
            ActivityHolder.getInstance().dispatch(new Runnable() {
                public void run() {
                    if (adEventListener != null) {
                        adEventListener.onFailed(placementId);
                    }
                }
            });
            return;
        }
        TraceSession traceSession = new TraceSession(placementId, StringDecoder3.decode("", ""));
        if (!isValidPlacement(placementId, traceSession)) {
            ActivityHolder.getInstance().dispatch(new Runnable() {
                public void run() {
                    if (adEventListener != null) {
                        adEventListener.onFailed(placementId);
                    }
                }
            });
            return;
        } else if (isAdAvailable(placementId)) {
            // An already available ad answers onReady at once, and no loader is built.
            recordCached(traceSession);
            ActivityHolder.getInstance().dispatch(new Runnable() {
                public void run() {
                    if (adEventListener != null) {
                        adEventListener.onReady(placementId);
                    }
                }
            });
            return;
        }
        markPending(placementId);
        WaterfallAdLoader loader = new WaterfallAdLoader.Builder(ActivityHolder.getContext(), placementId).setOptions(options).build();
        loader.setListener(new RequestLoadListener(placementId, adEventListener));
        loader.load();
    }

    /**
     * Same checks as internalFetchAd, but it ends in showing the ad: every refusal queues onDone,
     * and a cached ad goes straight to prepareAd.
     */
    private void internalRequestFullAd(final String placementId, final AdListener5 adCallback, final ImageRequest imageRequest, AdRequestOptions options) {
        TraceSession traceSession;
        if (TextUtils.isEmpty(placementId)) {
            ActivityHolder.getInstance().dispatch(new Runnable() {
                public void run() {
                    if (adCallback != null) {
                        adCallback.onDone();
                    }
                }
            });
            return;
        }
        traceSession = new TraceSession(placementId, StringDecoder3.decode("", ""));
        if (ActivityHolder.getInstance().getCurrentActivity() == null || (!ConnectivityCheck.isConnected() && !TagLookup.isKnownTag(placementId))) {
            if (!AppState.getInstance().isReady()) {
                recordNotReady(traceSession);
                ActivityHolder.getInstance().dispatch(new Runnable() {
                    public void run() {
                        if (adCallback != null) {
                            adCallback.onDone();
                        }
                    }
                });
                AdTracker.trackNotReady(placementId);
            } else if (!SettingsCache.getInstance().isEnabled(placementId)) {
                recordBlocked(traceSession);
                ActivityHolder.getInstance().dispatch(new Runnable() {
                    public void run() {
                        if (adCallback != null) {
                            adCallback.onDone();
                        }
                    }
                });
                AdTracker.trackBlocked(placementId);
            } else if (isAdAvailable(placementId)) {
                recordCached(traceSession);
                AdTracker.trackCached(placementId);
                // prepareAd is queued through dispatch rather than called here, so the show runs
                // after this method returns.
                ActivityHolder.getInstance().dispatch(new Runnable() {
                    public void run() {
                        AdManager.this.prepareAd(placementId, imageRequest, adCallback);
                    }
                });
            } else if (!NetworkUtils.isConnected(ActivityHolder.getContext())) {
                recordNoNetwork(traceSession);
                ActivityHolder.getInstance().dispatch(new Runnable() {
                    public void run() {
                        if (adCallback != null) {
                            adCallback.onDone();
                        }
                    }
                });
                AdTracker.trackNoNetwork(placementId);
            } else {
                AdTracker.trackLoading(placementId);
                markPending(placementId);
                WaterfallAdLoader loader = new WaterfallAdLoader.Builder(ActivityHolder.getContext(), placementId).setOptions(options).build();
                // ShowLoadListener calls prepareAd once the waterfall succeeds. On failure it
                // calls prepareAd only if an ad became available.
                loader.setListener(new ShowLoadListener(placementId, imageRequest, adCallback));
                loader.load();
            }
        } else {
            recordHandled(traceSession);
            ActivityHolder.getInstance().dispatch(new Runnable() {
                public void run() {
                    if (adCallback != null) {
                        adCallback.onDone();
                    }
                }
            });
            AdTracker.trackHandled(placementId);
        }
    }

    // What screens call: preloads, checks and shows by placement. A show into a screen's view goes
    // through the native path above; a show without a view is a full-screen ad of AdLoader.

    private static volatile AdListener5 sharedListener;

    /**
     * Alias of getInstance.
     */
    public static AdManager get() {
        return getInstance();
    }

    /** The listener that hears every full-screen show that screens start without their own. */
    public static void setAdListener(AdListener5 listener) {
        sharedListener = listener;
    }

    public static AdListener5 getSharedListener() {
        return sharedListener;
    }

    /** Reports that a page's interstitial moment passed (shown or not). */
    public static void logInterEvent(String key) {
        EventTracker2.sendEvent(key);
    }

    /**
     * Alias of preload with no request options.
     */
    public void enqueueSilent(String placementId) {
        preload(placementId, null);
    }

    public void preload(String placementId) {
        preload(placementId, null);
    }

    /**
     * Despite its name, it only queues a preload with no options and shows nothing.
     */
    public void load(String placementId) {
        preload(placementId, null);
    }

    /**
     * Delegates to cacheAdAsync, which loads with null options after the isValidPlacement check.
     */
    public void init(String placementId) {
        cacheAdAsync(placementId);
    }

    public boolean hasAd(String placementId) {
        // The empty check comes first so that isAdAvailable is never called with null.
        return !TextUtils.isEmpty(placementId) && isAdAvailable(placementId);
    }

    public boolean isLoaded(String placementId) {
        return hasAd(placementId);
    }

    public boolean isAdLoaded(String placementId) {
        return hasAd(placementId);
    }

    /**
     * Answered entirely by PageLoader; placement state in this class is not consulted.
     */
    public boolean isUrlBlocked(String placementId, boolean checkFallback) {
        return PageLoader.getInstance().isUrlBlocked(placementId, checkFallback);
    }

    public void loadUrlBasic(String placementId, AdCallback callback) {
        PageLoader.getInstance().loadUrlBasic(placementId, callback);
    }

    /**
     * Forwards to AdAnalytics.logLoad; nothing is loaded.
     */
    public void logPageView(String placementId) {
        AdAnalytics.logLoad(placementId);
    }

    /** Shows the placement's full-screen ad now, or tells the listener there is none. */
    public void fetchNow(String placementId, AdListener5 listener) {
        // A null listener is replaced by the shared one set through setAdListener. The false
        // argument is passed to AdLoader unchanged.
        AdLoader.getInstance().showCachedOrRetry(placementId, false, listener != null ? listener : sharedListener);
    }

    public void loadAd(String placementId) {
        // Always reports to the shared listener, which is null until setAdListener is called.
        AdLoader.getInstance().showCachedAdDefault(placementId, sharedListener);
    }

    public void loadAd(String placementId, boolean closePageFirst, AdListener5 listener) {
        // The listener is passed as given, with no fallback to the shared listener, and the third
        // argument is null.
        AdLoader.getInstance().loadAdWithListener(placementId, closePageFirst, null, listener);
    }

    /** Shows the placement's full-screen ad now when one is ready; the listener, if any, hears otherwise. */
    public void show(String placementId, AdListener5 listener) {
        // The full-screen show is handled by InterstitialAds, not by the loaders in this class.
        InterstitialAds.getInstance().show(placementId, listener);
    }

    /** Shows the placement's native ad inside the screen's container. */
    public String show(String placementId, android.view.ViewGroup container, AdListener5 listener) {
        // The container goes to the builder and is also assigned to the request's container field
        // before the native show.
        ImageRequest request = new ImageRequest.Builder(container).build();
        request.container = container;
        // Returns the id for destroyAd, or null when there was no ad or the placement was empty.
        return prepareAd(placementId, request, listener);
    }

    public String showAd(String placementId, android.view.ViewGroup container, AdListener5 listener) {
        return show(placementId, container, listener);
    }
}
