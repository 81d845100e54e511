package evlenia;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Refreshes the current screen, if any, and then retries through the dialog helper on click.
 */
public class RetryClickListener implements DialogInterface.OnClickListener {

    public final BaseDialogHelper client;
    public final Context mContext;

    public RetryClickListener(BaseDialogHelper client, Context context) {
        this.client = client;
        mContext = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LifecycleCallbacks activity = AppConfig.instance.activityTracker.getTop();
        if (activity != null) {
            activity.onRefresh();
        }
        client.retryHandler.retry(mContext);
    }
}
