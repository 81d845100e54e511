package evlenia;

/** The tracker's two message channels, made on first use. */
public final class ChannelRegistry {

    public static volatile MessageChannel primaryChannel;
    public static volatile MessageChannel secondaryChannel;
}
