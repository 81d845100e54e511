/*
 * Home-screen widget that shows current memory usage as a progress bar and percentage, or an
 * alternate view when a clean happened recently. onUpdate and the custom broadcast in onReceive
 * both redraw through updateWidget. The single widget id that the broadcast path needs is kept in
 * Prefs2: onEnabled stores it and onDisabled resets it to -1. Tapping the widget opens
 * HomeActivity with fixed extras.
 */
package sollato;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.manage.file.R;

import evlenia.DeviceStats;
import evlenia.Prefs2;
import evlenia.StringDecoder;

public class ProgressWidgetProvider extends AppWidgetProvider {

    public static final String widgetClassName = ProgressWidgetProvider.class.getSimpleName();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int i : appWidgetIds) {
            updateWidget(context, appWidgetManager, i);
        }
    }

    /**
     * Builds the whole RemoteViews from scratch on every call, so each branch must set the
     * visibility of every view it depends on.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.rsrrrrbb);

        boolean needCleanMemory;
        // The default makes a widget with no recorded clean look as if the last clean was 30
        // minutes ago, so usage is shown at once.
        long lastCleanMemoryTime = (long) Prefs2.get(context, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), System.currentTimeMillis() - 30 * 60 * 1000);//init to 30 min ago
        // Usage is shown only when more than 3 minutes (180,000 ms) have passed since the last
        // clean. For example, a clean 2 minutes ago (120,000 ms) shows the alternate view, while
        // the 30-minute default (1,800,000 ms) shows the percentage.
        if (System.currentTimeMillis() - lastCleanMemoryTime > 3 * 60 * 1000) {
            needCleanMemory = true;
        } else {
            needCleanMemory = false;
        }

        if (needCleanMemory) {
            int percent = DeviceStats.instance.getMemoryUsagePercent(context);
            // Chooses between two progress bars by usage. For example, 72% uses the first bar,
            // while 50% and 40% use the second, since the test is strictly greater than 50.
            if (percent > 50) {
                views.setViewVisibility(R.id.stwr, View.VISIBLE);
                views.setViewVisibility(R.id.rbbowwsur, View.GONE);
                //set progress
                views.setProgressBar(R.id.stwr, 100, percent, false);
            } else {
                views.setViewVisibility(R.id.stwr, View.GONE);
                views.setViewVisibility(R.id.rbbowwsur, View.VISIBLE);
                //set progress
                views.setProgressBar(R.id.rbbowwsur, 100, percent, false);
            }

            views.setViewVisibility(R.id.utwswwr, View.GONE);
            views.setViewVisibility(R.id.wowwobosu, View.VISIBLE);
            // Percentage text is the integer followed by a decoded suffix.
            views.setTextViewText(R.id.wowwobosu, percent + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        } else {
            views.setViewVisibility(R.id.utwswwr, View.VISIBLE);
            views.setViewVisibility(R.id.wowwobosu, View.GONE);
            views.setViewVisibility(R.id.stwr, View.GONE);
            views.setViewVisibility(R.id.rbbowwsur, View.GONE);
        }

        // Opens HomeActivity with an integer extra of 2 and two boolean extras set to true, under
        // decoded keys.
        Intent onClick = new Intent(context, HomeActivity.class);
        onClick.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), 2);
        onClick.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), true);
        onClick.putExtra(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), true);
        // The request code is fixed at 101, so every widget shares one PendingIntent.
        // FLAG_UPDATE_CURRENT replaces its extras with these on each update.
        PendingIntent pending = PendingIntent.getActivity(context, 101, onClick, pendingIntentFlags());
        views.setOnClickPendingIntent(R.id.bbuwsubsr, pending);

        //update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    public static void ignore(Intent intent) {
    }

    /**
     * Immutable so the system cannot alter the intent, and update-current so that re-created
     * intents refresh the extras.
     */
    public static int pendingIntentFlags(){
        return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
    }

    @Override
    public void onEnabled(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, ProgressWidgetProvider.class);
        int[] mAppWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        // All ids are written under the same key, so with several widgets only the last id in the
        // array is kept.
        if (mAppWidgetIds.length > 0) {
            //save the app widget id to local
            for (int id : mAppWidgetIds) {
                Prefs2.put(context, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), id);
            }
        }
    }

    @Override
    public void onDisabled(Context context) {
        // Resets the stored id to -1 once the last widget is removed, which turns off the
        // broadcast-driven refresh in onReceive.
        Prefs2.put(context, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), -1);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass still dispatches the standard widget broadcasts, such as onUpdate and
        // onEnabled, before the custom action is checked.
        super.onReceive(context, intent);

        String action = intent.getAction();
        int appWidgetId = (int) Prefs2.get(context, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), -1);
        // Refreshes only the one stored widget, and only for the decoded custom action while a
        // widget id is recorded.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) && appWidgetId != -1) {
            updateWidget(context, AppWidgetManager.getInstance(context), appWidgetId);
        }
    }
}
