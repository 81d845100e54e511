package evlenia;

public final class PrivacySettings extends AdFormat {
}
