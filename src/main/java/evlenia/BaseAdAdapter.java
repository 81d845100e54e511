package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps what a Kwai load returned for the AdMob adapter: the ad, or the error; the adapter shows
 * the ad from it later.
 */
public abstract class BaseAdAdapter implements KwaiAdLoadListener<Object> {

    @Nullable
    public Object adResult;
    @Nullable
    public AdError loadError;

    @Override
    public void onAdLoadStart(@Nullable String bidId) {
        android.util.Log.i("KwaiAdmobAdapter", getAdName() + " onAdLoadStart");
    }

    @Override
    public void onAdLoadSuccess(@Nullable String bidId, @NonNull Object ad) {
        adResult = ad;
        loadError = null;
    }

    @Override
    public void onAdLoadFailed(@Nullable String bidId, @NonNull AdError error) {
        adResult = null;
        loadError = error;
    }

    @NonNull
    public String getAdName() {
        return getClass().getSimpleName();
    }

    @NonNull
    public String getSdkVersion() {
        return com.kwai.network.sdk.KwaiAdSDK.getSDKVersion();
    }
}
