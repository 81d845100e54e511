package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps what a Kwai load returned for the MAX adapter: the ad, or the error. A later show reads
 * them; the listener is replaced on every load.
 */
public abstract class BaseKwaiAdListener<T> implements KwaiAdLoadListener<T> {

    @NonNull
    public final AdLogger logger;
    @Nullable
    public T ad;
    @Nullable
    public AdError error;

    protected BaseKwaiAdListener(@NonNull AdLogger logger) {
        this.logger = logger;
    }

    @Override
    public void onAdLoadStart(@Nullable String bidId) {
        logger.logInfo(getAdNetworkName() + " onAdLoadStart");
    }

    @Override
    public void onAdLoadSuccess(@Nullable String bidId, @NonNull T ad) {
        logger.logInfo(getAdNetworkName() + " onAdLoadSuccess");
        this.ad = ad;
        this.error = null;
    }

    @Override
    public void onAdLoadFailed(@Nullable String bidId, @NonNull AdError error) {
        logger.logInfo(getAdNetworkName() + " onAdLoadFailed " + error);
        this.ad = null;
        this.error = error;
    }

    @NonNull
    public abstract String getAdNetworkName();
}
