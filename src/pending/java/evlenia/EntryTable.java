/*
 * Serializes a list of ReportData into a flatbuffer-style table through BufferBuilder. For each
 * entry it first creates the strings, then opens an 11-slot table, fills the slots and keeps the
 * returned offset. Finally it writes those offsets as a vector inside a one-field root table and
 * finishes the buffer.
 */
package evlenia;

import java.util.List;

/**
 * Config entry that writes its report data as a table vector.
 */
public class EntryTable extends ConfigEntry {

    public final List<ReportData> entries;
    public final String name;


    public EntryTable(String name, List<ReportData> entries) {
        this.entries = entries;
        this.name = name;
    }

    @Override
    public void writeTo(final BufferBuilder q) {
        // A null list writes nothing and leaves the builder unfinished, while an empty list still
        // writes an empty vector and a root table.
        if (entries == null) {
            return;
        }
        final int length = entries.size();
        final int[] b = new int[length];
        for (int i = 0; i < length; i++) {
            final ReportData s = entries.get(i);
            final int port = s.code;
            // All strings are created before startTable, so no other object is written while the
            // table is open.
            int nativeCode = q.createString(s.name);
            final String fileName = String.valueOf(port);
            int objectField = q.createString(fileName);
            final String path = "";
            int id = q.createString(path);
            // The cast keeps only the low eight bits; for example, level 300 becomes 44.
            final byte dbFileName = (byte) s.level;
            final long timestamp = s.timestamp;
            int size = s.size;
            final String query = s.source;
            int message = q.createString(query);
            final String contentType = s.detail;
            int method = q.createString(contentType);
            String content = s.content;
            int referenceDate = q.createString(content);
            String payload = StringDecoder.decode(new byte[]{114}, new byte[]{});
            int pathRef = q.createString(payload);
            q.startTable(11);
            final long topElement = timestamp;
            q.addLongField(2, topElement, 0L);
            q.addOffsetField(10, pathRef, 0);
            q.addOffsetField(9, referenceDate, 0);
            q.addOffsetField(8, method, 0);
            q.addOffsetField(7, message, 0);
            q.addIntField(6, size, 0);
            q.addOffsetField(5, id, 0);
            q.addIntField(4, 0, 0);
            q.addOffsetField(1, objectField, 0);
            q.addOffsetField(0, nativeCode, 0);
            q.addByteField(3, dbFileName, 0);
            b[i] = q.endTable();
        }
        q.startVector(4, length, 4);
        // Offsets are added last to first for this back-to-front builder, so b[0] ends up as
        // element 0. For length 3, the adds are b[2], b[1], b[0].
        for (int i = length - 1; i >= 0; i--) {
            q.addOffset(b[i]);
        }
        int size = q.endVector();
        q.startTable(1);
        q.addOffsetField(0, size, 0);
        q.finish(q.endTable());
    }

    @Override
    public final String getName() {
        return name;
    }
}
