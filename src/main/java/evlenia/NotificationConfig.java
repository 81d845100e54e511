package evlenia;

/** The look of a module's notifications: small icon, large icon, channel id and channel. */
public class NotificationConfig {
    public final int size;
    public final int count;
    public final String label;
    public final Object channel;

    public NotificationConfig(int size, int count, String label, Object channel) {
        this.size = size;
        this.count = count;
        this.label = label;
        this.channel = channel;
    }
}
