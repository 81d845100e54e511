/*
 * Loads and shows a Google Mobile Ads interstitial for one placement. The constructor hands the
 * shared fields to BaseAdLoader and installs an InterstitialLoadHandler that receives load
 * results. loadAd starts a load for the placement's ad unit id. show displays the held ad, or,
 * when none is held, reports an error built from the placement.
 */
package evlenia;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdWrapper extends BaseAdLoader<InterstitialAd> implements ShowableAd {

    public InterstitialAdWrapper(Context context, AdPlacement placement,
                                             AdListener2 listener, AdErrorHandler errorHandler,
                                             AdHandlerFactory factory) {
        super(context, listener, placement, errorHandler);
        this.handler = new InterstitialLoadHandler(factory, this);
    }

    @Override
    public void show(Activity activity) {
        if (ad != null) {
            ad.show(activity);
        } else {
            errorHandler.handleError(RequestFactory.createSimpleRequest(placement));
        }
    }

    @Override
    public void loadAd(AdRequest request, AdLoadOptions options) {
        // The cast requires handler to still be the InterstitialLoadHandler set in the
        // constructor.
        InterstitialAd.load(context, placement.getAdUnitId(), request,
              ((InterstitialLoadHandler) handler).getListener());
    }
}
