/*
 * Reads a typed value from a Bundle, returning the default when the key is empty, the bundle is
 * null or the key is absent.
 */
package evlenia;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class BundleUtils {

    @Nullable
    public static <T> T getValue(@Nullable Bundle bundle, @Nullable String key, @Nullable T defaultValue) {
        if (TextUtils.isEmpty(key) || bundle == null || !bundle.containsKey(key)) {
            return defaultValue;
        }
        try {
            // The cast is unchecked because of erasure, so a value of another type is not caught
            // here but fails where the caller uses it.
            return (T) bundle.get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

}
