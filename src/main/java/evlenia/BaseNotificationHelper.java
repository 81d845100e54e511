package evlenia;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.la.m.LamActivity;
import com.manage.file.R;

/** Posts the notifications of push messages and closes notifications by id. */
public abstract class BaseNotificationHelper {

    static final String DEFAULT_CHANNEL = "push";
    static final int NOTIFICATION_ID_BASE = 1000;

    public abstract void showNotification(Context context, NotificationAction action, NativeAdInfo nativeAdInfo);

    /** Posts a push message; a click opens the push click page with the message. */
    public void post(Context context, PushMessage message, PushDisplayConfig config) {
        showNotification(context, new NotificationAction(createClickIntent(context, message, config)), message);
    }

    public void cancel(int notificationId) {
        NotificationManagerCompat.from(AppContext.get()).cancel(notificationId);
    }

    /** The push click page's intent for a message, with what it logs and the message itself. */
    public Intent createClickIntent(Context context, PushMessage message, PushDisplayConfig config) {
        return new Intent(context, LamActivity.class)
                .putExtra("extra_arg1", message.category)
                .putExtra("extra_arg2", config.getStyle())
                .putExtra("extra_uri", message.uri)
                .putExtra("extra_id", message.pushId)
                .putExtra("extra_arg3", config.getChannel())
                .putExtra("extra_arg4", PushExtraParser.write(message))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public PendingIntent createContentIntent(Context context, NotificationAction action, NativeAdInfo nativeAdInfo) {
        return PendingIntent.getActivity(context, ViewUtils.INSTANCE.nextRequestCode(), action.intent,
                ViewUtils.INSTANCE.pendingIntentFlags());
    }

    public NotificationConfig getDefaultConfig() {
        Object channel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = new NotificationChannel(DEFAULT_CHANNEL, DEFAULT_CHANNEL, NotificationManager.IMPORTANCE_DEFAULT);
        }
        return new NotificationConfig(R.mipmap.app_icon, R.mipmap.app_icon, DEFAULT_CHANNEL, channel);
    }

    /** Posts the notification; with no title given it carries the app's name. */
    public void buildNotification(Context context, NotificationCompat.BigTextStyle style, NativeAdInfo nativeAdInfo,
                                  CharSequence title, String content, int smallIcon, Bitmap largeIcon,
                                  PendingIntent contentIntent, String channelId, NotificationChannel channel) {
        NotificationManager manager = NotificationHelper2.getNotificationManager(context);
        if (channel != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setLargeIcon(largeIcon)
                .setContentTitle(title != null ? title : context.getString(R.string.app_name))
                .setContentText(content)
                .setStyle(style.bigText(content))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFICATION_ID_BASE + ViewUtils.INSTANCE.nextRequestCode(), notification);
    }
}
