/*
 * Supplies an optional text label; implementations may return null.
 */
package evlenia;

import androidx.annotation.Nullable;

public interface LabelProvider {
    @Nullable
    String getLabel();
}
