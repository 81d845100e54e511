package evlenia;

import androidx.annotation.Nullable;

/**
 * Reports either a result or a failure; both arguments may be null.
 */
public interface ResultOrFailureCallback {
    void onResult(@Nullable Result result);
    void onFailure(@Nullable Failure failure);
}
