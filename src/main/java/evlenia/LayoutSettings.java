package evlenia;

public final class LayoutSettings extends AdFormat {
}
