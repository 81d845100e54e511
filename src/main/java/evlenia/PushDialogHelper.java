package evlenia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/** Shows a push message as a dialog over the app's page in front, when one is open. */
public final class PushDialogHelper {

    private static final PushDialogHelper instance = new PushDialogHelper();

    public static PushDialogHelper getInstance() {
        return instance;
    }

    public void show(Context context, PushMessage message, PushDisplayConfig config) {
        Activity activity = ActivityStackManager.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message.content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.startActivity(
                        NotificationHelper.getInstance().createClickIntent(context, message, config)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
