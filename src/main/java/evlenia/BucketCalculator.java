/*
 * Sums the values of a SparseIntArray into three tallies (all entries, entries whose key is above
 * 16, and entries whose key is above 700) and returns them as a BucketCounts that can be
 * subtracted from another.
 */
package evlenia;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BucketCalculator {

    /**
     * Returns an object containing counts from the input bucket.
     */
    @NonNull
    public static BucketCounts computeCounts(@Nullable SparseIntArray[] bucketArray) {
        SparseIntArray bucket;
        int smallRequestCount = 0;
        int mediumRequestCount = 0;
        int bigRequestCount = 0;
        int i;

        // A null array or a null first slot yields all-zero counts; only element 0 of the array is
        // ever read.
        if (bucketArray == null || (bucket = bucketArray[0]) == null) {
            return new BucketCounts(smallRequestCount, mediumRequestCount, bigRequestCount);
        }

        for (i = 0; i < bucket.size(); i++) {
            int key = bucket.keyAt(i);
            int value = bucket.valueAt(i);

            smallRequestCount += value;

            // The thresholds overlap: a key above 700 also passes the 16 test, so entries {10:3,
            // 20:5, 800:2} give total 10, over16 7 and over700 2.
            if (key > 700) {
                bigRequestCount += value;
            }
            if (key > 16) {
                mediumRequestCount += value;
            }
        }

        return new BucketCounts(smallRequestCount, mediumRequestCount, bigRequestCount);

    }

    public static class BucketCounts {

        public int total;
        public int over16;
        public int over700;

        public BucketCounts(int smallRequestCount, int mediumRequestCount, int bigRequestCount) {
            total = smallRequestCount;
            over16 = mediumRequestCount;
            over700 = bigRequestCount;
        }

        /**
         * Subtracts field by field with plain int arithmetic into a new object, leaving both
         * operands unchanged; for example (10,7,2) minus (4,3,1) gives (6,4,1).
         */
        public BucketCounts subtract(BucketCounts counts) {
            int small = total - counts.getTotal();
            int medium = over16 - counts.getOver16();
            int big = over700 - counts.getOver700();

            return new BucketCounts(small, medium, big);
        }

        public int getOver16() {
            return over16;
        }

        public int getOver700() {
            return over700;
        }

        public int getTotal() {
            return total;
        }

    }
}
