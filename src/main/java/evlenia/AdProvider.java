/*
 * Abstract ad source that exposes its AdContent through get/set and a load step, plus a nested
 * listener interface with callbacks for clicks, impressions, video start/progress/end, dislike
 * presses, Cookie2 errors and deeplink results.
 */
package evlenia;

import android.view.View;

public abstract class AdProvider {
    public abstract AdContent getContent();
    public abstract void setContent(AdContent ad);
    public abstract void load();

    public interface AdEventListener {
        void onAdClicked(View view);
        void onAdImpressed();
        void onAdVideoStart();
        void onAdVideoProgress(int progress);
        void onAdVideoEnd();
        void onAdDislikeButtonClick();
        void onAdError(Cookie2 internalError);
        void onDeeplinkCallback(boolean success);
    }
}
