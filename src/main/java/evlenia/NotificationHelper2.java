package evlenia;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cytabex.browser.R;
import com.cytabex.browser.model.SpeedInfo;

import sollato.AiCheckActivity;
import sollato.BatteryParticularsActivity;
import sollato.ClearDataActivity;
import sollato.HomeActivity;
import sollato.LoadingActivity2;
import sollato.QuizActivity2;
import sollato.SpeedTestActivity;
import sollato.TrafficStatsActivity;
import sollato.WarningActivity;

/** The app's notifications: the manager, whether they are allowed, their settings page, and closing one by id. */
public class NotificationHelper2 {

    static final String RESIDENT_CHANNEL = "resident";
    static final String SCENE_CHANNEL = "scene";

    private static final NotificationHelper2 instance = new NotificationHelper2();
    private static final String SPEED_CHANNEL_ID = "network_speed";
    private static final int SPEED_NOTIFICATION_ID = 203;
    private static final int SCENE_NOTIFICATION_ID = 202;

    public static NotificationHelper2 getInstance() {
        return instance;
    }

    public static NotificationHelper2 getNotificationHelper2() {
        return instance;
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean isSystemNotificationEnabled() {
        return NotificationManagerCompat.from(AppContext.get()).areNotificationsEnabled();
    }

    /** Opens the system page where the user allows the app's notifications. */
    public void openPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void requestPermission(Context context) {
        openPermissionSettings(context);
    }

    public void openSettings(Context context) {
        openPermissionSettings(context);
    }

    public int nextRequestCode() {
        return ViewUtils.INSTANCE.nextRequestCode();
    }

    /** Closes the notification of that id, once its page has been opened. */
    public void resetCounter(int notificationId) {
        getNotificationManager(AppContext.get()).cancel(notificationId);
    }

    /** Shows the live download and upload speed in an ongoing notification. */
    public void updateSpeed(Context context, long rxSpeed, long txSpeed) {
        NotificationManager manager = getNotificationManager(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(SPEED_CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(SPEED_NOTIFICATION_ID, new NotificationCompat.Builder(context, SPEED_CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_icon)
                .setContentTitle(new SpeedInfo(rxSpeed, txSpeed).formatSpeed())
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build());
    }

    /** Takes the live speed notification down; the next speed sample posts it afresh. */
    public void cancelPending(Context context) {
        getNotificationManager(context).cancel(SPEED_NOTIFICATION_ID);
    }

    /** Creates the channels of the resident notification and of the scenes. */
    public void initChannelMaps() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = getNotificationManager(AppContext.get());
        manager.createNotificationChannel(new NotificationChannel(RESIDENT_CHANNEL, RESIDENT_CHANNEL, NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel(SCENE_CHANNEL, SCENE_CHANNEL, NotificationManager.IMPORTANCE_HIGH));
    }

    /**
     * The resident notification the foreground service runs under: the tool bar of
     * {@code LayoutPermanentCollectionNotifyBinding} (layout {@code tsur}), whose icons and clear button open
     * their tools as the shortcut widget's buttons do; a click elsewhere opens the notification router.
     */
    public Notification createNotification(Context context, int notificationId, boolean isDefault) {
        initChannelMaps();
        Intent intent = new Intent(context, LoadingActivity2.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, isDefault ? 0 : notificationId, intent,
                ViewUtils.INSTANCE.pendingIntentFlags());
        RemoteViews toolBar = new RemoteViews(context.getPackageName(), com.manage.file.R.layout.tsur);
        int[] buttons = {com.manage.file.R.id.urwbsbor, com.manage.file.R.id.teot, com.manage.file.R.id.eubrru,
                com.manage.file.R.id.sbrsewuts, com.manage.file.R.id.rtwrw, com.manage.file.R.id.rowbr,
                com.manage.file.R.id.orbwrorr};
        Class<?>[] tools = {HomeActivity.class, BatteryParticularsActivity.class, SpeedTestActivity.class,
                TrafficStatsActivity.class, AiCheckActivity.class, QuizActivity2.class, ClearDataActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Intent tool = new Intent(context, tools[i]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            toolBar.setOnClickPendingIntent(buttons[i], PendingIntent.getActivity(context, nextRequestCode(), tool,
                    ViewUtils.INSTANCE.pendingIntentFlags()));
        }
        return new NotificationCompat.Builder(context, RESIDENT_CHANNEL)
                .setSmallIcon(R.mipmap.app_icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setCustomContentView(toolBar)
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .build();
    }

    /** Brings up the pop-up of a scene mode over other apps: a full-screen notification that opens the warning page. */
    public void showNotification(Context context, int mode, String tag) {
        initChannelMaps();
        Intent intent = new Intent(context, WarningActivity.class)
                .putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), mode)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent page = PendingIntent.getActivity(context, mode, intent, ViewUtils.INSTANCE.pendingIntentFlags());
        getNotificationManager(context).notify(SCENE_NOTIFICATION_ID, new NotificationCompat.Builder(context, SCENE_CHANNEL)
                .setSmallIcon(R.mipmap.app_icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentIntent(page)
                .setFullScreenIntent(page, true)
                .setAutoCancel(true)
                .build());
    }

    /** A scene page has come up: the next option scene waits its interval from now. */
    public void onActivityStart(Activity activity, int pageId) {
        AppState.lastShowTime = System.currentTimeMillis();
    }

    /** A switch that the ad results set; the settings read it before the settings store. */
    public void setValue(String key, Object value) {
        if (value instanceof Boolean) {
            StartupManager.getInstance().setFlag(key, (Boolean) value);
        }
    }
}
