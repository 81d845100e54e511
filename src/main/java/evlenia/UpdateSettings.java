package evlenia;

public final class UpdateSettings extends AdFormat {
}
