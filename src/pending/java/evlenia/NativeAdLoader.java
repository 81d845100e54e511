/*
 * Loads a native ad through a NativeAdController and shows it by launching a separate activity.
 * Loading checks availability, copies the placement and extras into a new AdRequest and sends it.
 * Results pass from the per-request listener to the controller's ad listener, which the
 * constructor wired to whatever load listener is set when a callback fires. Showing finds the
 * cached ad in EngineRegistry under the controller's ad key, registers an event listener under
 * that same key, then starts the ad activity with the key as an extra. Each failure inside show
 * resets the shared cooldown and is reported to the state listener, to onShowError, or to both.
 */
package evlenia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Native ad loader that shows a loaded ad through a dedicated activity.
 */
public class NativeAdLoader extends BaseAdLoader {

    public static final String AD_TAG = TextHelper2.combine("", "");
    
    public final String adUnitId;
    /**
     * Final and created in the constructor, so it is non-null for every call after construction.
     */
    public final NativeAdController nativeLoader;
    /**
     * Load listener; it is null until setLoadListener, and each callback checks for null before
     * use.
     */
    public AdLoadListener listener;
    public AdStateListener adStateListener;

    /**
     * The controller's ad listener is set once here and reads the listener field only when each
     * callback fires, so a load listener attached later still gets results.
     */
    public NativeAdLoader(String adUnitId) {
        super(adUnitId);
        this.adUnitId = adUnitId;
        
        this.nativeLoader = new NativeAdController(adUnitId);
        
        // Forwards load results to the attached load listener
        this.nativeLoader.setAdListener(new NativeAdListener() {
            @Override
            public void onNativeAdLoaded() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onNativeAdFailed(Cookie2 error) {
                if (listener != null) {
                    listener.onAdFailed(error);
                }
            }
        });
    }

    /**
     * Show errors are passed on to the controller through notifyFailure.
     */
    @Override
    public void onShowError(@NonNull Cookie2 error) {
        if (nativeLoader != null) {
            nativeLoader.notifyFailure(error);
        }
    }

    @Override
    public void loadAd(LoadRequest request) {
        // When the startup check reports unavailable, the load listener gets a NOT_AVAILABLE error
        // and no request is sent.
        if (!BaselineProfileStartup.getInstance().isAvailable()) {
            if (listener != null) listener.onAdFailed(RequestFactory.createSimpleRequest(RequestFactory.NOT_AVAILABLE));
            return;
        }

        if (nativeLoader != null) {
            nativeLoader.getRequestConfig()
                    .setPlacementId(request.placementId);
            
            // A new request carries the placement and a copy of the caller's extras into the
            // controller.
            AdRequest callbackReq = new AdRequest();
            callbackReq.placementId = request.placementId;
            callbackReq.extras.putAll(request.extras);
            
            // Forwards results of this request to the loader's ad listener
            this.nativeLoader.setRequestListener(new NativeLoadListener() {
                @Override
                public void onNativeAdLoaded() {
                    if (nativeLoader.getAdListener() != null) {
                        nativeLoader.getAdListener().onNativeAdLoaded();
                    }
                }

                @Override
                public void onNativeAdFailed(Cookie2 error) {
                    if (nativeLoader.getAdListener() != null) {
                        nativeLoader.getAdListener().onNativeAdFailed(error);
                    }
                }
            });
            
            this.nativeLoader.loadAd(callbackReq);
        }
    }

    @Override
    public void failShow(@Nullable Activity activity, @NonNull Cookie2 error) {
        // Unlike the failure paths inside show, this does not reset the cooldown; it tells the
        // state listener first, then the controller.
        if (adStateListener != null) adStateListener.onShowFailed(error);
        onShowError(error);
    }

    @Override
    public void setType(String type) {
        if (nativeLoader == null) return;

        // The type is set on the controller and, when a cached ad with a provider exists for the
        // ad key, also on that provider's content, which is written back with setContent.
        nativeLoader.setType(type);
        CachedAd iPubAd = EngineRegistry.getInstance().get(nativeLoader.getAdKey());

        if (iPubAd != null) {
            AdProvider gen = iPubAd.getProvider();
            if (gen != null) {
                AdContent content = gen.getContent();
                content.setType(type);
                iPubAd.getProvider().setContent(content);
            }
        }
    }

    @Override
    public void show(Activity act) {
        if (act == null) {
            // With no activity given, falls back to the session's current activity.
            act = BrowserSession.getInstance().getCurrentActivity();
        }

        if (act == null) {
            // Only this failure reports to both the state listener and onShowError, each with
            // NO_ACTIVITY.
            BaseAdLoader.resetCooldown();
            if (adStateListener != null)
                adStateListener.onShowFailed(RequestFactory.createSimpleRequest(RequestFactory.NO_ACTIVITY));
            onShowError(RequestFactory.createSimpleRequest(RequestFactory.NO_ACTIVITY));
            return;
        }

        CachedAd iPubAd = EngineRegistry.getInstance().get(nativeLoader.getAdKey());
        // A missing cached ad or provider is reported through onShowError only, as AD_NOT_READY;
        // the state listener is not told.
        if (iPubAd == null) {
            BaseAdLoader.resetCooldown();
            onShowError(RequestFactory.createSimpleRequest(RequestFactory.AD_NOT_READY));
            return;
        }

        AdProvider gen = iPubAd.getProvider();
        if (gen == null) {
            BaseAdLoader.resetCooldown();
            onShowError(RequestFactory.createSimpleRequest(RequestFactory.AD_NOT_READY));
            return;
        }

        // Maps provider events onto state listener calls: impression to onImpression, click to
        // onStop, and video end to onError then onStart, in that order. An ad error resets the
        // cooldown before onShowFailed.
        AdProvider.AdEventListener emListener = new AdProvider.AdEventListener() {
            @Override
            public void onAdImpressed() {
                if (adStateListener != null) adStateListener.onImpression(null);
            }
            @Override
            public void onAdError(Cookie2 error) {
                BaseAdLoader.resetCooldown();
                if (adStateListener != null) adStateListener.onShowFailed(error);
            }
            @Override
            public void onAdClicked(View view) {
                if (adStateListener != null) adStateListener.onStop(null);
            }
            @Override
            public void onAdVideoStart() {}
            @Override
            public void onAdVideoProgress(int progress) {}
            @Override
            public void onAdVideoEnd() {
                if (adStateListener != null) {
                    adStateListener.onError(null);
                    adStateListener.onStart(null);
                }
            }
            @Override
            public void onAdDislikeButtonClick() {}
            @Override
            public void onDeeplinkCallback(boolean b) {
                // Deeplink results reach only a state listener that is a DeeplinkStateListener.
                if (adStateListener != null && adStateListener instanceof DeeplinkStateListener) {
                    adStateListener.onFinish(null, b);
                }
            }
        };

        new AdEvents.EventBuilder().getContent(iPubAd.getProvider().getContent());

        // Register the listener, then start the activity that shows the ad
        EngineRegistry.getInstance().setEventListener(nativeLoader.getAdKey(), emListener);

        // The event listener is already registered under the ad key before this check, and no code
        // here removes it if the activity cannot be started.
        if (BrowserSession.getInstance().getAdActivityClass() != null) {
            try {
                Intent intent = new Intent(act, BrowserSession.getInstance().getAdActivityClass());
                // The activity receives the same ad key that the event listener was registered
                // under.
                intent.putExtra(BrowserConstants.TagKeys.EXTRA_AD_KEY, nativeLoader.getAdKey());
                act.startActivity(intent);
            } catch (Exception ignored) {
                BaseAdLoader.resetCooldown();
                if (adStateListener != null)
                    adStateListener.onShowFailed(RequestFactory.createSimpleRequest(RequestFactory.SHOW_FAILED));
            }
        } else {
            BaseAdLoader.resetCooldown();
            if (adStateListener != null)
                adStateListener.onShowFailed(RequestFactory.createSimpleRequest(RequestFactory.SHOW_FAILED));
        }
    }

    @Override
    public AdContent getContent() {
        return nativeLoader != null ? nativeLoader.getContent() : null;
    }

    @Override
    public void load() {
        // Loads with a default LoadRequest, so the placement and extras are whatever that
        // constructor leaves.
        loadAd(new LoadRequest());
    }

    @Override
    public void setStateListener(AdStateListener listener) {
        this.adStateListener = listener;
    }

    @Override
    public void setLoadListener(AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public String getAdType() {
        return BrowserConstants.AdKeys.NATIVE;
    }
}
