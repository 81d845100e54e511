package evlenia;

import android.content.Context;

/** Another name for {@link NotificationHelper2}. */
public final class FeatureFlags2 {

    public static NotificationHelper2 getInstance() {
        return NotificationHelper2.getInstance();
    }

    /** A scene's result: its notification is closed. */
    public static void applyAction(Context context, int sceneId) {
        NotificationHelper2.getNotificationManager(context).cancel(sceneId);
    }
}
