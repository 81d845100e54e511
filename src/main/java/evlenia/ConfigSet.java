/*
 * Groups three records about one configured entry: a header with display and position values,
 * entry details such as name, URL, size and timestamps, and a small set of options. The outer
 * fields are public and not final, so any holder can swap a whole part after construction. Header
 * and EntryInfo fields are final and fixed once their constructor returns. Nothing here validates
 * input, so nulls and any numeric values are stored as given.
 */
package evlenia;

import java.util.List;

public class ConfigSet {

    public Header header;
    public EntryInfo entry;
    public Options flags;

    /**
     * Keeps the three parts by reference with no null checks, so a part built elsewhere stays
     * shared with whoever created it.
     */
    public ConfigSet(Header header, EntryInfo entry, Options flags) {
        this.header = header;
        this.entry = entry;
        this.flags = flags;
    }

    public static class Header {
        public final boolean active;
        public final byte mark;
        public final byte code;
        public final String origin;
        public final String path;
        public final String host;
        /**
         * weight is a short, so a caller narrowing from int must keep it within -32768 to 32767 or
         * the value wraps.
         */
        public final short weight;
        public final int depth;
        public final int height;
        public final boolean locked;
        public final boolean hidden;

        // Always left null; the matching constructor arguments are not stored
        public final String title = null;
        public final String subtitle = null;

        public Header(
                String title,
                String subtitle,
                boolean active,
                byte mark,
                byte code,
                String origin,
                String path,
                String host,
                long updatedTs,
                short weight,
                int depth,
                int height,
                int categoryId,
                String categoryName,
                boolean locked,
                boolean hidden,
                long firstSeen,
                String tag,
                String note) {
            this.active = active;
            this.mark = mark;
            this.code = code;
            this.origin = null;
            this.path = path;
            this.host = host;
            this.weight = weight;
            this.depth = depth;
            this.height = height;
            this.locked = locked;
            this.hidden = hidden;
        }

    }

    public static class EntryInfo {
        public final String name;
        public final String url;
        public final int size;
        public final String summary;
        public final String digest;
        public final String source;
        /**
         * createdAt and modifiedAt are stored as given; no order between them is checked.
         */
        public final long createdAt;
        public final long modifiedAt;
        public final short version;
        /**
         * The list is kept as passed, not copied, so later changes the caller makes to it show
         * through this final field.
         */
        public final List<String> tags;
        public final String category;
        public final String notes;
        public final String label;

        public EntryInfo(
                String name,
                String url,
                String scheme,
                String domain,
                int size,
                String summary,
                String type,
                String source,
                long createdAt,
                long modifiedAt,
                short version,
                List<String> tags,
                String category,
                String notes,
                String label) {
            this.name = name;
            this.url = url;
            this.size = size;
            this.summary = summary;
            this.digest = null;
            this.source = source;
            this.createdAt = createdAt;
            this.modifiedAt = modifiedAt;
            this.version = version;
            this.tags = tags;
            this.category = category;
            this.notes = notes;
            this.label = label;
        }

    }

    /**
     * Unlike the other two parts, these fields are mutable, so options can be toggled or
     * re-levelled on an existing ConfigSet without rebuilding it.
     */
    public static class Options {
        public boolean enabled;
        public boolean visible;
        public int level;

        public Options(String name, boolean enabled, boolean visible, int level) {
            this.enabled = enabled;
            this.visible = visible;
            this.level = level;
        }
    }

}
