package evlenia;

public final class TimeoutSettings extends AdFormat {
}
