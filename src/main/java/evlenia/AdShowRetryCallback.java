/*
 * Listens for loads started by AdLoader.showAdWithCallback; a good outcome goes straight on to
 * showCachedAd so the ad is displayed, and a miss becomes onAdFailed on the UI thread.
 */
package evlenia;

public class AdShowRetryCallback implements AdLoadListener {
    public final AdLoader owner;
    public final TraceSession session;
    /**
     * Passed unchanged as showCachedAd's closePageFirst; showAdWithCallback fills it from its
     * reloadOnly flag.
     */
    public final boolean rewarded;
    public final AdListener5 listener;

    public AdShowRetryCallback(AdLoader owner, TraceSession session, boolean rewarded, AdListener5 listener) {
        this.owner = owner;
        this.session = session;
        this.rewarded = rewarded;
        this.listener = listener;
    }

    @Override
    public void onLoaded(String pageUrl) {
        owner.trackSuccess(pageUrl);
        session.report(200, StringDecoder3.decode("", ""));
        owner.showCachedAd(pageUrl, rewarded, listener);
    }

    @Override
    public void onLoadFailed(String pageUrl, LoadError error) {
        owner.trackSuccess(pageUrl);
        // A failed load still shows an ad when canShowAdNow finds a valid page or a ready cached
        // one.
        if (owner.canShowAdNow(pageUrl)) {
            session.report(200, StringDecoder3.decode("", ""));
            owner.showCachedAd(pageUrl, rewarded, listener);
        } else {
            session.report(4001, StringDecoder3.decode("", ""));
            BrowserSession.getInstance().runOnUiThread(() -> notifyListenerEmpty(listener));
        }
    }

    public static void notifyListenerEmpty(AdListener5 listener) {
        if (listener != null) {
            listener.onAdFailed();
        }
    }
}
