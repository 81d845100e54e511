/*
 * PollTask callback for fetchPageWithResult. It maps a polled event type to a session status and
 * an AdFailureListener result, calling the listener directly instead of posting it. A type equal
 * to RequestFactory.SUCCESS_CODE reports 200 and success. Any other type is reported as an error
 * status, unless flag A is on and the id is ready, which counts as success.
 */
package evlenia;

public class TagCallback implements PollTask.Callback2 {
    public final PageLoader loader;

    public final TraceSession session;

    public final AdFailureListener listener;
    public final String url;

    public TagCallback(PageLoader loader, TraceSession traceSession, AdFailureListener adFailureListener, String str) {
        this.loader = loader;
        this.session = traceSession;
        this.listener = adFailureListener;
        this.url = str;
    }

    @Override
    public void onEvent(String type, String detail) {
        if (RequestFactory.SUCCESS_CODE.equals(type)) {
            session.reportStatus(200, StringDecoder3.decode("", ""));
            AdFailureListener adFailureListener = listener;
            if (adFailureListener != null) {
                adFailureListener.onSuccess(url);
            }
        } else if (!RemoteConfig.getInstance().isFlagA() || !AdRepository.getInstance().isAdReady(url)) {
            // Here type must be a decimal integer string. Otherwise Integer.valueOf throws
            // NumberFormatException before the listener is called.
            session.reportStatus(Integer.valueOf(type), detail);
            AdFailureListener adFailureListener = listener;
            if (adFailureListener != null) {
                adFailureListener.onError(url);
            }
        } else {
            session.reportStatus(200, StringDecoder3.decode("", ""));
            AdFailureListener adFailureListener = listener;
            if (adFailureListener != null) {
                adFailureListener.onSuccess(url);
            }
        }
    }
}
