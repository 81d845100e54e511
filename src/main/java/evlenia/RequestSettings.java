package evlenia;

public final class RequestSettings extends AdFormat {
}
