/*
 * Shows one push message in the way its display config selects and returns true only when a dialog
 * is shown. A null message or empty content stops before any logging. Otherwise a
 * "push_show_message" analytics event is logged whenever app notifications are enabled, whatever
 * the display type.
 */
package evlenia;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

public class PushNotificationHelper {
    public static boolean showNotification(Context context, PushMessage message, PushDisplayConfig config) {
        if (message == null) {
            return false;
        }
        if (TextUtils.isEmpty(message.content)) {
            return false;
        }
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsKeys.PARAM_SOURCE, "_push");
            bundle.putString(AnalyticsKeys.PARAM_ACTION, "push_show_message");
            bundle.putString(AnalyticsKeys.PARAM_PUSH_ID, message.pushId);
            bundle.putString(AnalyticsKeys.PARAM_STYLE, config.getStyle() + "");
            bundle.putString(AnalyticsKeys.PARAM_CHANNEL, config.getChannel());
            bundle.putString(AnalyticsKeys.PARAM_CATEGORY, message.category);
            bundle.putString(AnalyticsKeys.PARAM_MODE, "default");
            Analytics2.getInstance().logEvent(AnalyticsKeys.EVENT_PUSH, bundle);
        }
        // Type 1 shows a dialog through PushDialogHelper. Type 2 posts a notification through
        // NotificationHelper but still returns false. Any other type shows nothing.
        int displayType = config.getDisplayType();
        if (displayType != 1) {
            if (displayType == 2) {
                NotificationHelper.getInstance().post(context, message, config);
                return false;
            }
            return false;
        }
        PushDialogHelper.getInstance().show(context, message, config);
        return true;
    }
}
