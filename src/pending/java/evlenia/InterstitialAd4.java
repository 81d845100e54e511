/*
 * Wraps an AdRequester for one ad unit as a full-screen ad. Loading goes through the requester
 * with a callback that reports to the content listener. Showing hands the requester a session
 * callback that forwards lifecycle events to the full-screen listener. Both listeners are optional
 * fields, set at any time and null-checked on every use. Show failures and onLoadError calls are
 * also passed back to the requester through onMessage.
 */
package evlenia;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InterstitialAd4 extends BaseAdLoader {
    public static final String DECODED_KEY = StringDecoder5.lookup("", "");
    public final AdRequester requester;
    public FullScreenListener fullScreenListener;
    public ContentListener contentListener;

    public InterstitialAd4(String adUnitId) {
        super(adUnitId);

        this.requester = new AdRequester(adUnitId);
    }

    @Override
    public String getAdType() {
        return BrowserConstants2.AdKeys.AD_TYPE;
    }

    @Override
    public void load() {
        // A null request makes loadWithRequest use the requester's default load.
        loadWithRequest(null);
    }

    @Override
    public void onLoadError(@NonNull AdDataMessage errorMessage) {
        if (requester != null) requester.onMessage(errorMessage);
    }

    @Override
    public void loadWithRequest(LoadRequest screenRequest) {
        // The callback reports only to contentListener. A successful load resets the requester
        // first.
        AdLoadCallback loadCallback = new AdLoadCallback() {
            @Override
            public void onLoaded(String key) {
                requester.reset();

                if (contentListener != null) {
                    contentListener.onAdLoaded();
                }
            }

            @Override
            public void onFailed(String key) {
                if (contentListener != null) {
                    // A plain failure carries no error message, so one is built from
                    // RequestFactory.methodKey03 with empty arguments and passed as the resource.
                    contentListener.setResource(RequestFactory.createRequestWithArgs(RequestFactory.methodKey03, "", ""));
                }
            }

            @Override
            public void onError(String key, AdDataMessage error) {
                if (contentListener != null) {
                    contentListener.setResource(error);
                }
            }
        };

        if (screenRequest == null) {
            requester.loadDefault(loadCallback);
        } else {
            // Any non-null request is cast to ScreenLoadRequest, so other LoadRequest types throw
            // ClassCastException here.
            requester.load((ScreenLoadRequest) screenRequest, loadCallback);
        }
    }

    @Override
    public void onResumeFullScreen(@Nullable Activity activity, @NonNull AdDataMessage errorMessage) {
        if (fullScreenListener != null) fullScreenListener.onFailed(errorMessage);
        requester.onMessage(errorMessage);
    }

    public boolean isAdAvailable() {
        // Reports false when there is no context, regardless of requester state; otherwise
        // readiness comes from the requester.
        if (ActivityHolder.getContext() == null) {
            return false;
        }

        return requester.isReady();
    }

    @Override
    public void setCustomParams(String preloadKey) {
        if (requester != null) {
            requester.setTag(preloadKey);
        }
    }

    @Override
    public void setFullScreenListener(FullScreenListener listener) {
        this.fullScreenListener = listener;
    }

    @Override
    public void setContentListener(ContentListener listener) {
        this.contentListener = listener;
    }

    @Override
    public void showImpl(Activity activity) {
        // Falls back to the current activity tracked by ActivityHolder when none is passed in.
        if (activity == null) {
            activity = ActivityHolder.getInstance().getActivity();
        }

        if (activity == null) {
            // With no activity at all, the cooldown is reset and an empty-request error goes to
            // both the listener and the requester before returning, so nothing is shown.
            BaseAdLoader.resetCooldown();

            if (fullScreenListener != null)
                fullScreenListener.onFailed(RequestFactory.createSimpleRequest(RequestFactory.EMPTY_REQUEST));
            requester.onMessage(RequestFactory.createSimpleRequest(RequestFactory.EMPTY_REQUEST));

            return;
        }

        SessionCallback sessionCallback = new SessionCallback() {
            private void dispatchLoadError(AdDataMessage errorMessage) {
                if (fullScreenListener != null) {
                    fullScreenListener.onFailed(errorMessage);
                }
            }

            @Override
            public void onSessionResume(final AdShowInfo session) {
                if (fullScreenListener != null) {
                    fullScreenListener.onResume(session);
                }
            }

            @Override
            public void onSessionFinish(final AdShowInfo session, boolean manualClosed) {
                // onFinish is delivered only to listeners that are ExtendedFullScreenListener
                // instances; plain listeners are skipped.
                if (fullScreenListener != null && fullScreenListener instanceof ExtendedFullScreenListener) {
                    fullScreenListener.onFinish(session, manualClosed);
                }
            }

            @Override
            public void onSessionStop(AdShowInfo session) {
                if (fullScreenListener != null) {
                    fullScreenListener.onStop(session);
                }
            }

            @Override
            public void onSessionError(AdShowInfo session) {
                if (fullScreenListener != null) {
                    // An error event is followed by onStart on the same listener, in that order.
                    fullScreenListener.onError(session);
                    fullScreenListener.onStart(session);
                }
            }

            @Override
            public void onSessionLoadError(AdDataMessage errorMessage) {
                // A load error during show resets the cooldown and posts the listener callback
                // through ActivityHolder instead of calling it inline. It then routes the error
                // through onLoadError to the requester.
                BaseAdLoader.resetCooldown();

                ActivityHolder.getInstance().post(() -> dispatchLoadError(errorMessage));

                InterstitialAd4.this.onLoadError(errorMessage);
            }
        };

        requester.show(activity, sessionCallback);
    }

    @Override
    public AdOptions getOptions() {
        // Options come from the requester, and null is returned only when there is no requester.
        if (requester != null) {
            return requester.getOptions();
        }

        return null;
    }
}
