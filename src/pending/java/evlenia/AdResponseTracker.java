/*
 * Turns Google Mobile Ads paid-event data into revenue reports. trackRevenue fills the caller's
 * event, then posts a UI-thread task that sends the amount, currency and precision to a custom
 * revenue report, an analytics Bundle, Adjust ad revenue and the AdRevenueTracker2 tallies, in
 * that order. getPlacement and describeNetwork derive a placement id and a network name from the
 * mediation adapter, and the describe helpers return null rather than throw. One shared instance
 * is reached through getInstance.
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

public final class AdResponseTracker {
    public static final String DEFAULT_KEY = TextHelper.compareStrings("", "");
    public static final boolean DEBUG = false;
    // 单例模式
    public static volatile AdResponseTracker instance;

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, the
     * inner check stops two threads from each building one, and volatile makes the fully built
     * object visible to other threads.
     */
    public static AdResponseTracker getInstance() {
        if (instance == null) {
            synchronized (AdResponseTracker.class) {
                if (instance == null) {
                    instance = new AdResponseTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Tests the adapter class name against a fixed series of markers in order, and the first match
     * decides the result, so earlier checks win when a name holds several markers. Most branches
     * read a credential string from the first adapter response, and one branch returns adUnit
     * itself. Returns null when no marker matches or when anything throws, such as a null
     * responseInfo, a null class name or an empty adapter list.
     */
    public String getPlacement(String adUnit, ResponseInfo responseInfo) {
        try {
            // The do-while(false) body runs exactly once, and each matching branch leaves by
            // return.
            do {
                // Locale.ROOT keeps the lower-casing independent of the device locale, so the
                // marker tests behave the same on every device.
                if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(TextHelper.compareStrings("", ""))) {
                    return adUnit;
                }
                if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(TextHelper.compareStrings("", ""))) {
                    return responseInfo.getAdapterResponses().get(0).getCredentials().getString(TextHelper.compareStrings("", ""));
                }
                if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(TextHelper.compareStrings("", ""))) {
                    return responseInfo.getAdapterResponses().get(0).getCredentials().getString(TextHelper.compareStrings("", ""));
                }
                if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(TextHelper.compareStrings("", ""))) {
                    // The first adapter response is read once. When one credential key is present
                    // and its value is non-empty, that value is returned. When the value is empty
                    // or the key is absent, another credential is read instead.
                    AdapterResponseInfo adapterResponseInfo = responseInfo.getAdapterResponses().get(0);
                    if (adapterResponseInfo.getCredentials().containsKey(TextHelper.compareStrings("", ""))) {
                        String idStr = adapterResponseInfo.getCredentials().getString(TextHelper.compareStrings("", ""));
                        if (TextUtils.isEmpty(idStr)) {
                            return adapterResponseInfo.getCredentials().getString(TextHelper.compareStrings("", ""));
                        }
                        List<String> keyList = Arrays.asList(idStr);
                        if (keyList == null || keyList.size() == 0) {
                            return adapterResponseInfo.getCredentials().getString(TextHelper.compareStrings("", ""));
                        }
                        return keyList.get(0);
                    }
                    return adapterResponseInfo.getCredentials().getString(TextHelper.compareStrings("", ""));
                }
                if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(TextHelper.compareStrings("", ""))) {
                    return responseInfo.getAdapterResponses().get(0).getCredentials().getString(TextHelper.compareStrings("", ""));
                }
                if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(TextHelper.compareStrings("", ""))) {
                    return responseInfo.getAdapterResponses().get(0).getCredentials().getString(TextHelper.compareStrings("", ""));
                }
                if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(TextHelper.compareStrings("", ""))) {
                    // Chooses between two credential reads depending on whether a key is present.
                    AdapterResponseInfo adapterResponseInfo = responseInfo.getAdapterResponses().get(0);
                    if (adapterResponseInfo.getCredentials().containsKey(TextHelper.compareStrings("", ""))) {
                        return adapterResponseInfo.getCredentials().getString(TextHelper.compareStrings("", ""));
                    }
                    return adapterResponseInfo.getCredentials().getString(TextHelper.compareStrings("", ""));
                }
                if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(TextHelper.compareStrings("", ""))) {
                    return responseInfo.getAdapterResponses().get(0).getCredentials().getString(TextHelper.compareStrings("", ""));
                }
                if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(TextHelper.compareStrings("", ""))) {
                    return responseInfo.getAdapterResponses().get(0).getCredentials().getString(TextHelper.compareStrings("", ""));
                }
                if (responseInfo.getMediationAdapterClassName().toLowerCase(Locale.ROOT).contains(TextHelper.compareStrings("", ""))) {
                    return responseInfo.getAdapterResponses().get(0).getCredentials().getString(TextHelper.compareStrings("", ""));
                }
            } while (false);
        } catch (Exception e) {
        }
        // Reached when no marker matched or when an exception was swallowed above.
        return null;
    }

    /**
     * event and adValue are dereferenced before any try block, so passing null for either throws
     * to the caller. Everything after describeNetwork runs later, on the UI thread.
     */
    public void trackRevenue(AdRevenueEvent event, ResponseInfo responseInfo, AdValue adValue, String adUnit) {
        event.setPrecisionType(adValue.getPrecisionType());
        // Micros are converted to currency units, for example 2,500,000 micros gives 2.5.
        event.setRevenue(adValue.getValueMicros() / 1000000.0);
        // A null or empty currency code is replaced by a default code, and every sink below
        // repeats the same fallback.
        event.setCurrencyCode(TextUtils.isEmpty(adValue.getCurrencyCode()) ? TextHelper.compareStrings("", "") : adValue.getCurrencyCode());
        try {
            // describeNetwork returns null instead of throwing, so setAdNetwork may receive null.
            event.setAdNetwork(describeNetwork(responseInfo));
            // The Runnable captures adUnit, responseInfo, adValue and event and is run on the UI
            // thread, so this method may return before any report is sent.
            ThreadExecutor.getInstance().runOnUi(new Runnable() {
                @Override
                public void run() {
                    // One catch covers every sink, so a throw in an earlier sink silently skips
                    // all later ones. For example, a failure in the custom report also skips
                    // analytics, Adjust and the tallies.
                    try {
                        new RevenueReports.ReportBuilder().reportCustom(event, Adjust.getAdid(), "", getPlacement(adUnit, responseInfo), adValue.getValueMicros() / 1000000.0, TextUtils.isEmpty(adValue.getCurrencyCode()) ? TextHelper.compareStrings("", "") : adValue.getCurrencyCode(), adValue.getPrecisionType());
                        Bundle revenuePurchaseValue = new Bundle();
                        // (double) 1000000f is exactly 1000000.0, so this amount matches the one
                        // sent to the other sinks.
                        revenuePurchaseValue.putDouble(TextHelper.compareStrings("", ""), (adValue.getValueMicros() / (double) 1000000f));
                        revenuePurchaseValue.putString(TextHelper.compareStrings("", ""), TextUtils.isEmpty(adValue.getCurrencyCode()) ? TextHelper.compareStrings("", "") : adValue.getCurrencyCode());
                        revenuePurchaseValue.putString(TextHelper.compareStrings("", ""), String.valueOf(adValue.getPrecisionType()));
                        revenuePurchaseValue.putString(TextHelper.compareStrings("", ""), describeNetwork(responseInfo));
                        AnalyticsTracker.getInstance().logAdRevenue(revenuePurchaseValue);
                        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue(TextHelper.compareStrings("", ""));
                        adjustAdRevenue.setRevenue((adValue.getValueMicros() / 1000000.0), TextUtils.isEmpty(adValue.getCurrencyCode()) ? TextHelper.compareStrings("", "") : adValue.getCurrencyCode());
                        adjustAdRevenue.setAdRevenueNetwork(describeNetwork(responseInfo));
                        adjustAdRevenue.setAdRevenuePlacement(getPlacement(adUnit, responseInfo));
                        adjustAdRevenue.setAdRevenueUnit(adUnit);
                        Adjust.trackAdRevenue(adjustAdRevenue);
                        // A primary-type ad is also recorded in the primary tally. Every ad,
                        // whatever its type, goes to the per-unit, total and per-type tallies.
                        do {
                            if (BrowserConstants2.AdKeys.TYPE_PRIMARY.equals(event.getAdType())) {
                                AdRevenueTracker2.getInstance().recordPrimaryRevenue(event.getAdUnitId(), (adValue.getValueMicros() / 1000000.0), TextUtils.isEmpty(adValue.getCurrencyCode()) ? TextHelper.compareStrings("", "") : adValue.getCurrencyCode());
                            }
                            AdRevenueTracker2.getInstance().recordRevenue(event.getAdUnitId(), (adValue.getValueMicros() / 1000000.0), TextUtils.isEmpty(adValue.getCurrencyCode()) ? TextHelper.compareStrings("", "") : adValue.getCurrencyCode());
                            AdRevenueTracker2.getInstance().recordTotalRevenue(event.getAdUnitId(), (adValue.getValueMicros() / 1000000.0), TextUtils.isEmpty(adValue.getCurrencyCode()) ? TextHelper.compareStrings("", "") : adValue.getCurrencyCode());
                            AdRevenueTracker2.getInstance().recordRevenueByType(event.getAdUnitId(), (adValue.getValueMicros() / 1000000.0), TextUtils.isEmpty(adValue.getCurrencyCode()) ? TextHelper.compareStrings("", "") : adValue.getCurrencyCode(), event.getAdType());
                        } while (false);
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Returns null for a null response, a response with no loaded adapter, or a formatting
     * failure. Otherwise it formats the loaded adapter's source id and source name.
     */
    public String describeAdSource(ResponseInfo responseInfo) {
        if (responseInfo == null) {
            return null;
        }
        if (null == responseInfo.getLoadedAdapterResponseInfo()) {
            return null;
        }
        try {
            return String.format(TextHelper.compareStrings("", ""), responseInfo.getLoadedAdapterResponseInfo().getAdSourceId(), responseInfo.getLoadedAdapterResponseInfo().getAdSourceName());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same guards as describeAdSource, but formats the source instance id and instance name.
     */
    public String describeAdSourceInstance(ResponseInfo responseInfo) {
        if (responseInfo == null) {
            return null;
        }
        if (null == responseInfo.getLoadedAdapterResponseInfo()) {
            return null;
        }
        try {
            return String.format(TextHelper.compareStrings("", ""), responseInfo.getLoadedAdapterResponseInfo().getAdSourceInstanceId(), responseInfo.getLoadedAdapterResponseInfo().getAdSourceInstanceName());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Splits the adapter class name, keeps the last piece and strips two patterns from it. split
     * and replaceAll treat these strings as regular expressions. Returns null for a null response
     * or on any exception, such as a null class name or an empty split result.
     */
    public String describeNetwork(ResponseInfo responseInfo) {
        if (responseInfo == null) {
            return null;
        }
        try {
            String[] parts = responseInfo.getMediationAdapterClassName().split(TextHelper.compareStrings("", ""));
            return parts[parts.length - 1].replaceAll(TextHelper.compareStrings("", ""), "").replaceAll(TextHelper.compareStrings("", ""), "");
        } catch (Exception e) {
            return null;
        }
    }
}
