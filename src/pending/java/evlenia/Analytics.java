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
        final var settingsRaw = AppTracker.getString(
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

        AnalyticsHelper.logEvent(params);
    }

    /**
     * Returns a stored boolean setting by key, with a provided default value.
     *
     * @param key       settings key
     * @param def       default value
     * @return parsed value, or the default if parsing throws
     */
    public static boolean parseBooleanConfig(final String key, final boolean def) {
        final String value = DeviceStore.getString(key, "");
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
}
