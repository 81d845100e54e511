package evlenia;

public final class TrackingSettings extends AdFormat {
}
