package evlenia;

import android.app.Activity;

import androidx.annotation.NonNull;

/** A loaded Kwai ad: it can say whether it is still ready and show itself over an activity. */
public interface ShowableAd {
    boolean isReady();

    void show(@NonNull Activity activity);
}
