/*
 * Reads the fields of a flatbuffer-style table from a ByteBuffer. wrap locates the root table, and
 * each getter looks up its slot with offset() and returns null or 0 when that slot is absent.
 */
package evlenia;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Table view over a little-endian buffer.
 */
public final class RecordTable extends BaseHelper {

    public static RecordTable wrap(ByteBuffer wrap) {
        RecordTable table = new RecordTable();
        // Changes the byte order of the caller's buffer itself, not of a copy.
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        // For example, position 8 holding the int 16 places the table at 24.
        table.position = wrap.getInt(wrap.position()) + wrap.position();
        table.buffer = wrap;
        return table;
    }

    public FlatTable2 getTable(int j) {
        FlatTable2 entry = new FlatTable2();
        int o = offset(14);
        // j must stay below getCount(). Each element is a 4-byte relative offset that is followed
        // to the nested table.
        return o != 0 ? entry.assign(indirect(vector(o) + j * 4), buffer) : null;
    }

    public int getCount() {
        int o = offset(14);
        return o != 0 ? vectorLength(o) : 0;
    }

    public String getUrl() {
        int o = offset(12);
        return o != 0 ? readString(o + position) : null;
    }

    public short getVersion() {
        int o = offset(6);
        return o != 0 ? buffer.getShort(o + position) : 0;
    }

    public short getFlags() {
        int o = offset(8);
        return o != 0 ? buffer.getShort(o + position) : 0;
    }

    public int getSize() {
        int o = offset(10);
        return o != 0 ? buffer.getInt(o + position) : 0;
    }

    public long getTimestamp() {
        int o = offset(16);
        return o != 0 ? buffer.getLong(o + position) : 0;
    }

    public String getTags() {
        int o = offset(4);
        return o != 0 ? readString(o + position) : null;
    }
}
