package evlenia;

public final class ChannelSettings extends AdFormat {
}
