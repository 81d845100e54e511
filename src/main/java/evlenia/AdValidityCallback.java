/*
 * Completes AdRepository loads started by AdLoader.loadAdAsync: it records 200 or 4001 on the
 * session from canShowAdNow, then sends the wrapped listener a fresh isShowable answer on the UI
 * thread.
 */
package evlenia;

public class AdValidityCallback implements ResultListener {
    public final AdLoader owner;
    public final String placement;
    public final TraceSession session;
    public final ResultListener listener;

    public AdValidityCallback(AdLoader owner, String placement, TraceSession session, ResultListener listener) {
        this.owner = owner;
        this.placement = placement;
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void onResult(boolean success) {
        // The success flag is not read; both results come from AdLoader's current state.
        if (owner.canShowAdNow(placement)) {
            session.report(200, StringDecoder3.decode("", ""));
        } else {
            session.report(4001, StringDecoder3.decode("", ""));
        }
        BrowserSession.getInstance().runOnUiThread(() -> notifyValidity(listener, placement));
    }

    private void notifyValidity(ResultListener listener, String placement) {
        if (listener != null) {
            listener.onResult(owner.isShowable(placement));
        }
    }
}
