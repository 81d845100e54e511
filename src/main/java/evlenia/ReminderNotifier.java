/*
 * Posts one silent, low-priority reminder notification a limited number of times per day, and only
 * between 08:00 and 22:00. showReminder drives it: shouldShowReminder checks the hour window,
 * ReminderPolicy, a per-day counter kept in preferences and whether a reminder is still showing.
 * If FeatureFlags is enabled, ensureChannel prepares the channel and buildNotification wires in an
 * intent that opens the startup manager's default activity. The post time and the new count are
 * then saved for the next check. The NotificationManager is looked up once and cached.
 */
package evlenia;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.manage.file.R;

import java.util.Calendar;

public class ReminderNotifier {
    /**
     * The same id posts, cancels and detects an already visible reminder, so a new post replaces
     * the old one instead of stacking.
     */
    public static final int notificationId = 300;
    public static final int REQUEST_CODE = 301;
    public static final String channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public NotificationManager notificationManager;
    /**
     * Set by shouldShowReminder and then read by showReminder to store the incremented count, so
     * the check must run first.
     */
    public int reminderCount = 0;

    public final String ensureChannel(Context context) {
        String channelIds = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = getNotificationManager(context);
            // The channel is created once; later calls find it and return the id without changing
            // the user's channel settings.
            if (nm.getNotificationChannel(channelIds) == null) {
                NotificationChannel channel = new NotificationChannel(
                        channelIds,
                        channelIds,
                        NotificationManager.IMPORTANCE_LOW
                );
                channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                channel.enableVibration(false);
                channel.setShowBadge(true);
                channel.enableLights(false);
                channel.setBypassDnd(false);
                channel.setImportance(NotificationManager.IMPORTANCE_LOW);
                nm.createNotificationChannel(channel);
            }
        }
        return channelIds;
    }

    public final PendingIntent createContentIntent(Context context) {
        Intent intent = new Intent(context, StartupManager.getInstance().defaultActivity);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // A non-Activity context has no task to join, so starting an activity from it requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return PendingIntent.getActivity(context, REQUEST_CODE, intent, getPendingIntentFlags());
    }

    public static int getPendingIntentFlags() {
        // UPDATE_CURRENT refreshes the extras of a matching pending intent with this request code,
        // and newer Android versions require an explicit mutability flag.
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }

    public final boolean isInReminderHours() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        // This is a half-open window, so hours 8 through 21 pass: 21:59 is allowed and 22:00 is
        // not.
        return hour >= 8 && hour < 22;
    }

    public final boolean hasNoActiveNotification(Context context) {
        try {
            NotificationManager nm = getNotificationManager(context);
            // With no manager, the method reports a reminder as present, so nothing is posted.
            if (nm == null) return false;
            StatusBarNotification[] active = nm.getActiveNotifications();
            for (StatusBarNotification sbn : active) {
                if (sbn.getId() == notificationId) {
                    return false;
                }
            }
        } catch (Exception e) {
            // A failed query falls through to true and lets the reminder be posted.
            e.printStackTrace();
        }
        return true;
    }

    public final Notification buildNotification(Context context, String channelIds) {
        PendingIntent pendingIntent = createContentIntent(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelIds)
                .setSmallIcon(R.drawable.ic_reminder)
                .setSilent(true)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setNumber(1)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setContentTitle(context.getString(R.string.reminder_title))
                .setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));

        builder.setGroupSummary(false);
        // The reminder is grouped under its channel id as an ordinary member, not a summary.
        builder.setGroup(channelIds);

        return builder.build();
    }

    public void showReminder(Context context) {
        try {
            if (shouldShowReminder(context)) {
                FeatureFlags s = FeatureFlags.getInstance();
                if (s.isEnabled()) {
                    NotificationManager nm = getNotificationManager(context);
                    String channelIds = ensureChannel(context);
                    Notification notification = buildNotification(context, channelIds);
                    nm.notify(notificationId, notification);

                    long currentTime = System.currentTimeMillis();
                    // The timestamp lets the next shouldShowReminder tell whether the stored count
                    // belongs to today.
                    PrefsUtil.put(context, StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime);
                    // With today's count at 2, this stores 3; under the default limit of 3, the
                    // next check then returns false.
                    PrefsUtil.put(context, StringDecoder.decode(new byte[]{}, new byte[]{}), reminderCount + 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean shouldShowReminder(Context context) {
        // The cheap clock and policy checks run before any preference reads.
        if (!isInReminderHours()) return false;
        if (!ReminderPolicy.isAllowed(context)) return false;

        // A default of 0 means never shown, which falls on a different day and resets the counter.
        long lastShown = (long) PrefsUtil.get(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);

        long currentTime = System.currentTimeMillis();
        // The shown counter only carries over within the same day.
        if (DateUtil.isSameDay(currentTime, lastShown)) {
            reminderCount = (int) PrefsUtil.get(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        } else {
            // On a new day both the field and the stored counter restart at 0.
            reminderCount = 0;
            PrefsUtil.put(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        // The limit comes from startup settings and defaults to 3; a count equal to the limit
        // already blocks.
        int maxReminders = StartupManager.getInstance().getIntSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        if (reminderCount >= maxReminders) return false;
        // The last check keeps a reminder that is still visible from being posted again.
        return hasNoActiveNotification(context);
    }

    public final NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null) {
            Object service = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A non-matching service leaves the field null, so the lookup is retried on the next
            // call.
            notificationManager = service instanceof NotificationManager ? (NotificationManager) service : null;
        }
        return notificationManager;
    }

    public void cancelReminder(Context context) {
        NotificationManager nm = getNotificationManager(context);
        if (nm != null) {
            // This cancels by the same fixed id used when posting.
            nm.cancel(notificationId);
        }
    }
}
