package evlenia;

import androidx.annotation.NonNull;

/** A Kwai rewarded-video request for one tag id. */
public class RewardAdRequest extends BaseAdRequest {

    public RewardAdRequest(@NonNull String tagId) {
        super(tagId);
    }
}
