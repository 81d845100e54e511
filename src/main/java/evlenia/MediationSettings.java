package evlenia;

public final class MediationSettings extends AdFormat {
}
