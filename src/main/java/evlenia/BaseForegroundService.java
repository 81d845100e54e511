package evlenia;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A started service that runs in the foreground under the notification its subclass builds for each start. */
public abstract class BaseForegroundService extends Service {

    public static final String ACTION_DEFAULT = "evlenia.action.FOREGROUND_DEFAULT";

    @NonNull
    public abstract Notification buildNotification(String action, @Nullable Bundle extras);

    public abstract int getNotificationId();

    public abstract int getServiceType();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null && intent.getAction() != null ? intent.getAction() : ACTION_DEFAULT;
        Notification notification = buildNotification(action, intent != null ? intent.getExtras() : null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(getNotificationId(), notification, getServiceType());
        } else {
            startForeground(getNotificationId(), notification);
        }
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
