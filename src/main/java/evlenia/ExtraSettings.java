package evlenia;

public final class ExtraSettings extends AdFormat {
}
