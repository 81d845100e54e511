package evlenia;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a placement through the ad network handler registered for it, with the source and ad
 * unit the settings give the placement.
 */
public final class WaterfallAdLoader extends AdSnapshot {

    private final AdRequestOptions options;
    private LoadListener listener;
    private AdHandler handler;

    WaterfallAdLoader(Builder builder) {
        super(builder.placementId);
        this.options = builder.options;
        this.traceSession = builder.callback;
    }

    public void setListener(LoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void load() {
        Class<? extends AdHandler> handlerClass = AdManager.getInstance().getHandlerClass(adUnitId);
        Pair<String, String> pair = SettingsCache.getInstance().getPair(adUnitId);
        if (handlerClass == null || pair == null) {
            fail(RequestFactory.createSimpleRequest(RequestFactory.NO_ADAPTER));
            return;
        }
        try {
            handler = handlerClass.newInstance();
        } catch (ReflectiveOperationException e) {
            fail(RequestFactory.createSimpleRequest(RequestFactory.NO_ADAPTER));
            return;
        }
        handler.setLoadCallback(new AdHandler.LoadCallback() {
            @Override
            public void onAdLoadSuccess(Object ad) {
                notifyLoadSuccess();
                if (listener != null) {
                    listener.onLoaded(adUnitId);
                }
            }

            @Override
            public void onAdLoadError(String code, String message) {
                fail(new AdDataMessage(code, message));
            }
        });
        Map<String, Object> configs = new HashMap<>();
        configs.put(PrefKeys.adUnitKey, pair.second);
        configs.put(PrefKeys.KEY_AD_UNIT, pair.second);
        configs.put(PrefKeys.PLACEMENT_ID, adUnitId);
        if (options != null) {
            configs.put(PrefKeys.TagKeys.MODE_KEY, options.getMode());
        }
        handler.load(configs);
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable() && handler != null && handler.isAdReady();
    }

    @Override
    public void show() {
        Activity activity = BrowserSession.getInstance().getActivity();
        if (handler != null && activity != null) {
            handler.show(activity);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (handler != null) {
            handler.destroy();
            handler = null;
        }
    }

    private void fail(AdDataMessage error) {
        LoadError loadError = new LoadError(error);
        notifyLoadFailure(loadError);
        if (listener != null) {
            listener.onFailed(adUnitId, loadError);
        }
    }

    public static final class Builder {
        private final String placementId;
        private AdRequestOptions options;
        private TraceSession callback;

        public Builder(Context context, String placementId) {
            BrowserSession.getInstance().attach(context);
            this.placementId = placementId;
        }

        public Builder setOptions(AdRequestOptions options) {
            this.options = options;
            return this;
        }

        public Builder setCallback(TraceSession callback) {
            this.callback = callback;
            return this;
        }

        public WaterfallAdLoader build() {
            return new WaterfallAdLoader(this);
        }
    }
}
