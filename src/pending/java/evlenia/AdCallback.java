package evlenia;

/**
 * Callback of an ad shown on a screen. Each event has several hook names: whichever hook the
 * layer calls, the other hooks of that event run too, once.
 */
public class AdCallback {

    public String placement;

    private boolean shown;

    private boolean dispatching;

    public void onAdLoaded(String placementId) {
        loaded("onAdLoaded(String)", placementId);
    }

    public void onLoaded(String placementId) {
        loaded("onLoaded(String)", placementId);
    }

    public void onAdShown(String placementId) {
        shown("onAdShown(String)", placementId);
    }

    public void onShown(String placementId) {
        shown("onShown(String)", placementId);
    }

    public void onImpressed(String placementId) {
        shown("onImpressed(String)", placementId);
    }

    public void onClicked() {
    }

    public void onAdClosed() {
        closed("onAdClosed()", placement);
    }

    public void onAdClosed(String placementId) {
        closed("onAdClosed(String)", placementId);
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

    public void onFailed() {
        failed("onFailed()", placement);
    }

    /** The ad flow has ended: the ad was closed after it was shown, or no ad could be shown. */
    public void onDone() {
        if (shown) {
            closed("onDone()", placement);
        } else {
            failed("onDone()", placement);
        }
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
            if (!"onAdShown(String)".equals(skip)) {
                onAdShown(placementId);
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
            if (!"onDismissed()".equals(skip)) {
                onDismissed();
            }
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
            if (!"onFailed()".equals(skip)) {
                onFailed();
            }
        } finally {
            dispatching = false;
        }
    }
}
