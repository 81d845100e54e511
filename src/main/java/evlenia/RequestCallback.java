/*
 * Load listener that loadPageInternal attaches. It clears the in-flight mark, reports to the
 * TraceSession and posts an AdFailureListener result. A failure becomes a success when
 * isUrlBlocked(id, true) finds any available ad, or when flag A is on and the id itself is ready.
 * Otherwise the load error's code and message go to the session and onError is posted.
 */
package evlenia;

public class RequestCallback implements LoadCallback {
    public final PageLoader outerLoader;
    public final TraceSession session;
    public final AdFailureListener listener;

    public RequestCallback(PageLoader outerLoader, TraceSession session, AdFailureListener listener) {
        this.outerLoader = outerLoader;
        this.session = session;
        this.listener = listener;
    }

    /**
     * Null-safe success relay, also used for the flag A branch of onError.
     */
    public static void notifySuccess(AdFailureListener listener, String id) {
        if (listener != null) {
            listener.onSuccess(id);
        }
    }

    @Override
    public void onSuccess(String id) {
        this.outerLoader.markFinished(id);
        session.reportStatus(200, StringDecoder3.decode("", ""));
        ActivityHolder.getInstance().postRunnable(() -> notifySuccess(listener, id));
    }

    /**
     * Same effect as notifySuccess; it is used when an available ad rescues a failed load.
     */
    public static void notifyBlocked(AdFailureListener listener, String id) {
        if (listener != null) {
            listener.onSuccess(id);
        }
    }

    public static void notifyError(AdFailureListener listener, String id) {
        if (listener != null) {
            listener.onError(id);
        }
    }

    public static void notifyLoadFailed(AdFailureListener listener, String id) {
        if (listener != null) {
            listener.onError(id);
        }
    }

    @Override
    public void onError(String id, LoadError error) {
        this.outerLoader.markFinished(id);
        // checkFallback is true here whatever forceLoad the request used, so a ready fallback ad
        // turns any failed load into success.
        if (this.outerLoader.isUrlBlocked(id, true)) {
            session.reportStatus(200, StringDecoder3.decode("", ""));
            ActivityHolder.getInstance().postRunnable(() -> notifyBlocked(listener, id));
        } else if (RemoteConfig.getInstance().isFlagA() && AdRepository.getInstance().isAdReady(id)) {
            session.reportStatus(200, StringDecoder3.decode("", ""));
            ActivityHolder.getInstance().postRunnable(() -> notifySuccess(listener, id));
        } else {
            session.reportStatus(error.getCode(), error.getMessage());
            ActivityHolder.getInstance().postRunnable(() -> notifyLoadFailed(listener, id));
        }
    }
}
