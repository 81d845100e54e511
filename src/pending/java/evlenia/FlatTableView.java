package evlenia;

import java.nio.ByteBuffer;

// Read-only view of a table stored in a ByteBuffer; absent fields have a zero offset.
public final class FlatTableView extends BaseHelper {
    /**
     * Call this before any getter. The buffer is kept, not copied.
     */
    public FlatTableView init(final int _i, final ByteBuffer _bb) {
        _position = _i;
        _buffer = _bb;
        return this;
    }

    public String getText() {
        // Slot 6 is the second field, after label at 4.
        int offset = offset(6);
        return offset != 0 ? read_string(offset + _position) : null;
    }

    public byte getFlag() {
        int offset = offset(8);
        // An absent flag reads as 0, the same as a stored zero.
        return offset != 0 ? _buffer.get(offset + _position) : 0;
    }

    public String getLabel() {
        int offset = offset(4);
        return offset != 0 ? read_string(offset + _position) : null;
    }
}
