package evlenia;

public final class PreloadSettings extends AdFormat {
}
