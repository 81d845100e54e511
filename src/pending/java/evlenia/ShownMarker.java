package evlenia;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers which keys have already been marked as shown.
 **/
public class ShownMarker {

    // A concurrent hash map is used for shared access
    public static final ConcurrentHashMap<String, Integer> shownKeys = new ConcurrentHashMap<String, Integer>();

    // Return true if the current key has already been marked by markShown()
    public static boolean wasShown() {
        String key = ActivityState.currentKey(false);
        return !TextUtils.isEmpty(key)
                ? shownKeys.containsKey(key) : false;
    }

    // Mark the current key as shown
    public static void markShown() {
        String key = ActivityState.currentKey(true);
        if (!TextUtils.isEmpty(key)) {
            shownKeys.put(key, 1);
        }
    }
}
