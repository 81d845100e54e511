/*
 * Provides a four-button shortcut widget. updateWidget builds one PendingIntent per button,
 * routing each either to StartupManager's default activity or to a fixed activity according to a
 * StartupManager switch. requestPinWidget asks the launcher to pin the widget; when pinning is
 * unavailable it shows a toast and, from a FragmentActivity, a guide dialog. onEnabled and
 * onDisabled log an event through EventTracker2 and store a boolean under a decoded key.
 * sendEnabledBroadcast sends a package-scoped broadcast when a stored flag is true. onReceive
 * rebuilds every placed instance when the incoming action matches a decoded string.
 * successCallback is a single static slot shared with setSuccessCallback and clearCallback.
 */
package sollato;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.manage.file.R;

import evlenia.EventTracker2;
import evlenia.MmkvPrefs;
import evlenia.NotificationHelper2;
import evlenia.PinWidgetGuideDialog;
import evlenia.StartupManager;
import evlenia.StringCipher;
import evlenia.ToastUtils2;

public class ShortcutWidgetProvider extends AppWidgetProvider {
    public static final String simpleName;

    /**
     * One static listener for the whole process, called from onEnabled only when non-null.
     */
    public static SuccessCallback successCallback;


    public interface SuccessCallback {
        /**
         * 当快捷工具添加到桌面成功时回调
         */
        void onSuccess();
    }
    static {
        simpleName = ShortcutWidgetProvider.class.getSimpleName();
    }

    /**
     * Falls back to showFallbackDialog both below Android O and when the launcher cannot pin. It
     * passes no result PendingIntent, so success is only seen through onEnabled.
     */
    public static void requestPinWidget(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = context.getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(context, ShortcutWidgetProvider.class);
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                appWidgetManager.requestPinAppWidget(myProvider,null,null);
            } else {
                showFallbackDialog(context);
            }
        } else {
            showFallbackDialog(context);
        }
    }

    /**
     * The toast always appears. The guide dialog needs a FragmentManager, so an application or
     * service context gets the toast alone.
     */
    public static void showFallbackDialog(Context context) {
        ToastUtils2.showResId(R.string.buruotewr);
        if (context instanceof FragmentActivity) {
            new PinWidgetGuideDialog().showGuide(((FragmentActivity)context).getSupportFragmentManager());
        }
    }

    /**
     * Nothing is sent when the stored flag is false or absent. setPackage restricts delivery to
     * receivers in this app.
     */
    public static void sendEnabledBroadcast(@NonNull Context mContext) {
        boolean isShow = (boolean) MmkvPrefs.get(mContext,StringCipher.decode(new byte[]{}
        , new byte[]{}), false);
        if (isShow) {
            Intent intent = new Intent(StringCipher.decode(new byte[]{}
                    , new byte[]{}));
            intent.setPackage(mContext.getPackageName());
            mContext.sendBroadcast(intent);
        }
    }

    /**
     * Logs the event before storing false, so the event is logged even if the write fails.
     */
    @Override
    public void onDisabled(Context context) {
        EventTracker2.sendThreeParamsG( StringCipher.decode(new byte[]{}
                , new byte[]{}), StringCipher.decode(new byte[]{}
                , new byte[]{}),StringCipher.decode(new byte[]{}
                , new byte[]{}));
        MmkvPrefs.put(context,StringCipher.decode(new byte[]{}
                , new byte[]{}), false);
    }

    /**
     * Order matters here: the callback fires first, then the event is logged, then true is stored.
     * A listener that reads the stored flag during onSuccess sees the old value.
     */
    @Override
    public void onEnabled(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        ComponentName componentName = new ComponentName(context, (Class<?>) ShortcutWidgetProvider.class);

        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

        if(appWidgetIds.length > 0){
            for (int appWidgetId:appWidgetIds){
            }
        }
        if (successCallback != null) {
            successCallback.onSuccess();
        }
        EventTracker2.sendThreeParamsG(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}
        , new byte[]{}),StringCipher.decode(new byte[]{}, new byte[]{}));
        MmkvPrefs.put(context,StringCipher.decode(new byte[]{}
                , new byte[]{}), true);
    }

    /**
     * super.onReceive runs first so the standard widget broadcasts still reach onUpdate, onEnabled
     * and onDisabled. equals is called on the decoded string, so a null action simply fails to
     * match.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        final String action = intent.getAction();
        if (StringCipher.decode(new byte[]{}
                , new byte[]{}).equals(action)) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            ComponentName componentName = new ComponentName(context, (Class<?>) ShortcutWidgetProvider.class);

            // Only instances of this provider are rebuilt; if none are placed, the array is empty
            // and nothing happens.
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            if (appWidgetIds.length > 0) {
                for (int appWidgetId : appWidgetIds) {
                    updateWidget(context, AppWidgetManager.getInstance(context), appWidgetId);
                }
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }
    /**
     * Four click targets are wired, and each PendingIntent takes a request code from
     * NotificationHelper2.nextRequestCode() instead of a constant. Intent equality ignores extras,
     * so two buttons whose intents target the same activity would otherwise share one
     * PendingIntent. With FLAG_UPDATE_CURRENT, the last extras written would then win for both
     * buttons.
     */
    @SuppressLint({"RemoteViewLayout"})
    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.ubosr);
        // The switch is read once, so all buttons built in this call follow the same routing.
        boolean isGuanren = StartupManager.getInstance().isSwitchOn(StringCipher.decode(new byte[]{}
                , new byte[]{}));

        Intent intent1;

        // Same target choice as SecondaryShortcutWidgetProvider: explicit default activity if set,
        // otherwise an implicit intent from a decoded action and three categories.
        if (StartupManager.getInstance().defaultActivity != null) {
            intent1 = new Intent(context, StartupManager.getInstance().defaultActivity);
        } else {
            intent1 = new Intent(StringCipher.decode(new byte[]{}
                    , new byte[]{}));
            intent1.addCategory(StringCipher.decode(new byte[]{}
                    , new byte[]{}));
            intent1.addCategory(StringCipher.decode(new byte[]{}
                    , new byte[]{}));
            intent1.addCategory(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        // This button always carries the int extra 24, plus one true and two false boolean extras.
        intent1.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), 24);
        intent1.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), true);
        intent1.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        intent1.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        // Computed once and reused for all four intents. When context is not an Activity, setFlags
        // replaces any existing flags on each intent with 268435456.
        boolean v7 = context instanceof Activity;
        if (!v7) {
            intent1.setFlags(268435456);
        }
        PendingIntent yinsizhengce = PendingIntent.getActivity(context, NotificationHelper2.getInstance().nextRequestCode(), intent1, this.getPendingIntentFlags());

        Intent kuaisuke;
        // With the switch on, this button opens the default activity with the int extra 2.
        // Otherwise it opens HomeActivity directly. The three extras after the branch are added on
        // both paths.
        if (isGuanren) {
            kuaisuke = new Intent(context, StartupManager.getInstance().defaultActivity);
            kuaisuke.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), 2);
            kuaisuke.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), true);
        } else {
            kuaisuke = new Intent(context, HomeActivity.class);
        }

        kuaisuke.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), true);
        kuaisuke.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        kuaisuke.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        if (!v7) {
            kuaisuke.setFlags(268435456);
        }
        PendingIntent xujidizhi = PendingIntent.getActivity(context, NotificationHelper2.getInstance().nextRequestCode(), kuaisuke, this.getPendingIntentFlags());

        Intent Xianji;
        // Same pattern as the previous button, but with the int extra 3 or
        // BatteryParticularsActivity.
        if (isGuanren) {
            Xianji = new Intent(context, StartupManager.getInstance().defaultActivity);
            Xianji.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), 3);
            Xianji.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), true);
        } else {
            Xianji = new Intent(context, BatteryParticularsActivity.class);
        }

        Xianji.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), true);
        Xianji.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        Xianji.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        if (!v7) {
            Xianji.setFlags(268435456);
        }
        PendingIntent huancun = PendingIntent.getActivity(context, NotificationHelper2.getInstance().nextRequestCode(), Xianji, this.getPendingIntentFlags());

        Intent hebingIntent;
        // Built like the first intent, including the implicit-intent fallback, but carries the int
        // extra 5.
        if (StartupManager.getInstance().defaultActivity != null) {
            hebingIntent = new Intent(context, StartupManager.getInstance().defaultActivity);
        } else {
            hebingIntent = new Intent(StringCipher.decode(new byte[]{}
                    , new byte[]{}));
            hebingIntent.addCategory(StringCipher.decode(new byte[]{}, new byte[]{}));
            hebingIntent.addCategory(StringCipher.decode(new byte[]{}
                    , new byte[]{}));
            hebingIntent.addCategory(StringCipher.decode(new byte[]{}
                    , new byte[]{}));
        }
        hebingIntent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), 5);
        hebingIntent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), true);
        hebingIntent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        hebingIntent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        if (!v7) {
            hebingIntent.setFlags(268435456);
        }
        PendingIntent hecing = PendingIntent.getActivity(context, NotificationHelper2.getInstance().nextRequestCode(), hebingIntent, this.getPendingIntentFlags());

        // Button-to-intent mapping: rturrwbe gets the HomeActivity/2 route, tsu gets the
        // BatteryParticularsActivity/3 route, brrros gets the extra-5 intent and rrbborre gets the
        // extra-24 intent.
        remoteViews.setOnClickPendingIntent(R.id.rturrwbe, xujidizhi);
        remoteViews.setOnClickPendingIntent(R.id.tsu, huancun);
        remoteViews.setOnClickPendingIntent(R.id.brrros, hecing);
        remoteViews.setOnClickPendingIntent(R.id.rrbborre, yinsizhengce);
        // Replaces the instance's whole view, so any click target not set above is lost.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }

    /**
     * FLAG_IMMUTABLE satisfies the Android 12 mutability requirement. FLAG_UPDATE_CURRENT
     * refreshes extras on a PendingIntent that matches both request code and intent.
     */
    public final int getPendingIntentFlags() {
        return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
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
        // Depends on StartupManager.appContext being set rather than on a passed context; a
        // missing key yields false.
        return (boolean) MmkvPrefs.get(StartupManager.appContext,StringCipher.decode(new byte[]{}
                , new byte[]{}), false);
    }
}
