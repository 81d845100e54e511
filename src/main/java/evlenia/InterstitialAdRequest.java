package evlenia;

import androidx.annotation.NonNull;

/** A Kwai interstitial request for one tag id. */
public class InterstitialAdRequest extends BaseAdRequest {

    public InterstitialAdRequest(@NonNull String tagId) {
        super(tagId);
    }
}
