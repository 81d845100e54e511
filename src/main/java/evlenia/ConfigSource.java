package evlenia;

/** Config values by key, the given default where none is set. */
public final class ConfigSource {

    public static String getString(String key, String defaultValue) {
        String value = XmlConfigLoader.getInstance().getValue(key);
        return value != null ? value : defaultValue;
    }

    public static long getLong(String key, long defaultValue) {
        try {
            String value = XmlConfigLoader.getInstance().getValue(key);
            return value != null ? Long.parseLong(value.trim()) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static double getDouble(String key, double defaultValue) {
        try {
            String value = XmlConfigLoader.getInstance().getValue(key);
            return value != null ? Double.parseDouble(value.trim()) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
