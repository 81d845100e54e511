package evlenia;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request policy checks and event logging helpers.
 */
public class Analytics {

    /**
     * Runs the stored settings through the request policies.
     * <p>
     * The first policy that returns {@code false} aborts the request.
     *
     * @return {@code true} if the request passes the evaluation.
     */
    public static boolean shouldRun() {
        final var settingsRaw = ConfigSource.getString(
                StringCipher.decode(new byte[]{}, new byte[]{}), "");

        final var settings = TextUtils.isEmpty(settingsRaw) ? new GridSpec() :
                getSettings(settingsRaw);

        final List<RequestPolicy> policies = new ArrayList<>();

        // Ordered list: each policy is evaluated from first to last
        policies.add(new SupportChecker());
        policies.add(new ConnectionGuard());
        policies.add(new SupportedFormatFilter());
        policies.add(new AllowAllPolicy());

        // Policies are only evaluated when the width setting is 1; otherwise the request is allowed
        if (settings.width == 1) {
            for (final var policy : policies) {
                if (!policy.accept(settings)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static GridSpec getSettings(final String settings) {
        GridSpec gridSpec;
        try {
            final var json = new JSONObject(settings);
            final var width = json.optInt(StringCipher.decode(new byte[]{}, new byte[]{}), 1);
            final var height = json.optInt(StringCipher.decode(new byte[]{}, new byte[]{}), 1);
            final var estimatedCount = json.optInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            final var minimumCount = json.optInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            final var safeMaxCount = json.optInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
            gridSpec = new GridSpec(width, height, estimatedCount, minimumCount, safeMaxCount);
        } catch (JSONException e) {
            e.printStackTrace();
            gridSpec = new GridSpec();
        }
        return gridSpec;
    }

    /**
     * Logs an event.
     *
     * @param category event category
     * @param action   action name
     * @param tag      optional tag/label
     * @param value    optional numeric value, ignored when {@link Long#MIN_VALUE}
     */
    public static void logEvent(final String category, final String action, final String tag, final long value) {
        final Bundle params = new Bundle();
        params.putString(StringCipher.decode(new byte[]{}, new byte[]{}), category);
        params.putString(StringCipher.decode(new byte[]{}, new byte[]{}), action);

        if (!TextUtils.isEmpty(tag)) {
            params.putString(StringCipher.decode(new byte[]{}, new byte[]{}), tag);
        }
        if (value != Long.MIN_VALUE) {
            params.putLong(StringCipher.decode(new byte[]{}, new byte[]{}), value);
        }

        AnalyticsEvents.logParamsEvent(StringCipher.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * Returns a stored boolean setting by key, with a provided default value.
     *
     * @param key       settings key
     * @param def       default value
     * @return parsed value, or the default if the key is not stored or parsing throws
     */
    public static boolean parseBooleanConfig(final String key, final boolean def) {
        final String value = MmkvPrefs.getString(key, String.valueOf(def));
        boolean result = def;
        try {
            result = Boolean.parseBoolean(value);
        } catch (Exception ignored) {
        }
        return result;
    }

    public static void logSimpleEvent(String input1, String input2) {
        logEvent(input1, input2, null, Long.MIN_VALUE);
    }

    private static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    /** Sends an event by its numeric id. */
    public void dispatch(int eventId, Bundle bundle) {
        AnalyticsEvents.logNamedBundleEvent(String.valueOf(eventId), bundle == null ? new Bundle() : bundle);
    }

    public static boolean getBoolean(final String key, final boolean def) {
        return parseBooleanConfig(key, def);
    }

    public static void logEvent(final String name) {
        logEvent(name, null, null, Long.MIN_VALUE);
    }

    /** An event with its text values (the values that are not text are left out). */
    public static void logEvent(final String name, final Object... values) {
        final Bundle params = new Bundle();
        params.putString(StringCipher.decode(new byte[]{}, new byte[]{}), name);
        int index = 0;
        for (Object value : values) {
            if (value instanceof String) {
                params.putString(VALUE_KEYS[Math.min(index++, VALUE_KEYS.length - 1)], (String) value);
            }
        }
        AnalyticsEvents.logParamsEvent(StringCipher.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void trackEvent(final String name, final Object... values) {
        logEvent(name, values);
    }

    public static void trackVisit(final String name, final Object page, final Object extra) {
        logEvent(name, page == null ? null : String.valueOf(page), extra == null ? null : String.valueOf(extra));
    }

    public static void logFirebaseEvent(final String name) {
        EventTracker2.logFirebaseEvent(name);
    }

    public static void markEvent(final String name) {
        logEvent(name);
    }

    public static void markPage(final String page) {
        logEvent(page);
    }

    public static void markStart(final String name) {
        logEvent(name);
    }

    public static void sendFiveParamsB(String e, String u, String v, String k1, String k2) {
        EventTracker2.sendFiveParamsB(e, u, v, k1, k2);
    }

    public static void sendPairC(String e, String u) {
        EventTracker2.sendPairC(e, u);
    }

    public static void sendPairG(String e, String u) {
        EventTracker2.sendPairG(e, u);
    }

    public static void sendPairIfEnabled(boolean e, String u, String v) {
        EventTracker2.sendPairIfEnabled(e, u, v);
    }

    public static void sendPairL(String e, String u) {
        EventTracker2.sendPairL(e, u);
    }

    public static void sendSingle(String e) {
        EventTracker2.sendSingle(e);
    }

    public static void sendSingleB(String e) {
        EventTracker2.sendSingleB(e);
    }

    public static void sendSingleC(String e) {
        EventTracker2.sendSingleC(e);
    }

    public static void sendThreeParamsD(String e, String u, String v) {
        EventTracker2.sendThreeParamsD(e, u, v);
    }

    static final String[] VALUE_KEYS = {
            StringCipher.decode(new byte[]{}, new byte[]{}),
            StringCipher.decode(new byte[]{}, new byte[]{}),
            StringCipher.decode(new byte[]{}, new byte[]{})
    };
}
