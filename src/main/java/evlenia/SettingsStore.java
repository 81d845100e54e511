package evlenia;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored settings ({@link Prefs2}, and the preference file of {@link PrefsStore}) under the name the guide and the tracker use. */
public final class SettingsStore {

    private static final SettingsStore instance = new SettingsStore();

    public static SettingsStore getInstance() {
        return instance;
    }

    public static SharedPreferences getPreferences() {
        return AppContext.get().getSharedPreferences(PrefsStore.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void put(Context context, String key, Object value) {
        Prefs2.put(context, key, value);
    }
}
