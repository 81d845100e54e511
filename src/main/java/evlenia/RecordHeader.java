/*
 * Immutable holder for seven record header values, set once by the constructor and read through
 * public final fields.
 */
package evlenia;

public final class RecordHeader {
    public final int type;
    public final int size;
    public final int offset;
    public final int flags;
    public final int count;
    public final int id;
    public final byte[] payload;

    public RecordHeader(int type, int size, int offset, int flags, int count, int id, byte[] payload) {
        this.type = type;
        this.size = size;
        this.offset = offset;
        this.flags = flags;
        this.count = count;
        this.id = id;
        // The array is stored as given, not copied, so later changes by the caller show through
        // this final field.
        this.payload = payload;
    }
}
