package evlenia;

/** How a push message is shown: its style, its channel, and as a notification (2) or a dialog (1). */
public class PushDisplayConfig {
    public static final int TYPE_DIALOG = 1;
    public static final int TYPE_NOTIFICATION = 2;

    public final int style;
    public final String channel;
    public final int displayType;

    public PushDisplayConfig(int style, String channel, int displayType) {
        this.style = style;
        this.channel = channel;
        this.displayType = displayType;
    }

    public int getStyle() {
        return style;
    }

    public String getChannel() {
        return channel;
    }

    public int getDisplayType() {
        return displayType;
    }
}
