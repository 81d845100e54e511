// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it): its default prompt, a plain alert dialog
// with the settings' title, text and button.
package evlenia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public class DefaultDialogBuilder extends PromptDialogBuilder {

    public final boolean cancelable;
    public final boolean cancelOnTouchOutside;

    public DefaultDialogBuilder(boolean cancelable, boolean cancelOnTouchOutside) {
        this.cancelable = cancelable;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    @Override
    public long getDurationMillis() {
        return 0;
    }

    @Override
    public Dialog build(Activity activity, UpdateConfig config) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(config.title)
                .setMessage(config.content)
                .setPositiveButton(config.buttonText, showCallback)
                .setOnCancelListener(cancelAction)
                .setOnDismissListener(dismissCallback)
                .setCancelable(cancelable)
                .create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setOnShowListener(showAction);
        dialog.show();
        return dialog;
    }
}
