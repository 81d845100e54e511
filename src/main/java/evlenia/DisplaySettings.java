package evlenia;

public final class DisplaySettings extends AdFormat {
}
