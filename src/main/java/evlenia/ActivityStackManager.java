package evlenia;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The application and its open activities, oldest first; BoatApplication sets the application and
 * {@link LifecycleTracker} keeps the activities.
 */
public class ActivityStackManager {

    public static Application application;

    public static final ActivityStackManager instance = new ActivityStackManager();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return instance;
    }

    public synchronized void add(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    public synchronized boolean isEmpty() {
        return activities.isEmpty();
    }

    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishActivitiesOfClass(Class<?> activityClass) {
        for (Activity activity : snapshot()) {
            if (activity.getClass() == activityClass) {
                activity.finish();
            }
        }
    }

    public void finishActivity(Class<?> activityClass) {
        finishActivitiesOfClass(activityClass);
    }

    public void finishPendingActivitiesExcept(Class<?>... keptClasses) {
        List<Class<?>> kept = Arrays.asList(keptClasses);
        for (Activity activity : snapshot()) {
            if (!kept.contains(activity.getClass()) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    private synchronized List<Activity> snapshot() {
        return new ArrayList<>(activities);
    }
}
