package evlenia;

public final class WaterfallSettings extends AdFormat {
}
