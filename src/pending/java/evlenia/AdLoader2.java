package evlenia;

import androidx.annotation.NonNull;

public interface AdLoader2<T extends AdRequest> {
    void loadAd(@NonNull T request);
    void release();
}
