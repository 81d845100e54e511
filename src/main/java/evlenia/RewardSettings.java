package evlenia;

public final class RewardSettings extends AdFormat {
}
