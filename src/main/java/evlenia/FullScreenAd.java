/*
 * Wraps one full-screen ad, either interstitial or rewarded, and loads and shows it through an
 * adapter. The Builder attaches the context to BrowserSession and passes options to the
 * constructor. The constructor fills the request extras and then calls restoreFromCache, which
 * picks adType, a GoogleAdAdapter and matching request options from cached settings. loadAd checks
 * remote config switches before handing requestOptions to the adapter. showAd needs a current
 * Activity and forwards adapter events to the listener, and its callbacks share the showing and
 * rewarded flags.
 */
package evlenia;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

public class FullScreenAd extends BaseAd<AdListener4> {

    public static final String DEFAULT_KEY = StringDecoder.decode("", "");
    public static final boolean DEBUG = false;

    /**
     * Null until restoreFromCache resolves a known type, and reset to null by destroy, so loadAd,
     * showAd, getAdType, getAdInfo and setAdUnitId all check it first.
     */
    public AdAdapter adAdapter;

    public final AdOptions options;

    /**
     * Set true by the adapter's onPause callback and read in onStart; nothing in this class sets
     * it back to false.
     */
    private boolean showing;

    /**
     * Set true in onError; once true, onStart skips the settings-based reward and posts the close
     * with a 0 ms delay instead of 500 ms.
     */
    private boolean rewarded;

    /**
     * Set by restoreFromCache; loadAd rejects an empty value, and any other non-empty value skips
     * the per-type switches and goes on to the adapter check.
     */
    public String adType;

    @Override
    public void loadAd() {
        // Checks run in order: the global switch, then the type and its own switch, then the
        // adapter; each failure reports its own reason and returns before any adapter call.
        if (!RemoteConfig.getInstance().isAdEnabled()) {
            onLoadFailed(RequestFactory.createSimpleRequest(RequestFactory.ADS_DISABLED));
            return;
        }

        if (TextUtils.isEmpty(adType)) {
            onLoadFailed(RequestFactory.createSimpleRequest(RequestFactory.NO_AD_TYPE));
            return;
        } else if (BrowserConstants.AdTypeKeys.INTERSTITIAL.equals(adType)) {
            if (!RemoteConfig.getInstance().isInterstitialEnabled()) {
                onLoadFailed(RequestFactory.createSimpleRequest(RequestFactory.TYPE_DISABLED));
                return;
            }
        } else if (BrowserConstants.AdTypeKeys.REWARDED.equals(adType)) {
            if (!RemoteConfig.getInstance().isRewardedEnabled()) {
                onLoadFailed(RequestFactory.createSimpleRequest(RequestFactory.TYPE_DISABLED));
                return;
            }
        }

        if (adAdapter == null) {
            onLoadFailed(RequestFactory.createSimpleRequest(RequestFactory.NO_ADAPTER));
            return;
        }

        // A loaded ad is stored in AdRepository under placementId before onLoaded fires, so code
        // reacting to onLoaded can already find it there.
        adAdapter.setLoadListener(new AdLoadListener() {

            @Override
            public void onAdLoaded() {
                AdRepository.getInstance().addAd(placementId, FullScreenAd.this);
                FullScreenAd.this.onLoaded();
            }

            @Override
            public void onAdFailedToLoad(Cookie2 error) {
                FullScreenAd.this.onLoadFailed(error);
            }
        });

        // Session id and start time are copied into the request only when a TraceSession was given
        // through the Builder.
        if (traceSession != null) {
            requestOptions.sessionId = traceSession.getSessionId();
            requestOptions.startTime = traceSession.getStartTime();
        }

        adAdapter.load(requestOptions);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing these after super.destroy sends any later load, show or info call down its null
        // branch.
        adAdapter = null;
        listener = null;
    }

    @Override
    public String getAdType() {
        if (adAdapter != null) {
            return adAdapter.getAdType();
        }

        return BrowserConstants.AdKeys.DEFAULT_TYPE;
    }

    @Override
    public void show() {
        showAd();
    }

    public final void showAd() {
        try {
            // Without an Activity from BrowserSession, or without an adapter, the listener gets
            // onAdShowFailed and nothing is shown.
            final Activity activity = BrowserSession.getInstance().getActivity();

            if (activity == null) {
                if (listener != null) {
                    listener.onAdShowFailed();
                }
                return;
            }

            if (adAdapter == null) {
                if (listener != null) {
                    listener.onAdShowFailed();
                }
                return;
            }

            adAdapter.setShowListener(new AdShowListener() {

                @Override
                public void onStart(AdEvent event) {
                    // Shown but not rewarded yet: grant the reward on close when the setting allows it
                    if (showing && !rewarded) {
                        if (SettingsCache.getInstance().isPaused()) {
                            if (listener != null) {
                                listener.onRewarded(null);
                            }
                        }
                    }

                    // The closed flag makes the close report fire at most once, and onShowFailed
                    // also sets it, so a failed show never gets onAdClosed later.
                    BrowserSession.getInstance().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!closed) {
                                closed = true;
                                if (listener != null) {
                                    listener.onAdClosed();
                                }
                            }
                        }
                    }, rewarded ? 0 : 500);
                }

                @Override
                public void onFinish(AdEvent event, boolean success) {
                }

                @Override
                public void onPause(AdEvent event) {
                    showing = true;
                }

                @Override
                public void onStop(AdEvent event) {
                    onAdStopped();
                }

                @Override
                public void onError(AdEvent event) {
                    // Marking rewarded here makes a later onStart skip the settings-based grant
                    // and close with no delay.
                    rewarded = true;
                    if (listener != null) {
                        listener.onRewarded(null);
                    }
                }

                @Override
                public void onShowFailed(Cookie2 cookie) {
                    closed = true;
                    if (listener != null) {
                        listener.onAdShowFailed();
                    }
                }

                @Override
                public void onImpression(AdEvent event) {
                    // Impressions and clicks both go to the same trackEvent call.
                    trackEvent();
                }

                @Override
                public void onClicked(AdEvent event) {
                    trackEvent();
                }
            });

            // Any exception from the lookup, the listener setup or this call is caught below and
            // dropped without a callback.
            adAdapter.show(activity);
        } catch (Exception ignore) {
        }
    }

    @Override
    public ResponseInfo getAdInfo() {
        if (adAdapter != null) {
            return adAdapter.getResponseInfo();
        }
        return null;
    }

    @Override
    public void setAdUnitId(String adUnitId) {
        // The id is always stored, but it reaches the adapter only if one already exists.
        this.adUnitId = adUnitId;
        if (adAdapter != null) {
            adAdapter.setAdUnitId(adUnitId);
        }
    }

    /**
     * Resolves adType in two lookups: SettingsCache.getFirstPart(placementId), then
     * ConfigReader.getParsedValue on that result; an empty result at either step returns false and
     * leaves adType and adAdapter unchanged.
     */
    public final boolean restoreFromCache() {
        if (TextUtils.isEmpty(placementId)) {
        }
        String parsedValue = SettingsCache.getInstance().getFirstPart(placementId);

        if (TextUtils.isEmpty(parsedValue)) {
            return false;
        }

        String targetType = ConfigReader.getInstance().getParsedValue(parsedValue);
        if (TextUtils.isEmpty(targetType)) {

            return false;
        }

        adType = targetType;

        // Only these two types build an adapter, and GoogleAdAdapter gets true only for rewarded;
        // for any other type the old adapter and requestOptions stay, so the method can still
        // return true.
        if (BrowserConstants.AdTypeKeys.INTERSTITIAL.equals(adType)) {
            adAdapter = new GoogleAdAdapter(placementId, adType, false);
            requestOptions = new InterstitialLoadRequest3();
        } else if (BrowserConstants.AdTypeKeys.REWARDED.equals(adType)) {
            adAdapter = new GoogleAdAdapter(placementId, adType, true);
            requestOptions = new RewardedRequestOptions();
        }

        // With null options, false is returned even though the adapter may already have been
        // replaced.
        if (requestOptions == null || options == null) {
            return false;
        }

        // Extras are written again because the branches above may replace requestOptions and lose
        // the ones the constructor added.
        requestOptions.extras.put(BrowserConstants.AdKeySet.MUTED, options.isMuted());
        requestOptions.extras.put(BrowserConstants.AdKeySet.ORIENTATION, options.getOrientation());
        requestOptions.extras.put(BrowserConstants.AdKeySet.AUTO_PLAY, options.isAutoPlay());

        if (!TextUtils.isEmpty(options.getUserId())) {
            requestOptions.extras.put(BrowserConstants.AdKeySet.USER_ID, options.getUserId());
        }
        if (options.getCustomData() != null) {
            requestOptions.extras.put(BrowserConstants.AdKeySet.CUSTOM_DATA, options.getCustomData());
        }

        return true;
    }

    /**
     * Fills the default extras before restoreFromCache and ignores its result, so an ad whose type
     * cannot be resolved is still built and loadAd reports the problem later.
     */
    private FullScreenAd(String adUnitId, TraceSession callback, AdOptions options) {
        super(adUnitId);
        traceSession = callback;
        this.options = options;

        // Requests default to rewarded options, which restoreFromCache may swap out.
        requestOptions = new RewardedRequestOptions();

        if (options != null) {
            orientation = options.getOrientation();
            requestOptions.extras.put(BrowserConstants.AdKeySet.MUTED, options.isMuted());
            requestOptions.extras.put(BrowserConstants.AdKeySet.ORIENTATION, options.getOrientation());
            requestOptions.extras.put(BrowserConstants.AdKeySet.AUTO_PLAY, options.isAutoPlay());

            if (!TextUtils.isEmpty(options.getUserId())) {
                requestOptions.extras.put(BrowserConstants.AdKeySet.USER_ID, options.getUserId());
            }
            if (options.getCustomData() != null) {
                requestOptions.extras.put(BrowserConstants.AdKeySet.CUSTOM_DATA, options.getCustomData());
            }
        }

        restoreFromCache();
    }


    /**
     * Both constructors attach the context to BrowserSession and start with default AdOptions; the
     * one-argument form uses an empty ad unit id.
     */
    public static class Builder {

        public final String adUnitId;
        public TraceSession callback;
        public AdOptions options;

        public Builder(Context context) {
            this(context, "");
        }

        public Builder(Context context, String adUnitId) {
            BrowserSession.getInstance().attach(context);
            this.adUnitId = adUnitId;

            options = new AdOptions.Builder().build();
        }

        public Builder setCallback(TraceSession callback) {
            this.callback = callback;
            return this;
        }

        public FullScreenAd build() {
            return new FullScreenAd(adUnitId, callback, options);
        }


        /**
         * Passing null skips the constructor's extras and makes restoreFromCache return false.
         */
        public Builder setOptions(AdOptions options) {
            this.options = options;
            return this;
        }
    }
}
