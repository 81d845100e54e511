package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Hears how a Kwai load ends: the bid id of the response and the ad, or the error. */
public interface KwaiAdLoadListener<T> {
    default void onAdLoadStart(@Nullable String bidId) {
    }

    void onAdLoadSuccess(@Nullable String bidId, @NonNull T ad);

    void onAdLoadFailed(@Nullable String bidId, @NonNull AdError error);
}
