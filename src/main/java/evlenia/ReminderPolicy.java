package evlenia;

import android.content.Context;

/** When the reminder may be posted: only while the user is away from the app. */
public final class ReminderPolicy {

    public static boolean isAllowed(Context context) {
        return !AppState.getInstance().isForeground();
    }
}
