/*
 * A mutable holder that pairs a code, level and rank with a display name; the fields are public,
 * so the getters are not the only way to read them.
 */
package evlenia;

public class LevelInfo {
    public int code;
    public int level;
    public int rank;
    public String displayName;

    public LevelInfo(int code, int level, int rank,  String displayName) {
        this.code = code;
        this.level = level;
        this.rank = rank;
        this.displayName = displayName;
    }

    public int getRank() {
        return rank;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getLevel() {
        return level;
    }
}
