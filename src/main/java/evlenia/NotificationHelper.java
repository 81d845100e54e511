/*
 * Builds and posts a notification for a native ad item, taking icons and channel from a per-module
 * config. showNotification looks up the config through findInfo, which falls back to
 * getDefaultConfig when the registry is null or has no entry for the module id. It then hands the
 * content text, both icons and a content intent built from the action to the inherited
 * buildNotification. One shared instance is created lazily by FACTORY and returned by getInstance.
 */
package evlenia;

import android.app.NotificationChannel;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationHelper extends BaseNotificationHelper {

    public static final LazyValue<NotificationHelper> FACTORY = new LazyValue<NotificationHelper>() {

        @Override
        public NotificationHelper compute() {
            return new NotificationHelper();
        }
    };

    public NotificationHelper() {
    }

    public void showNotification(Context context, NotificationAction action, NativeAdInfo nativeAdInfo) {
        NotificationCompat.BigTextStyle bigTextStyle;
        NotificationConfigRegistry registry = RegistryProvider.getRegistry();
        NotificationConfig module = findInfo(registry, nativeAdInfo.getModuleId());
        // The config's size field supplies the small icon resource id, and its count field
        // supplies the resource id decoded into the large bitmap.
        int smallIcon = module.size;
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), module.count);
        String content = nativeAdInfo.getContent();
        bigTextStyle = new NotificationCompat.BigTextStyle();
        // Notification channels exist only from Android O (API 26), so older releases pass no
        // channel object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = module.label;
            NotificationChannel channel = (NotificationChannel) module.channel;
            buildNotification(context, bigTextStyle, nativeAdInfo, null, content, smallIcon, largeIcon, createContentIntent(context, action, nativeAdInfo), channelId, channel);
        } else {
            buildNotification(context, bigTextStyle, nativeAdInfo, null, content, smallIcon, largeIcon, createContentIntent(context, action, nativeAdInfo), "", null);
        }
    }

    public NotificationConfig findInfo(NotificationConfigRegistry registry, int moduleId) {
        NotificationConfig module = registry == null ? null : registry.getConfig(moduleId);
        return module == null ? getDefaultConfig() : module;
    }

    public static NotificationHelper getInstance() {
        return FACTORY.get();
    }
}
