package evlenia;

public final class ClickSettings extends AdFormat {
}
