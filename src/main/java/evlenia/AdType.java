package evlenia;

/** The ad kinds a settings entry ({@link AdFormat}) describes. */
public enum AdType {
    INTERSTITIAL,
    NATIVE,
    REWARD_INTER
}
