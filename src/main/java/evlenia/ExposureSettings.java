package evlenia;

public final class ExposureSettings extends AdFormat {
}
