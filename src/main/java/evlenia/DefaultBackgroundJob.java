package evlenia;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Shows the update prompt on the started activity when its show rules allow it. */
public class DefaultBackgroundJob extends BackgroundJob {

    public DefaultBackgroundJob(Context context) {
        super(context, "auto");
    }

    @Override
    public void onConfig(UpdateConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = ActivityState.currentActivity.get();
            if (PackageChecker.isActivityAlive(activity) && PackageChecker.canShowDialog(activity, config)) {
                PackageChecker.showDialog(activity, config, name, PackageChecker.createActionHandler(config), new FalsePredicate());
            }
        });
    }
}
