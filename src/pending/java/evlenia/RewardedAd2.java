/*
 * Rewarded ad that wraps a rewarded video loader for one ad unit. One shared callback object
 * receives the loader's load, playback, reward and failure events and forwards each to the current
 * playback or reward listener, checking for null every time. showAd checks for a browser session
 * context and an activity before asking the loader to show. If either is missing, it resets the
 * cooldown, reports a failure to the listener and the loader, and shows nothing.
 */
package evlenia;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RewardedAd2 extends BaseAdLoader {
    public final RewardedVideoLoader loader;

    public static final String ADS_KEY = CodeEncrypt.code("", "");

    /**
     * Volatile so that listeners set on one thread are seen by callbacks arriving on another.
     */
    public volatile PlaybackListener showListener;
    public volatile RewardListener rewardListener;

    public final RewardedVideoCallback rewardedVideoCallback = new RewardedVideoCallback() {
        @Override
        public void onRewardedVideoAdLoaded() {
            // The loader is marked loaded before the reward listener is told.
            getLoader(RewardedAd2.this).markLoaded();
            if (getRewardListener(RewardedAd2.this) != null) {
                getRewardListener(RewardedAd2.this).onAdLoaded();
            }
        }

        @Override
        public void onImpression(AdEvent event) {
            if (showListener != null) {
                showListener.onImpression(event);
            }
        }

        @Override
        public void onVideoPause(AdEvent event) {
            if (showListener != null) {
                showListener.onPause(event);
            }
        }

        @Override
        public void onVideoStart(AdEvent event) {
            if (showListener != null) {
                showListener.onStart(event);
            }
        }

        @Override
        public void onAdFailed(Cookie2 adCookie, AdEvent event) {
            // Resets the cooldown before the failure is passed on and reported to the loader.
            logInternal();
            if (showListener != null) {
                showListener.onFailed(adCookie);
            }
            reportResult(adCookie);
        }

        @Override
        public void onRewarded(Cookie2 adCookie) {
            if (rewardListener != null) {
                rewardListener.onRewarded(adCookie);
            }
        }

        @Override
        public void onVideoFinished(AdEvent event, boolean isRewarded) {
            // Finish events reach only listeners that are also ChangeListener. Other playback
            // listeners get onStop through onVideoClose but never onFinish.
            if (showListener != null && showListener instanceof  ChangeListener) {
                showListener.onFinish(event, isRewarded);
            }
        }

        @Override
        public void onVideoError(AdEvent event) {
            if (showListener != null) {
                showListener.onError(event);
            }
        }

        @Override
        public void onVideoClose(AdEvent event) {
            if (showListener != null) {
                showListener.onStop(event);
            }
        }
    };

    public RewardedAd2(String adUnitId) {
        super(adUnitId);
        // The loader uses the same ad unit id that is passed to the base class.
        this.loader = new RewardedVideoLoader(adUnitId);
    }

    @Override
    public void setPlaybackListener(PlaybackListener listener) {
        this.showListener = listener;
    }

    @Override
    public void setLoadListener(RewardListener callback) {
        this.rewardListener = callback;
    }

    @Override
    public void show(Activity activity) {
        showAd(activity);
    }

    /**
     * Without a browser session context, this reports unavailable no matter what the loader holds.
     */
    public boolean isAvailable() {
        if (BrowserSession.getContext() == null) {
            return false;
        }
        return loader.isReady();
    }

    @Override
    public String getAdType() {
        return BrowserConstants2.AdKeys.REWARDED;
    }

    public static void logInternal() {
        resetCooldown();
    }

    @Override
    public void reportResult(@NonNull Cookie2 adCookie) {
        if (loader != null) {
            loader.reportResult(adCookie);
        }
    }

    @Override
    public void load() {
        loader.loadAd(rewardedVideoCallback);
    }

    @Override
    public void load(LoadRequest request) {
        // The request is cast to RewardRequest, so any other LoadRequest type throws
        // ClassCastException.
        loader.setCallback((RewardRequest) request, rewardedVideoCallback);
    }

    @Override
    public void onFailed(@Nullable Activity activity, @NonNull Cookie2 adCookie) {
        if (showListener != null) {
            showListener.onFailed(adCookie);
        }
        reportResult(adCookie);
    }

    public final void showAd(Activity activity) {
        if (BrowserSession.getContext() == null) {
            resetCooldown();
            // The listener is given this cookie, while the loader is given a separate simple
            // request of the same no-ad type.
            Cookie2 adCookie = RequestFactory.createRequestWithArgs(RequestFactory.NO_AD_TYPE, "", CodeEncrypt.code("", ""));
            if (showListener != null) {
                showListener.onFailed(adCookie);
            }
            reportResult(RequestFactory.createSimpleRequest(RequestFactory.NO_AD_TYPE));
            return;
        }
        if (activity == null) {
            // A null activity falls back to the session's current activity and fails only if that
            // is also null.
            activity = BrowserSession.getInstance().getActivity();
        }
        if (activity == null) {
            resetCooldown();
            if (showListener != null) {
                showListener.onFailed(RequestFactory.createSimpleRequest(RequestFactory.NO_AD_TYPE));
            }
            reportResult(RequestFactory.createSimpleRequest(RequestFactory.NO_AD_TYPE));
            return;
        }
        loader.showAd(activity, rewardedVideoCallback);
    }

    @Override
    public void setTag(String tag) {
        if (loader != null) {
            loader.setTag(tag);
        }
    }

    @Override
    public LoaderOptions getOptions() {
        if (loader != null) {
            return loader.getOptions();
        }
        return null;
    }

    /**
     * Static accessors that the anonymous callback uses to reach this ad's fields.
     */
    public static RewardListener getRewardListener(RewardedAd2 ad) {
        return ad.rewardListener;
    }

    public static PlaybackListener getShowListener(RewardedAd2 ad) {
        return ad.showListener;
    }

    public static RewardedVideoLoader getLoader(RewardedAd2 ad) {
        return ad.loader;
    }
}
