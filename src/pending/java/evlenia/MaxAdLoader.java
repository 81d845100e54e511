/*
 * Loads an ad through the AppLovin MAX SDK for an ad unit id taken from a request map and reports
 * the outcome to callback. load() checks the id and an optional placement, registers the unit with
 * AdSdkManager and then calls loadAd(), which builds a MaxAdRequest bound to the current Activity.
 * The request's listener stores the loaded MaxAd and copies its revenue data into adInfo().
 * getNetworkName and getNetworkPlacement read that stored ad and return null until a load
 * succeeds; destroy() releases the request and clears the ad.
 */
package evlenia;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;

import java.util.Map;

/**
 * 用Applovin MAX SDK加载广告
 */
public final class MaxAdLoader extends BaseAdLoader {

    public MaxAdRequest loader;
    public String adUnitId;
    public MaxAd ad;

    public static final String adPlaceholder = Strings.combine("", "");

    @Override
    public void load(Map<String, Object> map) {
        // The key must be present with a non-null value, which is turned into text with toString;
        // an empty result stops here with ERROR_EMPTY_AD_UNIT before any field changes.
        String adUnitId = "";
        if (map.containsKey(BrowserConstants2.AD_UNIT_ID_KEY) && map.get(BrowserConstants2.AD_UNIT_ID_KEY) != null) {
            adUnitId = map.get(BrowserConstants2.AD_UNIT_ID_KEY).toString();
        }
        if (TextUtils.isEmpty(adUnitId)) {
            if (callback != null) {

                callback.onAdLoadError(RequestFactory.ERROR_EMPTY_AD_UNIT, Strings.combine("", ""));
            }
            return;
        }
        final String placementKey = BrowserConstants2.AdKeySet.placement;
        // The placement is optional; when present it is cast to String and copied into adInfo().
        if (map.containsKey(placementKey) && map.get(placementKey) != null) {
            placement = (String) map.get(placementKey);
            adInfo().setPlacement(placement);
        }
        // The field is set only after validation, so a rejected map leaves the previous id in
        // place.
        this.adUnitId = adUnitId;

        // The unit is registered with AdSdkManager before the request is built.
        AdSdkManager.getInstance().registerAdUnit(this.adUnitId);
        loadAd(this.adUnitId);
    }

    @Override
    public String getSdkDescription() {
        return AdSdkManager.getInstance().getDescription();
    }

    @Override
    public String getSdkToken() {
        return AdSdkManager.getInstance().getToken();
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getNetworkName() {
        return ad == null ? null : ad.getNetworkName();
    }

    @Override
    public String getNetworkPlacement() {
        return ad == null ? null : ad.getNetworkPlacement();
    }

    @Override
    public void destroy() {
        // The null check lets destroy() run before any load, or run twice, without effect.
        if (loader != null) {
            loader.destroy();
            loader = null;
        }
        ad = null;
    }


    /**
     * The listener turns SDK results into reports and callbacks; on failure it reports first and
     * then passes posId to the callback as a string.
     */
    public final void loadAd(final String adUnitId) {
        MaxAdRequest.Listener listener = new MaxAdRequest.Listener() {
            @Override
            public void onFail(int posId, String desc) {

                reportLoadFailure(posId, desc);
                if (callback != null) {
                    callback.onAdLoadError(String.valueOf(posId), desc);
                }
            }

            @Override
            public void onLoaded(BaseAdCard with, MaxAd ad) {
                // The ad is stored before the callback runs, so getNetworkName and
                // getNetworkPlacement already return the new ad's values inside onAdLoaded.
                MaxAdLoader.this.ad = ad;
                adInfo().setRevenue(ad.getRevenue());

                adInfo().setRevenueTag(Strings.combine("", ""));
                // Precision is set to 3 when getRevenuePrecision() equals a fixed string and to 0
                // otherwise.
                int precision = Strings.combine("", "").equals(ad.getRevenuePrecision()) ? 3 : 0;
                adInfo().setPrecision(precision);

                reportLoadSuccess(200, Strings.combine("", ""), ad.getNetworkName(), ad.getNetworkPlacement());
                if (callback != null) {
                    callback.onAdLoaded(with);
                }
            }
        };
        // Without an Activity no request is created and reportLoadStart is not called; only the
        // callback hears about the error.
        Activity activity = BrowserSession.getInstance().getActivity();
        if (activity == null) {
            if (callback != null) {

                callback.onAdLoadError(RequestFactory.ERROR_NO_ACTIVITY, String.format(Strings.combine("", ""), (activity == null ? Strings.combine("", "") : activity.getClass().getName())));
            }
            return;
        }
        // The request is kept in loader so that destroy() can release it later.
        loader = new MaxAdRequest(activity, listener, adUnitId);
        loader.load();

        reportLoadStart();
    }



}
