package evlenia;

/** Load request of {@link RewardedAd2} when a {@link Track} loads it. */
public class RewardedLoadRequest extends LoadRequest {
}
