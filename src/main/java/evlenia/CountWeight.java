/*
 * Immutable pair of an int count and a float weight with value equality. equals and hashCode both
 * judge the float by its bit pattern, so the two stay consistent for hashing.
 */
package evlenia;

import androidx.annotation.Nullable;

public final class CountWeight {

    public static final int NONE = 0;

    public final int count;
    public final float weight;

    public CountWeight(final int count, final float weight) {
        this.count = count;
        this.weight = weight;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final CountWeight other = (CountWeight) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which matches
        // floatToIntBits in hashCode.
        return (count == other.count && Float.compare(other.weight, weight) == 0);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + count;
        result = 31 * result + Float.floatToIntBits(weight);
        return result;
    }
}
