package evlenia;

import androidx.annotation.NonNull;

/** Hears a shown Kwai ad: impression, failure to show, click, close, end of the video, reward. */
public interface KwaiAdListener {
    void onAdShow();

    void onAdShowFailed(@NonNull AdError error);

    void onAdClick();

    void onAdClose();

    void onAdPlayComplete();

    default void onRewardEarned() {
    }
}
