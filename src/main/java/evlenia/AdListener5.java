package evlenia;

/**
 * Callback of an ad request. Each event has several hook names: whichever hook the layer calls,
 * the other hooks of that event run too, once.
 */
public abstract class AdListener5 {

    public String placement;

    private boolean shown;

    private boolean dispatching;

    public void onAdLoaded(String placementId) {
        loaded("onAdLoaded(String)", placementId);
    }

    public void onLoaded(String placementId) {
        loaded("onLoaded(String)", placementId);
    }

    public void onAdShown() {
        shown("onAdShown()", placement);
    }

    public void onAdShown(String placementId) {
        shown("onAdShown(String)", placementId);
    }

    public void onAdDisplayed(String placementId) {
        shown("onAdDisplayed(String)", placementId);
    }

    public void onAdImpression(String placementId) {
        shown("onAdImpression(String)", placementId);
    }

    public void onAdImpressed(String placementId) {
        shown("onAdImpressed(String)", placementId);
    }

    public void onShown() {
        shown("onShown()", placement);
    }

    public void onShown(String placementId) {
        shown("onShown(String)", placementId);
    }

    public void onImpressed(String placementId) {
        shown("onImpressed(String)", placementId);
    }

    public void onAdClicked() {
        clicked("onAdClicked()", placement);
    }

    public void onClicked() {
        clicked("onClicked()", placement);
    }

    public void onAdClosed() {
        closed("onAdClosed()", placement);
    }

    public void onAdClosed(String placementId) {
        closed("onAdClosed(String)", placementId);
    }

    public void onAdDismissed(String placementId) {
        closed("onAdDismissed(String)", placementId);
    }

    public void onAdHidden() {
        closed("onAdHidden()", placement);
    }

    public void onClosed() {
        closed("onClosed()", placement);
    }

    public void onClosed(String placementId) {
        closed("onClosed(String)", placementId);
    }

    public void onDismissed() {
        closed("onDismissed()", placement);
    }

    public void onAdFailed() {
        failed("onAdFailed()", placement);
    }

    public void onAdFailed(String placementId) {
        failed("onAdFailed(String)", placementId);
    }

    public void onAdError() {
        failed("onAdError()", placement);
    }

    public void onError() {
        failed("onError()", placement);
    }

    public void onError(String placementId) {
        failed("onError(String)", placementId);
    }

    public void onAdDisplayFailed() {
        failed("onAdDisplayFailed()", placement);
    }

    public void onAdUnavailable() {
        failed("onAdUnavailable()", placement);
    }

    public void onAdCancelled() {
        failed("onAdCancelled()", placement);
    }

    public void onFailed() {
        failed("onFailed()", placement);
    }

    public void onFailure() {
        failed("onFailure()", placement);
    }

    public void onRewarded() {
        rewarded("onRewarded()", placement);
    }

    public void onAdConfirmed() {
        rewarded("onAdConfirmed()", placement);
    }

    /** The ad flow has ended: the ad was closed after it was shown, or no ad could be shown. */
    public void onDone() {
        if (shown) {
            closed("onDone()", placement);
        } else {
            failed("onDone()", placement);
        }
    }

    /** Runs once the ad flow has ended, shown or not. */
    public void onAdCompleted() {
    }

    private void loaded(String skip, String placementId) {
        if (dispatching) {
            return;
        }
        dispatching = true;
        try {
            if (!"onAdLoaded(String)".equals(skip)) {
                onAdLoaded(placementId);
            }
            if (!"onLoaded(String)".equals(skip)) {
                onLoaded(placementId);
            }
        } finally {
            dispatching = false;
        }
    }

    private void shown(String skip, String placementId) {
        if (dispatching) {
            return;
        }
        dispatching = true;
        try {
            shown = true;
            if (!"onAdShown()".equals(skip)) {
                onAdShown();
            }
            if (!"onAdShown(String)".equals(skip)) {
                onAdShown(placementId);
            }
            if (!"onAdDisplayed(String)".equals(skip)) {
                onAdDisplayed(placementId);
            }
            if (!"onAdImpression(String)".equals(skip)) {
                onAdImpression(placementId);
            }
            if (!"onAdImpressed(String)".equals(skip)) {
                onAdImpressed(placementId);
            }
            if (!"onShown()".equals(skip)) {
                onShown();
            }
            if (!"onShown(String)".equals(skip)) {
                onShown(placementId);
            }
            if (!"onImpressed(String)".equals(skip)) {
                onImpressed(placementId);
            }
        } finally {
            dispatching = false;
        }
    }

    private void clicked(String skip, String placementId) {
        if (dispatching) {
            return;
        }
        dispatching = true;
        try {
            if (!"onAdClicked()".equals(skip)) {
                onAdClicked();
            }
            if (!"onClicked()".equals(skip)) {
                onClicked();
            }
        } finally {
            dispatching = false;
        }
    }

    private void closed(String skip, String placementId) {
        if (dispatching) {
            return;
        }
        dispatching = true;
        try {
            if (!"onAdClosed()".equals(skip)) {
                onAdClosed();
            }
            if (!"onAdClosed(String)".equals(skip)) {
                onAdClosed(placementId);
            }
            if (!"onAdDismissed(String)".equals(skip)) {
                onAdDismissed(placementId);
            }
            if (!"onAdHidden()".equals(skip)) {
                onAdHidden();
            }
            if (!"onClosed()".equals(skip)) {
                onClosed();
            }
            if (!"onClosed(String)".equals(skip)) {
                onClosed(placementId);
            }
            if (!"onDismissed()".equals(skip)) {
                onDismissed();
            }
            onAdCompleted();
        } finally {
            dispatching = false;
        }
    }

    private void failed(String skip, String placementId) {
        if (dispatching) {
            return;
        }
        dispatching = true;
        try {
            if (!"onAdFailed()".equals(skip)) {
                onAdFailed();
            }
            if (!"onAdFailed(String)".equals(skip)) {
                onAdFailed(placementId);
            }
            if (!"onAdError()".equals(skip)) {
                onAdError();
            }
            if (!"onError()".equals(skip)) {
                onError();
            }
            if (!"onError(String)".equals(skip)) {
                onError(placementId);
            }
            if (!"onAdDisplayFailed()".equals(skip)) {
                onAdDisplayFailed();
            }
            if (!"onAdUnavailable()".equals(skip)) {
                onAdUnavailable();
            }
            if (!"onAdCancelled()".equals(skip)) {
                onAdCancelled();
            }
            if (!"onFailed()".equals(skip)) {
                onFailed();
            }
            if (!"onFailure()".equals(skip)) {
                onFailure();
            }
            if (!shown) {
                onAdCompleted();
            }
        } finally {
            dispatching = false;
        }
    }

    private void rewarded(String skip, String placementId) {
        if (dispatching) {
            return;
        }
        dispatching = true;
        try {
            if (!"onRewarded()".equals(skip)) {
                onRewarded();
            }
            if (!"onAdConfirmed()".equals(skip)) {
                onAdConfirmed();
            }
        } finally {
            dispatching = false;
        }
    }
}
