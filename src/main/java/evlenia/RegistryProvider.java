package evlenia;

/** The registry of notification looks, when the app has set one; else notifications take the default look. */
public final class RegistryProvider {

    public static volatile NotificationConfigRegistry registry;

    public static NotificationConfigRegistry getRegistry() {
        return registry;
    }
}
