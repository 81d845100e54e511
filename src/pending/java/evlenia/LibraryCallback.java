package evlenia;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Both states are passed, so implementations can react to a transition without storing the earlier
 * state.
 */
public interface LibraryCallback {
    /**
     * Called with the previous and current {@link RefreshState} for a given {@code adData}.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onEvent(@NonNull final AdData adData,
                 @NonNull final RefreshState previous,
                 @NonNull final RefreshState current);
}
