package evlenia;

/** Values about the install that attribution learns (kept in the preferences). */
public final class InstallInfo {

    private InstallInfo() {
    }

    public static void saveLong(String key, long value) {
        MmkvPrefs.putLong(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return MmkvPrefs.getLong(key, defaultValue);
    }
}
