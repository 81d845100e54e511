package evlenia;

import androidx.annotation.NonNull;

/** A Kwai ad loader for one kind of request; the Kwai SDK's loader manager builds it. */
public interface KwaiAdLoader<T extends BaseAdRequest> {
    void loadAd(@NonNull T request);
    void release();
}
