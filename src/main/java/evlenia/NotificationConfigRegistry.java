package evlenia;

/** The looks that modules set for their notifications. */
public interface NotificationConfigRegistry {
    NotificationConfig getConfig(int moduleId);
}
