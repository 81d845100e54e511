/*
 * Each static getter returns the matching Record text only when getType() is 1, and null for any
 * other type.
 */
package evlenia;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * Reads the text fields of a {@link Record}, only for records of type 1.
 */
public final class RecordStrings {
    @Nullable
    public static final String detailText(@NotNull Record record) {
        // Checked on every call, so a type 2 record yields null here even if its text is set.
        if (record.getType() != 1) {
            return null;
        }
        return record.getDetailText();
    }

    @Nullable
    public static final String primaryText(@NotNull Record record) {
        if (record.getType() != 1) {
            return null;
        }
        return record.getPrimaryText();
    }

    @Nullable
    public static final String secondaryText(@NotNull Record record) {
        if (record.getType() != 1) {
            return null;
        }
        return record.getSecondaryText();
    }
}
