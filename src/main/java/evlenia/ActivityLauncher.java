/*
 * Routes numbered task types to screens and callbacks, and keeps the static state those routes
 * share. A three-entry task catalogue is built lazily into a list and a map keyed by type. An
 * ordered queue of task ids is read from MmkvPrefs as a JSON array, handed out one at a time by
 * pollNextTaskId and pruned by removeTaskId. dispatchTaskClick turns a chosen id into an activity
 * start, a widget pin request or a call to one of the registered static listeners, and those
 * listener branches do nothing until callers set them. All fields are static, so every caller in
 * the process shares one queue, one catalogue and one listener of each kind.
 */
package evlenia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import sollato.BatteryParticularsActivity;
import sollato.HomeActivity;
import sollato.BrowserActivity;
import sollato.LaunchActivity;
import sollato.QuizActivity2;
import sollato.ShortcutWidgetProvider;
import sollato.WebViewActivity;

import com.google.gson.Gson;
import com.manage.file.R;
import com.manage.file.db.bean.TaskInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ActivityLauncher {

    public static final int TASK_TYPE_16 = 16;
    public static final int TASK_TYPE_17 = 17;
    public static final int TASK_TYPE_18 = 18;
    public static final int TASK_TYPE_19 = 19;
    public static final int TASK_TYPE_27 = 27;
    public static final int TASK_TYPE_33 = 33;

    public static final int TASK_TYPE_3 = 3;
    public static final int TASK_TYPE_4 = 4;
    public static final int TASK_TYPE_5 = 5;
    public static final int TASK_TYPE_6 = 6;
    public static final int TASK_TYPE_7 = 7;
    public static final int TASK_TYPE_8 = 8;
    public static final int TASK_TYPE_21 = 21;
    public static final int TASK_TYPE_2 = 2;


    public static final int TASK_TYPE_22 = 22;
    public static final int TASK_TYPE_24 = 24;
    public static final int TASK_TYPE_25 = 25;
    public static final int TASK_TYPE_26 = 26;
    public static final int TASK_TYPE_28 = 28;



    /**
     * Start of the timed operation in epoch milliseconds; zero means nothing is being timed, and
     * reportDuration puts it back to zero after reporting.
     */
    public static long startTimeMillis;
    public static long lastEventTime;
    public static long lastIntentTime;
    /**
     * In-memory queue consumed from the front by pollNextTaskId; once drained it is replaced with
     * a fresh list from loadTaskIds, so the stored ids are handed out again in order.
     */
    public static List<Integer> pendingTaskIds = new ArrayList<>();
    /**
     * Filled together with taskList by initTasks; both stay null until the first lookup.
     */
    public static HashMap<Integer, TaskInfoBean> taskById;
    public static Gson listSerializer = new Gson();
    public static List<TaskInfoBean> taskList;

    public interface OnTaskIdListener{
        void onTaskId(int taskId);
    }
    /**
     * Called by dispatchTaskClick with every id it receives, including ids no case handles, before
     * the id is acted on.
     */
    public static OnTaskIdListener taskIdListener = null;


    public interface OnFinishListener {
        void onFinish();
    }

    /**
     * Invoked by dispatchTaskClick for TASK_TYPE_5 when StartupManager reports enabled; it can be
     * set through either setter below.
     */
    public static OnFinishListener finishListener;

    public static void setFinishListener(OnFinishListener finishListener) {
        ActivityLauncher.finishListener = finishListener;
    }

    /**
     * Writes the same field as setFinishListener, so whichever of the two is called last wins.
     */
    public static void setOpenSettingsAction(OnFinishListener finishListener) {
        setFinishListener(finishListener);
    }

    /**
     * Report the time elapsed since the recorded start of an operation and clear the start time
     * @param type Operation type
     */
    public static synchronized void reportDuration(String type, String currentSessionId) {
        // A zero start means nothing is being timed, so a second call without a new start reports
        // nothing.
        if(startTimeMillis == 0) {
            return;
        }
        // Example: a start of 10,000 ms and a current time of 13,500 ms sends a duration of 3,500
        // ms.
        EventTracker2.sendStringLongString(type, System.currentTimeMillis() - startTimeMillis, currentSessionId);
        // Clearing inside the synchronized method means two threads cannot both report the same
        // start.
        startTimeMillis = 0;
    }

    public static void launch(String type, String currentSessionId) {
        reportDuration(type, currentSessionId);
    }

    public static void logEvent(String name, String action) {
        EventLogger.logActionEvent(name, action, null);
    }

    public static void startWebViewActivity(Context context, String title, String startUrl, String updateUrl) {
        // While StartupManager.isPending is set, the request is dropped, not queued.
        if(StartupManager.isPending) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(StringCipher.decode(new byte[] {}, new byte[] {}), title);
        intent.putExtra(StringCipher.decode(new byte[] {},
                new byte[] {}), startUrl);
        intent.putExtra(StringCipher.decode(new byte[] {},
                new byte[] {}), updateUrl);
        // Starting an activity from a non-Activity context, such as an application or service
        // context, needs FLAG_ACTIVITY_NEW_TASK, or Android throws at startActivity.
        if(!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startBrowserActivity(Context context, boolean showMainPage, boolean showResetPage, String successUrl) {
        if(StartupManager.isPending) {
            return;
        }
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(StringCipher.decode(new byte[] {}, new byte[] {}), showMainPage);
        intent.putExtra(StringCipher.decode(new byte[] {}, new byte[] {}), showResetPage);
        intent.putExtra(StringCipher.decode(new byte[] {},
                new byte[] {}), successUrl);
        if(!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openSettingsPage(Context context){
        Intent intent=new Intent(context, LaunchActivity.class);
        if(!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public interface OnRefreshListener{
        void onRefresh();
    }
    public static OnRefreshListener refreshListener;

    public static void setRefreshListener(OnRefreshListener refreshListener) {
        ActivityLauncher.refreshListener = refreshListener;
    }

    /**
     * Six hours in milliseconds: 6 * 3600 * 1000 = 21,600,000, which fits in an int.
     */
    private static final int REFRESH_INTERVAL = 6 * 3600 * 1000;
    /**
     * Returns null for any type outside the catalogue built by initTasks, for example
     * TASK_TYPE_16.
     */
    public static TaskInfoBean getTaskInfo(int taskType) {
        if(taskById == null) {
            initTasks();
        }
        return taskById.get(taskType);
    }

    public static TaskInfoBean getTaskById(int taskType) {
        return getTaskInfo(taskType);
    }

    /**
     * The same list instance is returned on every call and initTasks refills it in place, so
     * callers holding it see a rebuild.
     */
    public static List<TaskInfoBean> getTasks() {
        if(taskList == null) {
            initTasks();
        }
        return taskList;
    }

    /**
     * Get the Id of the next available task
     * @return Task Id, or -1 if there is none
     */
    public static int pollNextTaskId(Context context) {
        List<Integer> taskIds = loadTaskIds(context);
        if (taskIds == null || taskIds.size() <= 0) {
            return -1;
        }
        // The queue is refilled from storage only once it is drained, and the loaded list becomes
        // the queue itself.
        if(pendingTaskIds.size() == 0) {
            pendingTaskIds = taskIds;
        }
        // pendingTaskIds is non-empty here because taskIds has at least one element, so remove(0)
        // always has an element to take. Example: a stored [2, 3, 5] yields 2, then 3, then 5,
        // then 2 again after a reload.
        int taskId = pendingTaskIds.size() > 0 ? pendingTaskIds.get(0):-1;
        pendingTaskIds.remove(0);
        return taskId;
    }

    public static void removeTaskId(Context context, int taskId) {

        List<Integer> taskIds = loadTaskIds(context);
        if(taskIds == null) {
            return;
        }
        // Integer.valueOf selects List.remove(Object), which deletes the first matching value;
        // passing the int would call remove(int) and delete by position instead.
        taskIds.remove(Integer.valueOf(taskId));
        // The remaining ids are serialized by Gson as a JSON array and written back to MmkvPrefs.
        String json = listSerializer.toJson(taskIds);
        MmkvPrefs.put(context, StringCipher.decode(new byte[] {}, new byte[] {}), json);
        // The in-memory queue is pruned too, so the removed id is not handed out by a later poll.
        if(pendingTaskIds != null) {
            pendingTaskIds.remove(Integer.valueOf(taskId));
        }
    }

    /**
     * Load the stored task ids
     * @return Task ids, or null if there are none
     */
    public static List<Integer> loadTaskIds(Context context) {

        List taskIds;

        // The default is the current time, so when no stamp is stored the elapsed time is about
        // zero and the stored-list branch is taken.
        Long lastRefreshTime = (Long) MmkvPrefs.get(
                context, StringCipher.decode(new byte[] {}, new byte[] {}), System.currentTimeMillis());
        String json;
        // Inside the six-hour window the JSON is read from storage under one of two keys, chosen
        // by whether the shortcut widget is enabled. Past it, the JSON comes from a decoded string
        // and a value is written back to storage.
        if(System.currentTimeMillis() - lastRefreshTime < REFRESH_INTERVAL) {
            if (!ShortcutWidgetProvider.isWidgetEnabled()) {
                json = (String) MmkvPrefs.get(context, StringCipher.decode(new byte[] {}, new byte[] {}), StringCipher.decode(new byte[] {}, new byte[] {}));
            } else {
                json = (String) MmkvPrefs.get(context, StringCipher.decode(new byte[] {}, new byte[] {}), StringCipher.decode(new byte[] {}, new byte[] {}));
            }
        } else {
            if(!ShortcutWidgetProvider.isWidgetEnabled()) {
                json = StringCipher.decode(new byte[] {}, new byte[] {});
                MmkvPrefs.put(context, StringCipher.decode(new byte[] {}, new byte[] {}), StringCipher.decode(new byte[] {}, new byte[] {}));
            }else {
                json = StringCipher.decode(new byte[] {}, new byte[] {});
                MmkvPrefs.put(context, StringCipher.decode(new byte[] {}, new byte[] {}), StringCipher.decode(new byte[] {}, new byte[] {}));
            }
        }
        try {
            // Parse failures are caught below, and an empty array also falls through, so both
            // cases return null rather than an empty list.
            JSONArray jsonArray = new JSONArray(json);
            int taskCount = jsonArray.length();
            if (taskCount > 0) {
                taskIds = new ArrayList<Integer>();
                for (int i = 0; i < taskCount; i++) {
                    // Elements must be JSON integers: the cast unboxes an Integer, and other
                    // element types throw ClassCastException, which this handler does not catch.
                    int taskId = (int)jsonArray.get(i);
                    taskIds.add(taskId);
                }
                return taskIds;
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return null;
    }


    /**
     * Rebuilds the catalogue in place, reusing any existing collections so references already held
     * by callers stay valid.
     */
    public static void initTasks() {
      if(taskList == null) {
          taskList = new ArrayList<>();
      }
        taskList.clear();
        taskList.add(new TaskInfoBean(TASK_TYPE_2, R.drawable.ewuwobrr, R.string.oe,
                R.string.urotrsbe, R.string.worrer, R.string.rrwros, R.string.bsor));
        taskList.add(new TaskInfoBean(TASK_TYPE_3, R.drawable.brtbb, R.string.bebb,
                R.string.rbosrrou, R.string.rtbwo, R.string.rrrtbbssb, R.string.rrbeurrwo));
        taskList.add(new TaskInfoBean(TASK_TYPE_5, R.drawable.trr, R.string.otobutu,
                R.string.ueoowuu, R.string.ooebu, R.string.ruww, R.string.usret));

      if(taskById == null) {
          taskById = new HashMap<>();
      }
        taskById.clear();
        // Map entries take list positions 0 to 2, so they rely on the add order above; changing
        // that order means changing these indices.
        taskById.put(TASK_TYPE_2, taskList.get(0));
        taskById.put(TASK_TYPE_3, taskList.get(1));
        taskById.put(TASK_TYPE_5, taskList.get(2));

    }

    /**
     * Types without a case fall back to the same title string as TASK_TYPE_2.
     */
    public static String getTaskTitle(int taskType) {
        switch(taskType) {
            case TASK_TYPE_2:
                return ResourceStrings.getString(R.string.rbsr);
            case TASK_TYPE_3:
                return ResourceStrings.getString(R.string.obrttu);
            case TASK_TYPE_5:
                return ResourceStrings.getString(R.string.otobutu);

        }
        return ResourceStrings.getString(R.string.rbsr);
    }

    public static int getTaskIcon(int taskType) {
        // Zero, returned for types without a case, is not a valid resource id, so callers can test
        // for it.
        int iconRes = 0;
        switch(taskType) {
            case TASK_TYPE_2:
                iconRes = R.drawable.rturrru;
                break;
            case TASK_TYPE_3:
                iconRes = R.drawable.wrueou;
                break;
            case TASK_TYPE_5:
                iconRes = R.drawable.wbo;
                break;
        }
        return iconRes;
    }

    public static void dispatchTaskClick(Context context, int taskId) {
        if(context == null) {
            return;
        }
        if(taskIdListener != null) {
            taskIdListener.onTaskId(taskId);
        }

        // Types 2, 3, 5, 16, 19 and 28 have cases; any other id, such as TASK_TYPE_17, does
        // nothing beyond the listener call above.
        switch(taskId) {
            case TASK_TYPE_2:
                Intent intent = new Intent(context, HomeActivity.class);
                if(!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                break;
            case TASK_TYPE_3:
                Intent particularIntent = new Intent(context, BatteryParticularsActivity.class);
                if(!(context instanceof Activity)) {
                    particularIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(particularIntent);
                break;
            case TASK_TYPE_5:
                // When StartupManager is enabled the registered finish listener handles the task;
                // otherwise LaunchActivity is opened through openSettingsPage.
                if(StartupManager.getInstance().enabled) {
                    if(finishListener != null) {
                        finishListener.onFinish();
                    }
                } else {
                    openSettingsPage(context);
                }
                break;
            case TASK_TYPE_16:
                // A pin request is made only while the widget is not enabled, so a repeat click
                // after pinning does nothing.
                if(!ShortcutWidgetProvider.isWidgetEnabled()) {
                    ShortcutWidgetProvider.requestPinWidget(context);
                }
                break;
            case TASK_TYPE_19:
                Intent intent19 = new Intent(context, QuizActivity2.class);
                intent19.putExtra(
                        StringCipher.decode(new byte[] {},
                                new byte[] {}),true);
                if(!(context instanceof Activity)) {
                    intent19.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent19);
                break;
            case TASK_TYPE_28:
                if(clickListener != null) {
                    // The listener receives a null View, so its onClick must not depend on the
                    // view argument.
                    clickListener.onClick(null);
                }
                break;
        }
    }

    /**
     * Read only by the TASK_TYPE_28 case; with no listener set, that case does nothing.
     */
    public static View.OnClickListener clickListener;

    public static void setClickListener(View.OnClickListener clickListener) {
        ActivityLauncher.clickListener = clickListener;
    }
}
