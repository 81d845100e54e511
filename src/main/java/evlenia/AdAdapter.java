package evlenia;

import android.app.Activity;

/**
 * One ad network's way to load and show an ad for {@link FullScreenAd} and {@link Track}. Each
 * adapter reports through the listeners its ad kind has.
 */
public interface AdAdapter {

    void load(LoadRequest request);

    void show(Activity activity);

    String getAdType();

    default void setLoadListener(AdLoadListener listener) {
    }


    default void setShowListener(AdShowListener listener) {
    }

    default void setShowListener(ShowListener listener) {
    }


    default ResponseInfo getResponseInfo() {
        return null;
    }

    default void setAdUnitId(String adUnitId) {
    }

    default void setCustomData(String customData) {
    }
}
