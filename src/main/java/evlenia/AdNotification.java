/*
 * Immutable-reference holder for one ad notification: its format, click and dismiss
 * PendingIntents, timestamp and title are final, while both icons can be swapped after
 * construction.
 */
package evlenia;

import android.app.PendingIntent;
import android.graphics.Bitmap;

public class AdNotification {
    public final AdFormat kind;
    public final PendingIntent clickIntent;
    public final PendingIntent dismissIntent;
    public Bitmap smallIcon;
    public Bitmap largeIcon;
    public final long timestamp;
    public final String title;

    public AdNotification(AdFormat adFormat, PendingIntent clickIntent, PendingIntent dismissIntent,
                          Bitmap smallIcon, Bitmap largeIcon, long timestamp, String title) {

        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        // The constructor's adFormat argument is stored under the name kind.
        kind = adFormat;
        this.clickIntent = clickIntent;
        this.dismissIntent = dismissIntent;
        this.timestamp = timestamp;
        this.title = title;
    }
}
