package evlenia;

import android.content.DialogInterface;

/**
 * OnShowListener implementation for dialogs to send show state change
 * result.
 */
public class DialogShowListener implements DialogInterface.OnShowListener {

    public final BaseDialogHelper host;

    @Override
    public void onShow(DialogInterface dialog) {
        this.host.resultBroadcaster.send(TimeSource.now());
    }

    public DialogShowListener(BaseDialogHelper host) {
        this.host = host;
    }
}
