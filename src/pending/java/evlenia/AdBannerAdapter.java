/*
 * Creates a banner AdView and attaches it to a given layout when an ad is requested. The
 * constructor builds the view and a listener bridge from the delegate factory. load adds the view
 * to the container, sizes it, sets the configured ad unit id and the bridge's listener, then
 * starts the request. removeAdView detaches the view again.
 */
package evlenia;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdBannerAdapter extends AdAdapterBase<AdView> {

    public RelativeLayout container;
    public int width;
    public int height;

    public AdBannerAdapter(Context context, RelativeLayout container, AdPlacement placement, AdListener2 listener, int width, int height, MessagesBridgeFactory messagesBridgeFactory, BannerDelegateFactory bannerDelegateFactory) {
        super(context, listener, placement, messagesBridgeFactory);
        this.container = container;
        this.width = width;
        this.height = height;

        adView = new AdView(this.context);
        listenerBridge = new BannerListenerBridge(bannerDelegateFactory, this);
    }

    @Override
    public void load(AdRequest adRequest, AnalyticsEventSender analyticsEventSender) {
        // A null container or view makes this a no-op; otherwise the view is added on every call,
        // so a second load needs removeAdView first, since Android rejects a child that already
        // has a parent.
        if (container != null && adView != null) {
            container.addView(adView);
            adView.setAdSize(new AdSize(width, height));
            adView.setAdUnitId(adUnitConfig.getAdUnitId());
            adView.setAdListener(((BannerListenerBridge) listenerBridge).getAdListener());
            adView.loadAd(adRequest);
        }
    }

    public AdView adView;

    public void removeAdView() {
        if (container != null && adView != null) {
            container.removeView(adView);
        }
    }
}
