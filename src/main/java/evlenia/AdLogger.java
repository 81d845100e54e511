package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Where a Kwai mediation adapter's listeners write their log lines. */
public interface AdLogger {
    void logInfo(@NonNull String message);

    void logError(@NonNull String message, @Nullable Throwable throwable);
}
