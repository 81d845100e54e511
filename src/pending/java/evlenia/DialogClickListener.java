/*
 * Dialog button handler that ignores which button was pressed. It first sends a pause notice to
 * the callbacks from the registry's provider, then shows the controller's secondaryContext with
 * the stored context.
 */
package evlenia;

import android.content.Context;
import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {

    public final BaseDialogHelper controller;
    public final Context context;

    public DialogClickListener(final BaseDialogHelper controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LifecycleCallbacks callbacks = CallbackRegistry.INSTANCE.provider.getCallbacks();
        // getCallbacks may return null; then the pause notice is skipped but the show below still
        // happens.
        if (callbacks != null) {
            callbacks.onPause();
        }
        controller.secondaryContext.show(context);
    }

}
