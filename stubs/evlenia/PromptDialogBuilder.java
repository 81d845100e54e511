// Stand-in for a part of the in-app update prompt SDK that BoatApplication starts through SdkInitializer
// (the SDK is not identified and no registry serves it): the builder of its prompt dialog and the
// dialog's callbacks. The button runs the confirm action, a cancel runs the cancel action, and each
// show is counted where PackageChecker's show rules read it.
package evlenia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public abstract class PromptDialogBuilder {

    public ShowCallback showCallback;
    public DismissCallback dismissCallback;
    public DialogCancelAction cancelAction;
    public DialogShowAction showAction;

    public abstract long getDurationMillis();

    public abstract Dialog build(Activity activity, UpdateConfig config);

    public void setShowCallback(ShowCallback showCallback) {
        this.showCallback = showCallback;
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void setCancelAction(DialogCancelAction cancelAction) {
        this.cancelAction = cancelAction;
    }

    public void setShowAction(DialogShowAction showAction) {
        this.showAction = showAction;
    }

    public static class ShowCallback implements DialogInterface.OnClickListener {
        public final ContextPredicate<Context> confirm;

        public ShowCallback(ContextPredicate<Context> confirm, UpdateConfig config, String fromSource,
                            long delayMillis, String refParam, String type) {
            this.confirm = confirm;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            confirm.test(((Dialog) dialog).getContext());
        }
    }

    public static class DialogCancelAction implements DialogInterface.OnCancelListener {
        public final ContextPredicate<Context> cancel;

        public DialogCancelAction(ContextPredicate<Context> cancel, long delayMillis, String fromSource,
                                  String refParam, String type, UpdateConfig config) {
            this.cancel = cancel;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            cancel.test(((Dialog) dialog).getContext());
        }
    }

    public static class DismissCallback implements DialogInterface.OnDismissListener {
        public DismissCallback(ContextPredicate<Context> cancel, long delayMillis, String fromSource,
                               String refParam, String type, UpdateConfig config) {
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
        }
    }

    public static class DialogShowAction implements DialogInterface.OnShowListener {
        public DialogShowAction(long delayMillis, String fromSource) {
        }

        @Override
        public void onShow(DialogInterface dialog) {
            int shown = PrefsHelper2.getIntPref("u_s_c_p", "n_d_g_t", 0);
            PrefsHelper2.editPrefs("u_s_c_p").putInt("n_d_g_t", shown + 1)
                    .putLong("d_s_t_s", System.currentTimeMillis()).apply();
        }
    }
}
