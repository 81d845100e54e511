package evlenia;

/**
 * Reads the text fields of a {@link Record}, only for records of type 1.
 */
public final class RecordStrings {
    @CanBeNull
    public static final String detailText(@NotNull Record record) {
        if (record.getType() != 1) {
            return null;
        }
        return record.getDetailText();
    }

    @CanBeNull
    public static final String primaryText(@NotNull Record record) {
        if (record.getType() != 1) {
            return null;
        }
        return record.getPrimaryText();
    }

    @CanBeNull
    public static final String secondaryText(@NotNull Record record) {
        if (record.getType() != 1) {
            return null;
        }
        return record.getSecondaryText();
    }
}
