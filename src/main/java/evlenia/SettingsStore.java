package evlenia;

import android.content.Context;
import android.content.SharedPreferences;

/** {@link PrefsStore} under the name the guide and the tracker use. */
public final class SettingsStore {

    public static PrefsStore getInstance() {
        return PrefsStore.getInstance();
    }

    public static SharedPreferences getPreferences() {
        return AppContext.get().getSharedPreferences(PrefsStore.PREFS_NAME, Context.MODE_PRIVATE);
    }
}
