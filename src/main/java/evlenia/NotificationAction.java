package evlenia;

import android.content.Intent;

/** Where a click on a notification leads. */
public class NotificationAction {
    public final Intent intent;

    public NotificationAction(Intent intent) {
        this.intent = intent;
    }
}
