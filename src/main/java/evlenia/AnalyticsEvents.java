/*
 * Static helpers that decide whether app analytics may start and then send analytics events. Every
 * event method builds an Android Bundle of string, int or long values under keys returned by
 * base64.decode and passes it to sendEvent, which forwards to EventTracker only while the tracking
 * flag stored through Prefs2 is on. initAdjust builds an AppConfig3 from settings read through
 * Analytics2 and hands it to ConfigReader2 at most once per process, and only after
 * isAllowedCountry passes. That check reads the SIM operator's mobile country code once and caches
 * it in simMcc. The methods near the end send under the caller's own event name through logValues,
 * and init and setUserProperty call Firebase Analytics directly.
 */
package evlenia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;


import java.util.Arrays;
import java.util.List;

public class AnalyticsEvents {
    /**
     * A compile-time constant that initAdjust copies into AppConfig3.debugEnabled, so changing it
     * needs a rebuild.
     */
    public static final boolean debugMode = false;
    public static final String reservedKey = base64.decode(new byte[]{}, new byte[]{});
    public static final String trackingEnabledKey = base64.decode(new byte[]{}, new byte[]{});
    public static final String adjustInitializedKey = base64.decode(new byte[]{}, new byte[]{});
    public static final String countryCodesKey = base64.decode(new byte[]{}, new byte[]{});
    /**
     * Guards initAdjust within the process. It is set only after the hand-off to ConfigReader2
     * returns and is never cleared, so a blocked attempt leaves it false and a later call runs the
     * country check again.
     */
    public static boolean adjustSent = false;

    /**
     * Cached SIM country code. -1 means not read yet, and it stays -1 when the operator string is
     * empty, so the read is tried again. 0 means the read failed and is never retried. Any other
     * value is the first three digits of the operator string.
     */
    public static int simMcc = -1;

    /**
     * The list last parsed from the country-code setting by isAllowedCountry. It is rebuilt on
     * each call that reaches the comparison and is shared by all callers.
     */
    public static List<String> countryCodeList = null;

    public static void setAdjustInitialized(boolean hasInit) {
        // Stores the flag through Prefs2 under adjustInitializedKey. initAdjust sets it to true,
        // and nothing here sets it back to false.
        Prefs2.put(AppContext.getContext(), adjustInitializedKey, hasInit);
    }

    public static boolean isAdjustInitialized() {
        // The cast unboxes the Object from Prefs2.get; false is passed as the default value.
        return (boolean) Prefs2.get(AppContext.getContext(), adjustInitializedKey, false);
    }

    public static boolean isTrackingEnabled() {
        // Passes true as the default, so events flow through sendEvent and logEventId until
        // disableTracking or toggleTracking writes false.
        return (boolean) Prefs2.get(AppContext.getContext(), trackingEnabledKey, true);
    }

    public static void enableTracking() {
        // isTrackingEnabled reads the stored value on every send, so this takes effect from the
        // next event.
        Prefs2.put(AppContext.getContext(), trackingEnabledKey, true);
    }

    public static void disableTracking() {
        Prefs2.put(AppContext.getContext(), trackingEnabledKey, false);
    }

    public static void toggleTracking() {
        // Reads and then writes the flag. Two calls in a row restore the starting state, and with
        // nothing stored the first call turns tracking off, because the read default is true.
        Prefs2.put(AppContext.getContext(), trackingEnabledKey, !isTrackingEnabled());
    }

    public static void initAdjustIfNotTablet(String adjustKey, boolean isTablet) {
        // initAdjust repeats the tablet test, so this wrapper only adds an early skip on tablets.
        if (!isTablet) {
            initAdjust(adjustKey, isTablet);
        }
    }

    public static void initAdjust(String adjustKey, boolean isTablet) {
        // Tablets never initialize. Once adjustSent is true, further calls do nothing, even with a
        // different adjustKey.
        if (!isTablet && !adjustSent) {
            // Returning here leaves adjustSent and the stored flag untouched, so the next call
            // evaluates every country rule again.
            if (!isAllowedCountry()) return;
            AppConfig3 appConfig3 = new AppConfig3();
            appConfig3.adjustKey = adjustKey;
            // A fixed value passed straight into the config. debugEnabled follows the compile-time
            // debugMode constant.
            appConfig3.sessionTimeout = 5.0;
            appConfig3.debugEnabled = debugMode;
            appConfig3.installKey = base64.decode(new byte[]{}, new byte[]{});
            // These three values are read from Analytics2 settings, with true, false and
            // countryCodesKey as the second arguments.
            appConfig3.notifyEnabled = Analytics2.getInstance().getBooleanSetting(base64.decode(new byte[]{}, new byte[]{}), true);
            appConfig3.foregroundOnly = Analytics2.getInstance().getBooleanSetting(base64.decode(new byte[]{}, new byte[]{}), false);
            appConfig3.countryCodes = Analytics2.getInstance().getStringSetting(base64.decode(new byte[]{}, new byte[]{}), countryCodesKey);
            // Both flags are set only after initialize returns. If it throws, the exception leaves
            // this method and adjustSent stays false.
            ConfigReader2.initialize(appConfig3);
            setAdjustInitialized(true);
            adjustSent = true;
        }
    }

    // Returns false when the SIM's country code is in the configured list or a VPN blocks initialization.
    public static boolean isAllowedCountry() {
        // The checks run in a fixed order and the first decisive one wins: the API-level block,
        // then a setting that allows every device when false, then the VPN block, then the SIM
        // country list.
        boolean blockOnNewSdk = Analytics2.getInstance().getBooleanSetting(base64.decode(new byte[]{}, new byte[]{}), false);
        // On API level 32 and above, when the setting read above is on, initialization is refused
        // before any other rule is looked at.
        if (Build.VERSION.SDK_INT > 31 && blockOnNewSdk) {
            return false;
        }
        // This setting is read with a default of true. When it is false, every later rule, the VPN
        // test included, is skipped and the device counts as allowed.
        if (!Analytics2.getInstance().getBooleanSetting(base64.decode(new byte[]{}, new byte[]{}), true))
            return true;

        // An active VPN refuses initialization only while this setting is on. isNetworkConnected
        // reports false on any failure, so errors never block here.
        if (Analytics2.getInstance().getBooleanSetting(base64.decode(new byte[]{}, new byte[]{}), false) && isNetworkConnected(Analytics2.application)) {
            return false;
        }

        String countryCodes = Analytics2.getInstance().getStringSetting(base64.decode(new byte[]{}, new byte[]{}), countryCodesKey);
        // An empty list or a missing application object lets the device through before any SIM
        // lookup happens.
        if (TextUtils.isEmpty(countryCodes)) return true;
        if (Analytics2.application == null) return true;

        try {

            // The SIM is read once per process. A failure sets 0 in the catch below, and 0 keeps
            // this branch from running again.
            if (simMcc == -1) {
                // If the service lookup returns null, the getSimOperator call throws, and the
                // catch turns that into simMcc 0.
                TelephonyManager telephonyManager = (TelephonyManager) Analytics2.application.getSystemService(base64.decode(new byte[]{}, new byte[]{}));
                String simOperator = telephonyManager.getSimOperator();
                if (!TextUtils.isEmpty(simOperator)) {
                    // The operator string starts with the three-digit country code followed by the
                    // network code, so "310260" gives 310. A string shorter than three characters,
                    // or one with non-digits, throws and lands in the catch. Leading zeros are
                    // lost in the int, so a prefix "050" becomes 50.
                    simMcc = Integer.parseInt(simOperator.substring(0, 3));
                }
            }
        } catch (Exception e) {
            // 0 marks a failed read for the rest of the process, because only -1 starts another
            // lookup.
            simMcc = 0;
            e.printStackTrace();
        }

        // Without a usable code (unread or failed) the device is allowed; the list is consulted
        // only for a real code.
        if (simMcc != 0 && simMcc != -1) {
            String[] ccs = countryCodes.split(base64.decode(new byte[]{}, new byte[]{}));
            if (ccs != null) {
                // Arrays.asList wraps the split array as a fixed-size list backed by that array.
                countryCodeList = Arrays.asList(ccs);
            }

            if (countryCodeList != null) {
                // Matching uses exact string equality against String.valueOf(simMcc). With code
                // 310, an entry "310" blocks, but " 310" or "0310" would not match. Each block
                // logs an event carrying the code before returning false.
                if (countryCodeList.contains(String.valueOf(simMcc))) {
                    logContainerTextEvent(base64.decode(new byte[]{}, new byte[]{}), String.valueOf(simMcc));
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Reports only whether the network of type ConnectivityManager.TYPE_VPN is connected. A null
     * context, a null manager, no VPN entry or any exception all give false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {

            if (null == context) return false;

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(base64.decode(new byte[]{}, new byte[]{}));
            if (null == connectivityManager) return false;
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
            if (null == networkInfo) return false;
            return networkInfo.isConnected();

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void flushConfig() {
        // Passes straight through to ConfigReader2.flush, with no tracking or country check here.
        ConfigReader2.flush();
    }

    public static void logBundleEvent(String name, @NonNull Bundle bundle) {
        // Writes the name into the caller's own Bundle, so the caller sees the change and any
        // value already under that key is replaced.
        bundle.putString(base64.decode(new byte[]{}, new byte[]{}), name);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), bundle);
    }

    public static void logParamsEvent(String name, @NonNull Bundle bundle) {
        // Has the same shape as logBundleEvent. @NonNull is only an annotation, so a null bundle
        // still reaches putString and throws NullPointerException.
        bundle.putString(base64.decode(new byte[]{}, new byte[]{}), name);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), bundle);
    }

    public static void logNameEvent(String name) {
        // Each helper from here on builds a fresh Bundle, so no values carry over between calls. A
        // null string argument is stored as a null value rather than skipped.
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logPlainEvent(String name) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logTextEvent(String name, String text) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), text);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * Has the same shape as logTextEvent. Which keys and which event id each helper uses comes
     * only from its base64.decode arguments.
     */
    public static void logTextValueEvent(String name, String text) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), text);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logKeyEvent(String name) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logActionEvent(String name, String action) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), action);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * The url is stored as given, with no trimming or validation.
     */
    public static void logUrlEvent(String name, String url) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), url);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logContainerEvent(String name, String container) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), container);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logFlagEvent(String name, String flag) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), flag);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logFlagChangeEvent(String name, String flag) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), flag);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logTypedEvent(String name, String types) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), types);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logFromEvent(String name, String from) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), from);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logFromPageEvent(String name, String fromPage) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), fromPage);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logTriggerEvent(String name, String trigger) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), trigger);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * Here the first argument is stored where most helpers store a name.
     */
    public static void logSearchEvent(String trigger, String searchEngine) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), trigger);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), searchEngine);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logReferrerEvent(String fromSource, String url, String referer) {
        Bundle params = new Bundle();
        // The first entry holds a fixed value from base64.decode instead of a caller-supplied
        // name.
        params.putString(base64.decode(new byte[]{}, new byte[]{}), base64.decode(new byte[]{}, new byte[]{}));
        params.putString(base64.decode(new byte[]{}, new byte[]{}), url);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), fromSource);
        // The referer entry is left out when null, unlike the other helpers, which store null
        // values.
        if (referer != null) {
            params.putString(base64.decode(new byte[]{}, new byte[]{}), referer);
        }

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * All four strings are stored as given, null included.
     */
    public static void logStyleEvent(String name, String style, String flag, String fromSource) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), style);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), flag);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), fromSource);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logStyleFlagEvent(String name, String style, String flag, String type) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), style);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), flag);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), type);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logTripleEvent(String name, String type, String text) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), type);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), text);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logTypeTextEvent(String name, String type, String text) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), type);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), text);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logSelectEvent(String name, String select) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), select);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * The index is stored as an int, while logResultEvent and logPositionEvent store their numbers
     * as strings, so the receiver sees different types for numeric values.
     */
    public static void logSelectIndexEvent(String name, String select, int index) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), select);
        params.putInt(base64.decode(new byte[]{}, new byte[]{}), index);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logEvent(String name) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logEventId(String eventId) {
        // Sends the id with no parameters. Like sendEvent, it checks the tracking flag on every
        // call and prints and swallows any exception.
        try {
            if (isTrackingEnabled())
                EventTracker.track(eventId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logResultEvent(String name, String action, String text, int resultCode) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), action);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), text);
        // The result code is stored as its decimal text, so 404 becomes "404".
        params.putString(base64.decode(new byte[]{}, new byte[]{}), String.valueOf(resultCode));

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logSearchQuery(String query, String searchEngine, String fromSource,
                                      String fromPage, boolean innerSearchEngine, String type) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), query);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), searchEngine);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), fromSource);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), fromPage);
        // Both values are stored as text: true becomes "true", and a null type becomes "null",
        // because String.valueOf(Object) turns null into that word.
        params.putString(base64.decode(new byte[]{}, new byte[]{}), String.valueOf(innerSearchEngine));
        params.putString(base64.decode(new byte[]{}, new byte[]{}), String.valueOf(type));

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logUrlDurationEvent(String name, String url, int duration) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        // The duration goes in as an int through putInt, not as text.
        params.putInt(base64.decode(new byte[]{}, new byte[]{}), duration);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), url);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logUrlCodeEvent(String name, String url, int code) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), url);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), String.valueOf(code));

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logContainerNameEvent(String name, String container) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), container);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * All six strings are stored as given, each one even when null.
     */
    public static void logFullEvent(String name, String fromSource, String flag, String text, String container, String type) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), fromSource);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), flag);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), text);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), container);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), type);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logTypeResultEvent(String name, String typeStr, String result) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), typeStr);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), result);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logLoadEvent(String name, String trigger, String category, int loadDuration, String resultCode) {
        Bundle params = new Bundle();
        // Each optional value is added only when present. Null or empty strings are skipped
        // through TextUtils.isEmpty, and a duration of 0 or less is left out. For example, ("x",
        // "", null, 0, "200") sends only the name and the result code.
        if (!TextUtils.isEmpty(trigger)) {
            params.putString(base64.decode(new byte[]{}, new byte[]{}), trigger);
        }
        if (!TextUtils.isEmpty(category)) {
            params.putString(base64.decode(new byte[]{}, new byte[]{}), category);
        }
        if (loadDuration > 0) {
            params.putInt(base64.decode(new byte[]{}, new byte[]{}), loadDuration);
        }
        if (!TextUtils.isEmpty(resultCode)) {
            params.putString(base64.decode(new byte[]{}, new byte[]{}), resultCode);
        }
        // The name is always added, and it goes in last.
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logTextDurationEvent(String name, String text, long duration) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), text);
        // The long duration is converted to text here, so 1500 becomes "1500", while logTimedEvent
        // stores its time as a long.
        params.putString(base64.decode(new byte[]{}, new byte[]{}), String.valueOf(duration));

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logUrlContainerEvent(String name, String url, String container) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), url);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), container);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logUrlTypeEvent(String name, String url, String type) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), url);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), type);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logTypeUrlEvent(String name, String type, String url) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), type);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), url);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logUrlTypeContainerEvent(String name, String url, String type, String containerStr) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), url);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), type);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), containerStr);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logTimedEvent(String name, long time) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        // The time is stored as a long through putLong.
        params.putLong(base64.decode(new byte[]{}, new byte[]{}), time);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logTimedContainerEvent(String name, String container, long time) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), container);
        params.putLong(base64.decode(new byte[]{}, new byte[]{}), time);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logPositionEvent(String name, int pos, String url) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        // The position is stored as text, so 2 becomes "2".
        params.putString(base64.decode(new byte[]{}, new byte[]{}), String.valueOf(pos));
        params.putString(base64.decode(new byte[]{}, new byte[]{}), url);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logStateChangeEvent(String name, String fromState, String toState) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), fromState);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), toState);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logTypedTimedEvent(String name, String type, long time) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        // The time stays a long here too, unlike logTextDurationEvent.
        params.putLong(base64.decode(new byte[]{}, new byte[]{}), time);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), type);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * All five values are already strings, so callers convert any codes before calling.
     */
    public static void logFullUrlEvent(String name, String url, String resultCodeStr, String triggerStr, String containerStr) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), url);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), resultCodeStr);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), triggerStr);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), containerStr);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }


    public static void logNamedBundleEvent(String name, Bundle parameters) {
        // Like logBundleEvent, this writes into the caller's Bundle, and a null bundle throws
        // NullPointerException.
        parameters.putString(base64.decode(new byte[]{}, new byte[]{}), name);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), parameters);
    }

    /**
     * This helper, logSourceEvent and logFromSourceEvent share one shape: a name and a source
     * string.
     */
    public static void logSourceTagEvent(String name, String fromSource) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), fromSource);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logSourceEvent(String name, String fromSource) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), fromSource);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logFrequentEvent(boolean isFrequently, String name, String type) {
        // The setting is read on every call. While it is 0, events flagged as frequent are dropped
        // and the others are sent. For example, isFrequently true with the setting at 0 returns
        // early, and with the setting at 1 the event is sent.
        int frequent = Analytics2.getInstance().getIntSetting(base64.decode(new byte[]{}, new byte[]{}), 0);
        if (isFrequently && frequent == 0) return;
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), type);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logEventNotFrequent(String name, String type) {
        // Always passes false, so the setting never suppresses these events.
        logFrequentEvent(false, name, type);
    }

    public static void logFromSourceEvent(String name, String fromSource) {
        Bundle params = new Bundle();
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), fromSource);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void logContainerTextEvent(String name, String containerStr) {
        Bundle params = new Bundle();
        // isAllowedCountry also calls this to record a blocked country code.
        params.putString(base64.decode(new byte[]{}, new byte[]{}), name);
        params.putString(base64.decode(new byte[]{}, new byte[]{}), containerStr);

        sendEvent(base64.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * The shared exit for every Bundle-building method in this class. The tracking flag is read on
     * each call, and any exception from EventTracker is printed and swallowed, so logging never
     * breaks the caller.
     */
    public static void sendEvent(String eventId, Bundle bundle) {
        try {
            if (isTrackingEnabled())
                EventTracker.trackWithParams(eventId, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Events that screens and the start send by name, with up to two values.

    static final String VALUE_KEY_1 = base64.decode(new byte[]{}, new byte[]{});
    /**
     * VALUE_KEY_1 and this key hold the first and second values from logValues, and VERSION_KEY
     * holds the version from logEventWithVersion.
     */
    static final String VALUE_KEY_2 = base64.decode(new byte[]{}, new byte[]{});
    static final String VERSION_KEY = base64.decode(new byte[]{}, new byte[]{});

    /**
     * Null values are left out, not stored, and non-null ones are stored as String.valueOf text,
     * so 3 becomes "3". The caller's name is used directly as the event id for sendEvent, so the
     * tracking flag still applies.
     */
    private static void logValues(String name, Object first, Object second) {
        Bundle params = new Bundle();
        if (first != null) {
            params.putString(VALUE_KEY_1, String.valueOf(first));
        }
        if (second != null) {
            params.putString(VALUE_KEY_2, String.valueOf(second));
        }
        sendEvent(name, params);
    }

    /** Brings up the analytics sink (Firebase Analytics) for the app. */
    public static void init() {
        // The returned instance is discarded. Unlike the event methods, this ignores the tracking
        // flag.
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(AppContext.getContext());
    }

    public static void logEvent(String name, Object value) {
        // A null value sends the event with an empty Bundle, for example logEvent("open", null).
        logValues(name, value, null);
    }

    public static void logEvent(String name, Object value, Object extra) {
        // Either value may be null, and only the non-null ones are stored.
        logValues(name, value, extra);
    }

    public static void logEventWithVersion(String name, String version) {
        Bundle params = new Bundle();
        // Stores the version as given, null included, unlike logValues, which drops nulls.
        params.putString(VERSION_KEY, version);
        sendEvent(name, params);
    }

    public static void logMessageEvent(String name, Object message) {
        // This method, logNavigation and logPairEvent differ only in name, and each sends one
        // value under VALUE_KEY_1.
        logValues(name, message, null);
    }

    public static void logNavigation(String name, Object target) {
        logValues(name, target, null);
    }

    public static void logPairEvent(String name, Object value) {
        logValues(name, value, null);
    }

    /** A user property of the analytics sink (kept for the session's events). */
    public static void setUserProperty(String name, String value) {
        // Written straight to Firebase Analytics without checking isTrackingEnabled, so properties
        // are still set while tracking is off.
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(AppContext.getContext()).setUserProperty(name, value);
    }
}
