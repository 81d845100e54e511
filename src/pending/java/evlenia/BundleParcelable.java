/*
 * Pairs a key name with a Bundle and serializes the Bundle through a BufferBuilder. Each entry
 * becomes a two-field table of strings, and all entries are gathered into a vector inside one root
 * table, which finishes the buffer.
 */
package evlenia;

import android.os.Bundle;

public class BundleParcelable extends ConfigEntry {
    public final Bundle bundle;
    public final String keyName;

    public BundleParcelable(final String keyName, final Bundle bundle) {
        this.keyName = keyName;
        this.bundle = bundle;
    }

    // Writes each entry as a key/value table, then a root table holding the vector of entries.
    @Override
    public void writeBundle(final BufferBuilder bufferBuilder) {
        // The offset array is sized once from the Bundle, so the Bundle must not change while it
        // is being written.
        final int size = this.bundle.size();
        final int[] array = new int[size];
        int i = 0;
        for (final String key : this.bundle.keySet()) {
            // Every value is stored as text via String.valueOf, so a null value is written as the
            // string "null".
            final String value = String.valueOf(this.bundle.get(key));
            final int keyOffset = bufferBuilder.createString(key);
            final int valueOffset = bufferBuilder.createString(value);
            // Field 0 holds the key and field 1 the value. The trailing 0 is the default passed
            // with each offset.
            bufferBuilder.startTable(2);
            bufferBuilder.addFieldOffset(1, valueOffset, 0);
            bufferBuilder.addFieldOffset(0, keyOffset, 0);
            array[i] = bufferBuilder.endTable();
            ++i;
        }
        bufferBuilder.startVector(4, size, 4);
        // Entry offsets are appended from last to first with four-byte elements and alignment.
        for (int k = size - 1; k >= 0; --k) {
            bufferBuilder.appendOffset(array[k]);
        }
        final int vectorOffset = bufferBuilder.endVector();
        bufferBuilder.startTable(1);
        bufferBuilder.addFieldOffset(0, vectorOffset, 0);
        bufferBuilder.finish(bufferBuilder.endTable());
    }

    @Override
    public String getKey() {
        return this.keyName;
    }
}
