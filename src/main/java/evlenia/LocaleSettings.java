package evlenia;

public final class LocaleSettings extends AdFormat {
}
