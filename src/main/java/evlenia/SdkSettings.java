package evlenia;

public final class SdkSettings extends AdFormat {
}
