/*
 * Wraps one ad unit as an ad that can be loaded and shown. Its type comes from the caller or from
 * cached settings plus parsed config, and that type picks a GoogleAdAdapter and a load request
 * whose extras are filled from the request options. load() checks initialization, the type, a
 * per-type AppState flag and the adapter, then hands the request to the adapter; a successful load
 * registers the ad in AdRepository under its unit id. show() needs a current activity and an
 * adapter, and relays the adapter's show events to the inherited listener; the nested Builder
 * picks the constructor.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import androidx.annotation.NonNull;

@SuppressLint("LongLogTag")
public final class Track extends AdInstance {
    public final static boolean DEBUG = false;
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Set by the caller or by resolveAdType(); while empty, load() fails with methodKeyEmptyUnit.
     */
    public String adType;
    /**
     * Created only by configureAdapter() and cleared by destroy(); load(), show(), getAdType() and
     * getResponseInfo() each handle it being null.
     */
    public AdAdapter adapter;
    /**
     * May be null; then configureAdapter() still creates the adapter but returns false without
     * filling the request extras.
     */
    public final AdRequestOptions options;

    /**
     * The ad type is looked up from the unit id, so the adapter exists only if both lookups in
     * resolveAdType() succeed.
     */
    public Track(String adUnitId, TraceSession targeting, AdRequestOptions options) {
        super(adUnitId);
        this.traceSession = targeting;
        this.options = options;
        if (options != null)
            contentId = options.getContentId();
        resolveAdType();
    }

    public Track(String adUnitId, TraceSession targeting, String adType, AdRequestOptions options) {
        super(adUnitId);
        this.traceSession = targeting;
        this.adType = adType;
        this.options = options;
        if (options != null)
            contentId = options.getContentId();
        // An empty given type falls back to the same lookup as the first constructor, so passing
        // an empty type equals omitting it.
        if (TextUtils.isEmpty(this.adType)) {
            resolveAdType();
        } else {
            configureAdapter(this.adType);
        }
    }

    @Override
    public void load() {
        // Checks run in a fixed order and the first failing one reports its error and stops, so a
        // missing adapter is only reported once the type and readiness checks pass.
        if (!AppState.getInstance().isInitialized()) {
            notifyError(RequestFactory.createSimpleRequest(RequestFactory.methodKey17));
            return;
        }

        if (TextUtils.isEmpty(adType)) {
            notifyError(RequestFactory.createSimpleRequest(RequestFactory.methodKeyEmptyUnit));
            return;
        }

        // Each known type needs its own AppState flag, and all six failures report methodKey20; an
        // unknown type skips these checks and is then stopped only by a null adapter.
        if (AdState.AdTypes.BROADCAST_KEY.equals(adType)) {
            if (!AppState.getInstance().isVideoReady()) {
                notifyError(RequestFactory.createSimpleRequest(RequestFactory.methodKey20));
                return;
            }

        } else if (AdState.AdTypes.INTERSTITIAL_3.equals(adType)) {
            if (!AppState.getInstance().isBannerReady()) {
                notifyError(RequestFactory.createSimpleRequest(RequestFactory.methodKey20));
                return;
            }
        } else if (AdState.AdTypes.REWARDED.equals(adType)) {
            if (!AppState.getInstance().isNativeReady()) {
                notifyError(RequestFactory.createSimpleRequest(RequestFactory.methodKey20));
                return;
            }
        } else if (AdState.AdTypes.INTERSTITIAL_4.equals(adType)) {
            if (!AppState.getInstance().isRewardReady()) {
                notifyError(RequestFactory.createSimpleRequest(RequestFactory.methodKey20));
                return;
            }
        } else if (AdState.AdTypes.NATIVE.equals(adType)) {
            if (!AppState.getInstance().isAppOpenReady()) {
                notifyError(RequestFactory.createSimpleRequest(RequestFactory.methodKey20));
                return;
            }
        } else if (AdState.AdTypes.REWARD_VIDEO.equals(adType)) {
            if (!AppState.getInstance().isConnected()) {
                notifyError(RequestFactory.createSimpleRequest(RequestFactory.methodKey20));
                return;
            }
        }

        if (adapter == null) {
            notifyError(RequestFactory.createSimpleRequest(RequestFactory.methodKeyNoAdapter));
            return;
        }

        // The listener is set before adapter.load() so that a result the adapter reports during or
        // after the load reaches this ad.
        adapter.setLoadListener(new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                // Registering before notifyLoaded() means a listener reacting to the load can
                // already find this ad in the repository by its unit id.
                AdRepository.getInstance().addAd(adUnitId, Track.this);
                notifyLoaded();
            }

            @Override
            public void onAdFailedToLoad(Cookie2 error) {
                notifyError(error);
            }
        });

        // Without a trace session the request gets a fresh random id and the current
        // elapsed-realtime clock as its start time.
        if (traceSession != null) {
            loadRequest.sessionId = traceSession.getSessionId();
            loadRequest.startTime = traceSession.getStartTime();
        }else {
            loadRequest.sessionId = DeviceIds.randomUuid();
            loadRequest.startTime = SystemClock.elapsedRealtime();
        }
        adapter.load(loadRequest);
    }

    /**
     * Returns false, leaving adType and adapter unchanged, when the settings cache has no first
     * part for the unit id or the config yields no type for it; otherwise stores the type and
     * returns configureAdapter()'s result.
     */
    public final boolean resolveAdType() {
        // the result is not checked; the lookup below runs either way
        TextUtils.isEmpty(adUnitId);

        String first = SettingsCache.getInstance().getFirstPart(adUnitId);
        if (TextUtils.isEmpty(first)) {
            return false;
        }

        String type = ConfigReader.getInstance().getParsedValue(first);

        if (TextUtils.isEmpty(type)) {
            return false;
        }

        adType = type;
        return configureAdapter(adType);
    }

    @Override
    public void destroy() {
        // After the adapter is dropped, show() reports onAdShowFailed, load() reports
        // methodKeyNoAdapter and getAdType() returns the default type.
        super.destroy();
        adapter = null;
    }

    @Override
    public String getAdType() {
        // Reports the adapter's own type, not the adType field, and the default while no adapter
        // exists.
        return adapter != null ? adapter.getAdType() : AdState.Defaults.AD_TYPE;
    }

    @Override
    public ResponseInfo getResponseInfo() {
        ResponseInfo info = null;
        if (adapter != null) {
            info = adapter.getResponseInfo();
        }
        return info;
    }

    @Override
    public void show() {
        try {
            // With no current activity or no adapter the listener, if any, gets onAdShowFailed and
            // nothing is shown.
            Activity activity = ActivityHolder.getInstance().getActivity();
            if (activity == null) {
                if (listener != null) {
                    listener.onAdShowFailed();
                }
                return;
            }

            if (adapter == null) {
                if (listener != null) {
                    listener.onAdShowFailed();
                }
                return;
            }

            // Adapter events are mapped to the listener: completion and skip both end in
            // onDismissed(), a stop also closes the ad and marks the event closed in
            // ActivityTracker4, and pause and finish are ignored.
            adapter.setShowListener(new ShowListener() {
                @Override
                public void onStart(AdEvent activity) {
                    closed = true;
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }

                @Override
                public void onPause(AdEvent activity) {
                }

                @Override
                public void onStop(AdEvent activity) {
                    close();
                    ActivityTracker4.INSTANCE.markClosed(activity);
                }

                @Override
                public void onError(AdEvent activity) {
                    if (listener != null) {
                        listener.onAdFailed(null);
                    }
                }

                @Override
                public void onShowError(AdDataMessage error) {
                    closed = true;
                    if (listener != null) {
                        listener.onAdShowFailed();
                    }
                }

                @Override
                public void onAdCompleted(AdEvent hostActivity) {
                    onDismissed();
                }

                @Override
                public void onAdSkipped(AdEvent hostActivity) {
                    onDismissed();
                }

                @Override
                public void onFinish(AdEvent activity, boolean skipped) {
                }
            });
            // Any exception from setup or showing is caught and dropped, so the listener is not
            // told of it.
            adapter.show(activity);
        } catch (Exception e) {
        }
    }

    @Override
    public void setCustomData(String customData) {
        // Kept on the instance as well as forwarded, so the value is stored even while no adapter
        // exists.
        this.customData = customData;
        if (adapter != null) {
            adapter.setCustomData(customData);
        }
    }

    /**
     * Each of the six known types creates an adapter and a matching load request; REWARDED and
     * REWARD_VIDEO pass true as the third adapter argument and the others false. An unmatched type
     * leaves adapter and loadRequest as they were.
     */
    public final boolean configureAdapter(@NonNull String adType) {
        if (AdState.AdTypes.BROADCAST_KEY.equals(adType)) {
            adapter = new GoogleAdAdapter(adUnitId, adType, false);
            loadRequest = new InterstitialLoadRequest();

        } else if (AdState.AdTypes.INTERSTITIAL_3.equals(adType)) {
            adapter = new GoogleAdAdapter(adUnitId, adType, false);
            loadRequest = new InterstitialLoadRequest3();

        } else if (AdState.AdTypes.REWARDED.equals(adType)) {
            adapter = new GoogleAdAdapter(adUnitId, adType, true);
            loadRequest = new RewardedLoadRequest();

        } else if (AdState.AdTypes.INTERSTITIAL_4.equals(adType)) {
            adapter = new GoogleAdAdapter(adUnitId, adType, false);
            loadRequest = new InterstitialLoadRequest4();
        } else if (AdState.AdTypes.NATIVE.equals(adType)) {
            adapter = new GoogleAdAdapter(adUnitId, adType, false);
            loadRequest = new SimpleLoadRequest();
        } else if (AdState.AdTypes.REWARD_VIDEO.equals(adType)) {
            adapter = new GoogleAdAdapter(adUnitId, adType, true);
            loadRequest = new SimpleLoadRequest();

        }


        // The extras below need both the request and the options; the adapter may already be set
        // when this returns false.
        if (loadRequest == null || options == null) {
            return false;
        }

        loadRequest.extras.put(AdState.Params.MUTED, options.isMuted());
        // Only NATIVE requests get the default layout entry.
        if (adType.equals(AdState.AdTypes.NATIVE)){
            loadRequest.extras.put(AdState.Params.LAYOUT, AdState.Defaults.DEFAULT_LAYOUT);
        }
        loadRequest.extras.put(AdState.Params.CONTENT_ID, options.getContentId());
        loadRequest.extras.put(AdState.Params.KEYWORDS, options.getKeywords());
        // The custom tag and extras entries are added only when present, while muted, content id
        // and keywords are always written.
        if (!TextUtils.isEmpty(options.getCustomTag())) {
            loadRequest.extras.put(AdState.Params.CUSTOM_TAG, options.getCustomTag());
        }
        if (options.getExtras() != null) {
            loadRequest.extras.put(AdState.Params.EXTRAS, options.getExtras());
        }
        return true;
    }


    /**
     * Collects placement id, targeting, options and ad type; options default to a freshly built
     * AdRequestOptions unless replaced.
     */
    public static class Builder {
        public final String placementId;
        public TraceSession targeting;
        public AdRequestOptions options;

        public String adType;

        /**
         * Delegates with an empty placement id, so build() works from the context attachment
         * alone.
         */
        public Builder(Context context) {
            this(context, "");
        }

        /**
         * Unlike the context constructors, this one does not attach anything to ActivityHolder, so
         * show() depends on an activity held elsewhere.
         */
        public Builder(String placementId) {
            this.placementId = placementId;
            options = new AdRequestOptions.Builder().build();
        }

        public Builder(Context context, String placementId) {
            ActivityHolder.getInstance().attach(context);
            this.placementId = placementId;
            options = new AdRequestOptions.Builder().build();
        }

        public Builder setOptions(AdRequestOptions options) {
            this.options = options;
            return this;
        }

        public Builder setAdType(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder setTargeting(TraceSession targeting) {
            this.targeting = targeting;
            return this;
        }

        /**
         * An empty type selects the lookup constructor and a non-empty one the explicit-type
         * constructor.
         */
        public Track build() {
            if (TextUtils.isEmpty(adType)) {
                return new Track(placementId, targeting, options);
            }

            return new Track(placementId, targeting, adType, options);
        }
    }
}
