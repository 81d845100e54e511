package evlenia;

import android.content.Context;

/** Browser preferences: the stored values, the count of loaded pages and the option flags. */
public final class AppPrefs {

    private static final AppPrefs INSTANCE = new AppPrefs();

    public int count;
    public int flags;

    public static AppPrefs getInstance() {
        return INSTANCE;
    }

    public Object get(Context context, String key, Object defaultObject) {
        return MmkvPrefs.get(context, key, defaultObject);
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
