package evlenia;

/** The app's first install time, and longs kept with it in the app's preferences. */
public final class InstallInfo {

    public static long getInstallTime() {
        return StorageUtils.getInstallTime(AppContext.get());
    }

    public static void saveLong(String key, long value) {
        Prefs2.putLong(key, value);
    }

    public static long getStoredLong(String key, long defaultValue) {
        return Prefs2.getLong(key, defaultValue);
    }
}
