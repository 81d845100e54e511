/*
 * Places a home-screen widget that shows or hides one view according to WidgetStateChecker and
 * opens a launch activity when tapped. requestPinWidget asks the launcher to pin it on Android O
 * and later. The system then calls onEnabled for the first instance, which fires the static
 * successCallback and stores true under a decoded preference key. onDisabled stores false under a
 * decoded key, onUpdate rebuilds each listed widget through updateWidget, and isWidgetEnabled
 * reads a stored flag back. setSuccessCallback, clearCallback and onEnabled share the one static
 * callback slot.
 */
package sollato;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.manage.file.R;

import evlenia.MmkvPrefs;
import evlenia.StartupManager;
import evlenia.StringCipher;
import evlenia.WidgetStateChecker;

/**
 * 快捷工具（二级）
 */
public class SecondaryShortcutWidgetProvider extends AppWidgetProvider {

    public static final String simpleName = SecondaryShortcutWidgetProvider.class.getSimpleName();

    /**
     * Static, so one listener is shared across the process; it stays set until clearCallback or
     * another setSuccessCallback replaces it.
     */
    public static SuccessCallback successCallback;
    /**
     * 成功回调
     */
    public interface SuccessCallback {
        /**
         * 当快捷工具添加到桌面成功时回调
         */
        void onSuccess();
    }

    /**
     * Does nothing below Android O or when the launcher reports pinning unsupported; unlike
     * ShortcutWidgetProvider there is no fallback dialog. The PendingIntent wraps an Intent with
     * no action or target.
     */
    public static void requestPinWidget(Context context){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            final AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            final ComponentName targetProvider = new ComponentName(context, SecondaryShortcutWidgetProvider.class);
            if(appWidgetManager.isRequestPinAppWidgetSupported()){
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,new Intent(),PendingIntent.FLAG_IMMUTABLE);
                appWidgetManager.requestPinAppWidget(targetProvider,null,pendingIntent);
            }
        }
    }

    /**
     * Runs when the first instance of this provider is placed. The callback runs before the flag
     * is written, so code inside onSuccess that reads the flag still sees the earlier value.
     */
    @Override
    public void onEnabled(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        ComponentName componentName = new ComponentName(context, (Class<?>) SecondaryShortcutWidgetProvider.class);

        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

        if(appWidgetIds.length > 0){
            for (int appWidgetId:appWidgetIds){

            }
        }
        if(successCallback != null){
            successCallback.onSuccess();
        }

        MmkvPrefs.put(context,StringCipher.decode(new byte[]{}
                , new byte[]{}),true);
    }

    /**
     * Runs after the last instance is removed and stores false under a decoded key.
     */
    @Override
    public void onDisabled(Context context) {
        MmkvPrefs.put(context,StringCipher.decode(new byte[]{}
                , new byte[]{}),false);
    }

    /**
     * Each id is rebuilt on its own; an empty array updates nothing.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * A new RemoteViews is built on every call and updateAppWidget replaces the widget's whole
     * view, so every setting must be reapplied here. For example, when isActive returns false,
     * wrwobsu is GONE and takes no layout space.
     */
    @SuppressLint({"RemoteViewLayout"})
    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.bbeur);
        if(WidgetStateChecker.isActive(context)){
            remoteViews.setViewVisibility(R.id.wrwobsu, View.VISIBLE);
        }else{
            remoteViews.setViewVisibility(R.id.wrwobsu, View.GONE);
        }

        Intent intent;

        // With a default activity set, the tap targets it explicitly; otherwise an implicit intent
        // is built from a decoded action and three decoded categories.
        if (StartupManager.getInstance().defaultActivity != null) {
            intent = new Intent(context, StartupManager.getInstance().defaultActivity);
        } else {
            intent = new Intent(StringCipher.decode(new byte[]{}
                    , new byte[]{}));
            intent.addCategory(StringCipher.decode(new byte[]{}
                    , new byte[]{}));
            intent.addCategory(StringCipher.decode(new byte[]{}
                    , new byte[]{}));
            intent.addCategory(StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        // The boolean extra is added after both branches, so the receiving activity gets it
        // whichever target was chosen.
        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), true);
        // Request code 0 plus FLAG_UPDATE_CURRENT means each rebuild reuses the matching
        // PendingIntent and overwrites its extras instead of creating a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,getPendingIntentFlags());

        remoteViews.setOnClickPendingIntent(R.id.rwre, pendingIntent);

        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * 清除回调
     */
    public static void clearCallback() {
        successCallback = null;
    }
    /**
     * 设置回调
     */
    public static void setSuccessCallback(SuccessCallback callback) {
        successCallback = callback;
    }

    /**
     * 读取已保存的启用标记，默认 false
     */
    public static boolean isWidgetEnabled(){
        // Reads through StartupManager.appContext rather than a passed context, so it depends on
        // that static field being set; a missing key yields the default false.
        return (boolean) MmkvPrefs.get(StartupManager.appContext,StringCipher.decode(new byte[]{}
                , new byte[]{}), false);
    }

    
    /**
     * FLAG_IMMUTABLE stops the launcher from altering the wrapped intent, and Android 12 and later
     * require a mutability flag. FLAG_UPDATE_CURRENT refreshes the extras of an existing matching
     * PendingIntent.
     */
    public final int getPendingIntentFlags() {
        return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
    }
}
