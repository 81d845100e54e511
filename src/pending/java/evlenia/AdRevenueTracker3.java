/*
 * Turns a Google Mobile Ads paid event into revenue records in two stages. recordRevenue copies
 * precision, revenue and currency into the BookmarkModel, sends a custom event through
 * RevenueEvents, then posts reportRevenue to the UI thread via BrowserSession. reportRevenue logs
 * a Bundle through RevenueLogger, sends an AdjustAdRevenue and feeds the AdRevenueTracker2
 * counters. Both stages take the network name from getMediationAdapterName and the placement from
 * resolvePlacement, and they swallow exceptions inside their try blocks, so a malformed response
 * leaves fields null instead of failing the caller.
 */
package evlenia;

import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class AdRevenueTracker3 {
    /**
     * Volatile so that a thread passing the unlocked check in getInstance never sees a partly
     * constructed object.
     */
    public static volatile AdRevenueTracker3 instance;
    public static final String revenueKey = StringDecoder.decode("", "");
    public static final boolean loggingEnabled = false;

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static AdRevenueTracker3 getInstance() {
        if (instance == null) {
            synchronized (AdRevenueTracker3.class) {
                if (instance == null) {
                    instance = new AdRevenueTracker3();
                }
            }
        }
        return instance;
    }

    public String getMediationAdapterName(ResponseInfo responseInfo) {
        try {
            if (responseInfo == null) {
                return null;
            }
            // The class name is split on a decoded separator and the last piece is kept; a null
            // class name or an empty split result throws and ends in the null return below.
            String[] adapter = responseInfo.getMediationAdapterClassName().split(StringDecoder.decode("", ""));
            // replaceAll treats both decoded arguments as regular expressions, not literal text.
            return adapter[adapter.length - 1].replaceAll(StringDecoder.decode("", ""), "").replaceAll(StringDecoder.decode("", ""), "");
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Micros become currency units by dividing by one million, so 2500000 micros gives 2.5. An
     * empty currency code falls back to a decoded default, the same fallback used throughout.
     * These three setters run outside the try, so a null adValue or bookmarkModel throws to the
     * caller.
     */
    public void recordRevenue(final BookmarkModel bookmarkModel, final ResponseInfo responseInfo, final AdValue adValue, final String adUnitId) {
        bookmarkModel.setPrecisionType(adValue.getPrecisionType());
        bookmarkModel.setRevenue(adValue.getValueMicros() / 1000000.0d);
        bookmarkModel.setCurrency(TextUtils.isEmpty(adValue.getCurrencyCode()) ? StringDecoder.decode("", "") : adValue.getCurrencyCode());
        try {
            // May set a null network when the adapter name cannot be derived.
            bookmarkModel.setNetwork(getMediationAdapterName(responseInfo));
            // Revenue and currency are recomputed here with the same formula and fallback as the
            // model setters above.
            new RevenueEvents.EventBuilder().reportCustom(bookmarkModel, Adjust.getAdid(), "", resolvePlacement(adUnitId, responseInfo), adValue.getValueMicros() / 1000000.0d, TextUtils.isEmpty(adValue.getCurrencyCode()) ? StringDecoder.decode("", "") : adValue.getCurrencyCode(), adValue.getPrecisionType());
            // The remaining reporting is deferred to the UI thread; the runnable captures the same
            // model, response and ad value references.
            BrowserSession.getInstance().runOnUi(new Runnable() {
                @Override
                public final void run() {
                    AdRevenueTracker3.this.reportRevenue(adValue, responseInfo, adUnitId, bookmarkModel);
                }
            });
        } catch (Exception ignored) {
        }
    }

    /** Forwards the paid event to the revenue logger, Adjust and the revenue counters. */
    private void reportRevenue(AdValue adValue, ResponseInfo responseInfo, String adUnitId, BookmarkModel bookmarkModel) {
        try {
            double revenue = adValue.getValueMicros() / 1000000.0d;
            String currencyCode = adValue.getCurrencyCode();
            // Revenue is stored as a double and precision as its decimal string; the currency uses
            // the same empty-code fallback as recordRevenue.
            Bundle bundle = new Bundle();
            bundle.putDouble(StringDecoder.decode("", ""), revenue);
            bundle.putString(StringDecoder.decode("", ""), TextUtils.isEmpty(currencyCode) ? StringDecoder.decode("", "") : currencyCode);
            bundle.putString(StringDecoder.decode("", ""), String.valueOf(adValue.getPrecisionType()));
            bundle.putString(StringDecoder.decode("", ""), getMediationAdapterName(responseInfo));
            RevenueLogger.getInstance().logRevenue(bundle);
            // The Adjust record gets the same revenue, network and placement as the custom event,
            // plus the raw ad unit id as its unit.
            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue(StringDecoder.decode("", ""));
            adjustAdRevenue.setRevenue(revenue, TextUtils.isEmpty(currencyCode) ? StringDecoder.decode("", "") : currencyCode);
            adjustAdRevenue.setAdRevenueNetwork(getMediationAdapterName(responseInfo));
            adjustAdRevenue.setAdRevenuePlacement(resolvePlacement(adUnitId, responseInfo));
            adjustAdRevenue.setAdRevenueUnit(adUnitId);
            Adjust.trackAdRevenue(adjustAdRevenue);
            // Fallback-type ads go to two extra AdRevenueTracker2 methods before the two calls
            // that every ad type reaches.
            if (BrowserConstants2.AdKeys.FALLBACK.equals(bookmarkModel.getAdType())) {
                AdRevenueTracker2.getInstance().trackFallbackRevenue(bookmarkModel.getAdUnit(), revenue, TextUtils.isEmpty(currencyCode) ? StringDecoder.decode("", "") : currencyCode);
                AdRevenueTracker2.getInstance().addFallbackRevenue(bookmarkModel.getAdUnit(), revenue, TextUtils.isEmpty(currencyCode) ? StringDecoder.decode("", "") : currencyCode);
            }
            // Runs for every ad type, fallback included.
            AdRevenueTracker2.getInstance().addRevenue(bookmarkModel.getAdUnit(), revenue, TextUtils.isEmpty(currencyCode) ? StringDecoder.decode("", "") : currencyCode);
            AdRevenueTracker2.getInstance().addRevenueForType(bookmarkModel.getAdUnit(), revenue, TextUtils.isEmpty(currencyCode) ? StringDecoder.decode("", "") : currencyCode, bookmarkModel.getAdType());
        } catch (Exception ignored) {
        }
    }

    /** Reads the placement id from the credentials of the mediation adapter that served the ad. */
    public String resolvePlacement(String adUnitId, ResponseInfo responseInfo) {
        // Each test lowercases the adapter class name with Locale.ROOT, so matching does not
        // depend on the device locale. Tests run in order and the first matching substring wins.
        try {
            if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode("", ""))) {
                // For this network the ad unit id itself serves as the placement.
                return adUnitId;
            }
            if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode("", ""))) {
                // Every credential branch reads only the first adapter response; an empty list
                // throws and the method returns null.
                Bundle credentials = responseInfo.getAdapterResponses().get(0).getCredentials();
                return credentials.getString(StringDecoder.decode("", ""));
            } else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode("", ""))) {
                Bundle credentials2 = responseInfo.getAdapterResponses().get(0).getCredentials();
                return credentials2.getString(StringDecoder.decode("", ""));
            } else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode("", ""))) {
                AdapterResponseInfo adapterResponseInfo = responseInfo.getAdapterResponses().get(0);
                // A decoded key is preferred when present; if its value is empty, another decoded
                // key is read instead.
                if (adapterResponseInfo.getCredentials().containsKey(StringDecoder.decode("", ""))) {
                    String string = adapterResponseInfo.getCredentials().getString(StringDecoder.decode("", ""));
                    if (TextUtils.isEmpty(string)) {
                        return adapterResponseInfo.getCredentials().getString(StringDecoder.decode("", ""));
                    }
                    // Arrays.asList of one string gives a one-element list, so this returns that
                    // same string.
                    List<String> asList = Arrays.asList(string);
                    if (asList != null && asList.size() != 0) {
                        return asList.get(0);
                    }
                    return adapterResponseInfo.getCredentials().getString(StringDecoder.decode("", ""));
                }
                return adapterResponseInfo.getCredentials().getString(StringDecoder.decode("", ""));
            } else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode("", ""))) {
                Bundle credentials3 = responseInfo.getAdapterResponses().get(0).getCredentials();
                return credentials3.getString(StringDecoder.decode("", ""));
            } else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode("", ""))) {
                Bundle credentials4 = responseInfo.getAdapterResponses().get(0).getCredentials();
                return credentials4.getString(StringDecoder.decode("", ""));
            } else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode("", ""))) {
                AdapterResponseInfo adapterResponseInfo2 = responseInfo.getAdapterResponses().get(0);
                if (adapterResponseInfo2.getCredentials().containsKey(StringDecoder.decode("", ""))) {
                    return adapterResponseInfo2.getCredentials().getString(StringDecoder.decode("", ""));
                }
                return adapterResponseInfo2.getCredentials().getString(StringDecoder.decode("", ""));
            } else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode("", ""))) {
                Bundle credentials5 = responseInfo.getAdapterResponses().get(0).getCredentials();
                return credentials5.getString(StringDecoder.decode("", ""));
            } else if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(StringDecoder.decode("", ""))) {
                Bundle credentials6 = responseInfo.getAdapterResponses().get(0).getCredentials();
                return credentials6.getString(StringDecoder.decode("", ""));
            }
        } catch (Exception ignored) {
        }
        // Reached when no substring matches or any lookup throws, for example with a null
        // responseInfo or null credentials.
        return null;
    }
}
