/*
 * Wraps an AdLoader for one ad unit and routes its results to two optional listeners: the
 * AdListener receives load outcomes and the ShowListener receives display events. One
 * LoaderCallback built in the constructor is passed to each load and show call on the loader, so
 * all results come back through it. The listener fields are volatile and may be replaced at any
 * time; each callback reads the field and skips the call when it is null. Show errors also reset
 * the base cooldown and are reported back to the loader through notifyError.
 */
package evlenia;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InterstitialAd extends BaseAdLoader {
    public static final String TAG = StringUtil.concat("", "");

    public final AdLoader loader;
    public final LoaderCallback adCallback;
    public volatile ShowListener showListener;
    public volatile AdListener adListener;

    public InterstitialAd(@NonNull String adUnitId) {
        super(adUnitId);
        // The callback is built before the loader is assigned, but it is only handed to the loader
        // by later calls, so loader is set whenever a callback runs.
        this.adCallback = new LoaderCallback() {
            @Override
            public void onLoadError(AdError error) {
                if (InterstitialAd.this.adListener != null) {
                    InterstitialAd.this.adListener.onAdFailedToLoad(error);
                }
            }

            @Override
            public void onInterstitialAdLoaded() {
                InterstitialAd.this.loader.markLoaded();
                if (InterstitialAd.this.adListener != null) {
                    InterstitialAd.this.adListener.onAdLoaded();
                }
            }

            @Override
            public void onPauseEvent(AdEventKey eventKey) {
                if (InterstitialAd.this.showListener != null) {
                    InterstitialAd.this.showListener.onPause(eventKey);
                }
            }

            @Override
            public void onShowErrorEvent(AdError error) {
                // Resets the cooldown first, then informs the show listener, then reports the
                // error back to the loader.
                InterstitialAd.logEvent();
                if (InterstitialAd.getShowListener(InterstitialAd.this) != null) {
                    InterstitialAd.getShowListener(InterstitialAd.this).onShowError(error);
                }
                InterstitialAd.this.notifyError(error);
            }

            @Override
            public void onClickEvent(@NonNull AdEventKey eventKey) {
                if (InterstitialAd.this.showListener != null) {
                    InterstitialAd.this.showListener.onClick(eventKey);
                }
            }

            @Override
            public void onStartEvent(@NonNull AdEventKey eventKey) {
                if (InterstitialAd.this.showListener != null) {
                    InterstitialAd.this.showListener.onStart(eventKey);
                }
            }

            @Override
            public void onFinishEvent(@NonNull AdEventKey eventKey, boolean navigatedToPlayStore) {
                if (InterstitialAd.this.showListener != null) {
                    // Finish events reach only a show listener that also implements
                    // FinishListener; other ShowListeners never receive onFinish.
                    if (InterstitialAd.this.showListener instanceof FinishListener) {
                        InterstitialAd.this.showListener.onFinish(eventKey, navigatedToPlayStore);
                    }
                }
            }

            @Override
            public void onErrorEvent(@NonNull AdEventKey eventKey) {
                if (InterstitialAd.this.showListener != null) {
                    InterstitialAd.this.showListener.onError(eventKey);
                }
            }

            @Override
            public void onImpressionEvent(@NonNull AdEventKey eventKey) {
                if (InterstitialAd.this.showListener != null) {
                    InterstitialAd.this.showListener.onImpression(eventKey);
                }
            }

            @Override
            public void onStopEvent(@NonNull AdEventKey eventKey) {
                if (InterstitialAd.this.showListener != null) {
                    InterstitialAd.this.showListener.onStop(eventKey);
                }
            }
        };
        this.loader = new AdLoader(adUnitId);
    }

    @Override
    public void load() {
        this.loader.loadAd(this.adCallback);
    }

    @Override
    public void show(LoadRequest adLoadRequest) {
        // The request is cast to AdLoadRequest, so any other LoadRequest type throws
        // ClassCastException here.
        this.loader.load((AdLoadRequest) adLoadRequest, this.adCallback);
    }

    @Override
    public void setShowListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void setAdUnitId(String adUnitId) {
        // loader can be null only if this runs before the constructor assigns it, as from the base
        // class constructor; the same reasoning covers getOptions and notifyError.
        if (this.loader != null) {
            this.loader.setTag(adUnitId);
        }
    }

    @Override
    public AdConfig getOptions() {
        AdConfig options;
        if (this.loader != null) {
            options = this.loader.getOptions();
        }
        else {
            options = null;
        }
        return options;
    }

    @Override
    public void showAd(Activity activity) {
        this.showWithActivity(activity);
    }

    /**
     * Returns false without a BrowserSession context; otherwise the answer is the loader's
     * readiness.
     */
    public boolean canShow() {
        if (BrowserSession.getContext() == null) {
            return false;
        }
        return this.loader.isReady();
    }

    /**
     * Uses the given activity, else the session's current one; when neither exists it resets the
     * cooldown, sends ERROR_NO_ACTIVITY to the show listener and the loader, and never calls
     * loader.show.
     */
    public final void showWithActivity(@Nullable Activity activity) {
        Activity a = activity;
        if (activity == null) {
            BrowserSession g = BrowserSession.getInstance();
            a = g.getActivity();
        }
        Activity activity2 = a;
        if (activity2 == null) {
            BaseAdLoader.resetCooldown();
            if (this.showListener != null) {
                this.showListener.onShowError(RequestFactory.createSimpleRequest(RequestFactory.ERROR_NO_ACTIVITY));
            }
            this.notifyError(RequestFactory.createSimpleRequest(RequestFactory.ERROR_NO_ACTIVITY));
            return;
        }
        this.loader.show(activity2, this.adCallback);
    }

    @Override
    public void notifyError(@NonNull AdError error) {
        if (this.loader != null) {
            this.loader.reportError(error);
        }
    }

    /**
     * The activity is ignored; the failure goes to the show listener, not the ad listener, and is
     * then reported to the loader.
     */
    @Override
    public void onLoadFailed(@Nullable Activity activity, @NonNull AdError error) {
        if (this.showListener != null) {
            this.showListener.onShowError(error);
        }
        this.notifyError(error);
    }

    @Override
    public String getAdType() {
        BrowserConstants2.AdKeys adKeys = null;
        return adKeys.adType;
    }

    /**
     * Static accessors give the anonymous callback and other code field access through the
     * instance passed in.
     */
    public static AdLoader getLoader(InterstitialAd interstitialAd) {
        return interstitialAd.loader;
    }

    public static AdListener getAdListener(InterstitialAd interstitialAd) {
        return interstitialAd.adListener;
    }

    public static ShowListener getShowListener(InterstitialAd interstitialAd) {
        return interstitialAd.showListener;
    }

    /**
     * Only resets the base cooldown; the show-error callback calls it before notifying listeners.
     */
    public static void logEvent() {
        BaseAdLoader.resetCooldown();
    }
}
