package evlenia;

public final class SessionSettings extends AdFormat {
}
