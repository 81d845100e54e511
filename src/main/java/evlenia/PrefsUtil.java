package evlenia;

import android.content.Context;

/** Another name for {@link Prefs2}. */
public final class PrefsUtil {

    public static Object get(Context context, String key, Object defaultObject) {
        return Prefs2.get(context, key, defaultObject);
    }

    public static void put(Context context, String key, Object object) {
        Prefs2.put(context, key, object);
    }
}
