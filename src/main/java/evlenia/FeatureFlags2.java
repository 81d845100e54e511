package evlenia;

/** Another name for {@link NotificationHelper2}. */
public final class FeatureFlags2 {

    public static NotificationHelper2 getInstance() {
        return NotificationHelper2.getInstance();
    }
}
