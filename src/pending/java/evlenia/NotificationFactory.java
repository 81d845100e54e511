/*
 * Builds a simple auto-cancelling notification from an AppInfo's title and text, using the small
 * icon from AppConfig settings. It also stores a timestamp that it reports back through
 * getTimestamp.
 */
package evlenia;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

@SuppressLint("LongLogTag")
public class NotificationFactory implements NotificationProvider {

    public long timestamp;

    public NotificationFactory(long timestamp, Bitmap parsedChannelIcon) {
        this.timestamp = timestamp;
    }

    @Override
    public Notification build2(Context context, AppInfo appInfo) {
        String channelId = "export";
        int channelIcon = AppConfig.settings.notification.getSmallIcon();

        Notification notification;
        // From Android O onward a notification must name a channel, so the builder is given the id
        // "export". Older versions have no channels and use the builder without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setAutoCancel(true) removes the notification when the user taps it.
            notification = new NotificationCompat.Builder(context, channelId)
                    .setAutoCancel(true)
                    .setSmallIcon(channelIcon)
                    .setContentTitle(appInfo.title)
                    .setContentText(appInfo.text)
                    .build();
        } else {
            notification = new NotificationCompat.Builder(context)
                    .setAutoCancel(true)
                    .setSmallIcon(channelIcon)
                    .setContentTitle(appInfo.title)
                    .setContentText(appInfo.text)
                    .build();
        }

        return notification;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
