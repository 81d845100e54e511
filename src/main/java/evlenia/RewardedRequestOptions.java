package evlenia;

/** Load request of {@link RewardedAd2} when a {@link FullScreenAd} loads it. */
public class RewardedRequestOptions extends LoadRequest {
}
