package evlenia;

import java.util.Arrays;
import java.util.Map;

/** Puts the ad SDK's plain values into the settings table that {@link SettingsBuilder} builds. */
public final class SettingsUtils {

    private SettingsUtils() {
    }

    public static void putMediation(Map<String, Object> settings, AdPlatform platform) {
        settings.put("mediation", platform);
    }

    public static void putFeatureFlags(Map<String, Object> settings, boolean flag1, boolean flag2, boolean flag3,
                                       boolean flag4, boolean flag5, boolean flag6, boolean flag7, boolean flag8,
                                       boolean flag9) {
        settings.put("feature_flags", Arrays.asList(flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9));
    }

    public static void putLimits(Map<String, Object> settings, boolean enabled, int first, int second, int third) {
        settings.put("limits", Arrays.asList(enabled, first, second, third));
    }

    public static void putOptions(Map<String, Object> settings, boolean option1, boolean option2, boolean option3,
                                  boolean option4, boolean option5, long time) {
        settings.put("options", Arrays.asList(option1, option2, option3, option4, option5, time));
    }

    public static void putEncodedValue(Map<String, Object> settings, String value) {
        settings.put("encoded_value", value);
    }

    public static void putLongPair(Map<String, Object> settings, long first, long second) {
        settings.put("long_pair", Arrays.asList(first, second));
    }

    public static void putLong(Map<String, Object> settings, long value) {
        settings.put("long", value);
    }

    public static void putIntAndString(Map<String, Object> settings, int number, String text) {
        settings.put("int_and_string", Arrays.asList(number, text));
    }
}
