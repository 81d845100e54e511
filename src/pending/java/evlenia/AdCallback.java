package evlenia;

import androidx.annotation.NonNull;

public interface AdCallback {
    void onAdLoaded(@NonNull AdData adData);
}
