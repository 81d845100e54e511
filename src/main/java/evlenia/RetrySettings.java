package evlenia;

public final class RetrySettings extends AdFormat {
}
