package evlenia;

public final class LoggingSettings extends AdFormat {
}
