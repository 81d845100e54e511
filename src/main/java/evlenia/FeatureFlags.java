package evlenia;

/** Whether the app may post notifications, and whether a config-switched feature is on. */
public final class FeatureFlags {

    private static final FeatureFlags instance = new FeatureFlags();

    public static FeatureFlags getInstance() {
        return instance;
    }

    public static boolean isEnabled() {
        return NotificationHelper2.getInstance().isSystemNotificationEnabled();
    }

    public static boolean isAvailable(String key) {
        return StartupManager.getInstance().isSwitchOn(key);
    }
}
