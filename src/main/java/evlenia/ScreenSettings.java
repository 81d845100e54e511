package evlenia;

public final class ScreenSettings extends AdFormat {
}
