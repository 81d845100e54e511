package evlenia;

public final class PolicySettings extends AdFormat {
}
