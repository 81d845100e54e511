package evlenia;

import androidx.annotation.NonNull;

import java.util.List;

/** The answer to a runtime permission request made through {@link StringChecks}. */
public interface PermissionCallback {

    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
