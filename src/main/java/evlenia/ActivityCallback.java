package evlenia;

/**
 * Callback of an ad load asked for by a screen: whether the placement has an ad ready. Each
 * outcome has several hook names: whichever the layer calls, the others run too, once.
 */
public abstract class ActivityCallback implements AdFailureListener, FailureListener {

    private boolean dispatching;

    @Override
    public void onSuccess(String placementId) {
        ready("onSuccess(String)", placementId);
    }

    @Override
    public void onAvailable(String placementId) {
        ready("onAvailable(String)", placementId);
    }

    public void onAdLoaded(String placementId) {
        ready("onAdLoaded(String)", placementId);
    }

    public void onLoaded(String placementId) {
        ready("onLoaded(String)", placementId);
    }

    @Override
    public void onReady(String placementId) {
        ready("onReady(String)", placementId);
    }

    public void onFailure(String placementId) {
        notReady("onFailure(String)", placementId);
    }

    @Override
    public void onError(String placementId) {
        notReady("onError(String)", placementId);
    }

    @Override
    public void onUnavailable(String placementId) {
        notReady("onUnavailable(String)", placementId);
    }

    public void onAdFailed(String placementId) {
        notReady("onAdFailed(String)", placementId);
    }

    public void onLoadFailed(String placementId) {
        notReady("onLoadFailed(String)", placementId);
    }

    @Override
    public void onFailed(String placementId) {
        notReady("onFailed(String)", placementId);
    }

    public void onAdImpressed(String placementId) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    private void ready(String skip, String placementId) {
        if (dispatching) {
            return;
        }
        dispatching = true;
        try {
            if (!"onSuccess(String)".equals(skip)) {
                onSuccess(placementId);
            }
            if (!"onAvailable(String)".equals(skip)) {
                onAvailable(placementId);
            }
            if (!"onAdLoaded(String)".equals(skip)) {
                onAdLoaded(placementId);
            }
            if (!"onLoaded(String)".equals(skip)) {
                onLoaded(placementId);
            }
            if (!"onReady(String)".equals(skip)) {
                onReady(placementId);
            }
        } finally {
            dispatching = false;
        }
    }

    private void notReady(String skip, String placementId) {
        if (dispatching) {
            return;
        }
        dispatching = true;
        try {
            if (!"onFailure(String)".equals(skip)) {
                onFailure(placementId);
            }
            if (!"onError(String)".equals(skip)) {
                onError(placementId);
            }
            if (!"onUnavailable(String)".equals(skip)) {
                onUnavailable(placementId);
            }
            if (!"onAdFailed(String)".equals(skip)) {
                onAdFailed(placementId);
            }
            if (!"onLoadFailed(String)".equals(skip)) {
                onLoadFailed(placementId);
            }
            if (!"onFailed(String)".equals(skip)) {
                onFailed(placementId);
            }
        } finally {
            dispatching = false;
        }
    }
}
