package evlenia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import androidx.annotation.NonNull;

@SuppressLint("LongLogTag")
public final class Track extends BaseTrack<LoadCallback, AdError> {
    public final static boolean DEBUG = false;
    public static final String TAG = StringDecoder.decode("", "");

    public String adType;
    public AdAdapter adapter;
    public final RequestOptions options;

    public Track(String adUnitId, TraceSession targeting, RequestOptions options) {
        super(adUnitId);
        this.traceSession = targeting;
        this.options = options;
        if (options != null)
            contentId = options.getContentId();
        resolveAdType();
    }

    public Track(String adUnitId, TraceSession targeting, String adType, RequestOptions options) {
        super(adUnitId);
        this.traceSession = targeting;
        this.adType = adType;
        this.options = options;
        if (options != null)
            contentId = options.getContentId();
        if (TextUtils.isEmpty(this.adType)) {
            resolveAdType();
        } else {
            configureAdapter(this.adType);
        }
    }

    @Override
    public void load() {
        if (!AppState.getInstance().isInitialized()) {
            notifyError(AdResultFactory.createSimpleRequest(AdResultFactory.methodKey17));
            return;
        }

        if (TextUtils.isEmpty(adType)) {
            notifyError(AdResultFactory.createSimpleRequest(AdResultFactory.methodKeyEmptyUnit));
            return;
        }

        if (AdState.AdTypes.BROADCAST_KEY.equals(adType)) {
            if (!AppState.getInstance().isVideoReady()) {
                notifyError(AdResultFactory.createSimpleRequest(AdResultFactory.methodKey20));
                return;
            }

        } else if (AdState.AdTypes.INTERSTITIAL_3.equals(adType)) {
            if (!AppState.getInstance().isBannerReady()) {
                notifyError(AdResultFactory.createSimpleRequest(AdResultFactory.methodKey20));
                return;
            }
        } else if (AdState.AdTypes.REWARDED.equals(adType)) {
            if (!AppState.getInstance().isNativeReady()) {
                notifyError(AdResultFactory.createSimpleRequest(AdResultFactory.methodKey20));
                return;
            }
        } else if (AdState.AdTypes.INTERSTITIAL_4.equals(adType)) {
            if (!AppState.getInstance().isRewardReady()) {
                notifyError(AdResultFactory.createSimpleRequest(AdResultFactory.methodKey20));
                return;
            }
        } else if (AdState.AdTypes.NATIVE.equals(adType)) {
            if (!AppState.getInstance().isAppOpenReady()) {
                notifyError(AdResultFactory.createSimpleRequest(AdResultFactory.methodKey20));
                return;
            }
        } else if (AdState.AdTypes.REWARD_VIDEO.equals(adType)) {
            if (!AppState.getInstance().isConnected()) {
                notifyError(AdResultFactory.createSimpleRequest(AdResultFactory.methodKey20));
                return;
            }
        }

        if (adapter == null) {
            notifyError(AdResultFactory.createSimpleRequest(AdResultFactory.methodKeyNoAdapter));
            return;
        }

        adapter.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                AdCache.getInstance().storeAd(adUnitId, Track.this);
                notifyLoaded();
            }

            @Override
            public void onAdFailed(AdDataMessage error) {
                notifyError(error);
            }
        });

        if (traceSession != null) {
            loadRequest.sessionId = traceSession.getSessionId();
            loadRequest.startTime = traceSession.getStartTime();
        }else {
            loadRequest.sessionId = DeviceIds.randomUuid();
            loadRequest.startTime = SystemClock.elapsedRealtime();
        }
        adapter.load(loadRequest);
    }

    public final boolean resolveAdType() {
        // the result is not checked; the lookup below runs either way
        TextUtils.isEmpty(adUnitId);

        String first = Formatter.getInstance().getFirstPart(adUnitId);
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
        super.destroy();
        adapter = null;
    }

    @Override
    public String getAdType() {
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

            adapter.setShowListener(new ShowListener() {
                @Override
                public void onStart(HostActivity activity) {
                    closed = true;
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }

                @Override
                public void onPause(HostActivity activity) {
                }

                @Override
                public void onStop(HostActivity activity) {
                    close();
                    ActivityTracker4.INSTANCE.markClosed(activity);
                }

                @Override
                public void onError(HostActivity activity) {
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
                public void onAdCompleted(HostActivity hostActivity) {
                    onDismissed();
                }

                @Override
                public void onAdSkipped(HostActivity hostActivity) {
                    onDismissed();
                }

                @Override
                public void onFinish(HostActivity activity, boolean skipped) {
                }
            });
            adapter.show(activity);
        } catch (Exception e) {
        }
    }

    @Override
    public void setCustomData(String customData) {
        this.customData = customData;
        if (adapter != null) {
            adapter.setCustomData(customData);
        }
    }

    public final boolean configureAdapter(@NonNull String adType) {
        if (AdState.AdTypes.BROADCAST_KEY.equals(adType)) {
            adapter = new InterstitialAdapter(adUnitId);
            loadRequest = new InterstitialLoadRequest();

        } else if (AdState.AdTypes.INTERSTITIAL_3.equals(adType)) {
            adapter = new InterstitialAdapter3(adUnitId);
            loadRequest = new AdRequestOptions();

        } else if (AdState.AdTypes.REWARDED.equals(adType)) {
            adapter = new RewardedAd2(adUnitId);
            loadRequest = new RewardedLoadRequest();

        } else if (AdState.AdTypes.INTERSTITIAL_4.equals(adType)) {
            adapter = new InterstitialAd4(adUnitId);
            loadRequest = new InterstitialLoadRequest4();
        } else if (AdState.AdTypes.NATIVE.equals(adType)) {
            adapter = new BannerAdapter(adUnitId);
            loadRequest = new SimpleLoadRequest();
        } else if (AdState.AdTypes.REWARD_VIDEO.equals(adType)) {
            adapter = new RewardVideoAd(adUnitId);
            loadRequest = new SimpleLoadRequest();

        }


        if (loadRequest == null || options == null) {
            return false;
        }

        loadRequest.params.put(AdState.Params.MUTED, options.isMuted());
        if (adType.equals(AdState.AdTypes.NATIVE)){
            loadRequest.params.put(AdState.Params.LAYOUT, AdState.Defaults.DEFAULT_LAYOUT);
        }
        loadRequest.params.put(AdState.Params.CONTENT_ID, options.getContentId());
        loadRequest.params.put(AdState.Params.KEYWORDS, options.getKeywords());
        if (!TextUtils.isEmpty(options.getCustomTag())) {
            loadRequest.params.put(AdState.Params.CUSTOM_TAG, options.getCustomTag());
        }
        if (options.getExtras() != null) {
            loadRequest.params.put(AdState.Params.EXTRAS, options.getExtras());
        }
        return true;
    }


    public static class Builder {
        public final String placementId;
        public TraceSession targeting;
        public RequestOptions options;

        public String adType;

        public Builder(Context context) {
            this(context, "");
        }

        public Builder(String placementId) {
            this.placementId = placementId;
            options = new RequestOptions.Builder().build();
        }

        public Builder(Context context, String placementId) {
            ActivityHolder.getInstance().attach(context);
            this.placementId = placementId;
            options = new RequestOptions.Builder().build();
        }

        public Builder setOptions(RequestOptions options) {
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

        public Track build() {
            if (TextUtils.isEmpty(adType)) {
                return new Track(placementId, targeting, options);
            }

            return new Track(placementId, targeting, adType, options);
        }
    }
}
