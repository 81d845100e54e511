/*
 * Shows a bottom-anchored full-screen dialog explaining location use, with allow and deny buttons.
 * onCreateDialog builds the window, logs a show event, then wires both buttons to onClick through
 * bindViews. Each button logs its click, tells the optional listener (onAllow or onCancel) and
 * dismisses the dialog. The back key also reports onCancel, through handleBackKey.
 */
package evlenia;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.com.weather.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LocationExplainDialog extends BaseDialogFragment implements View.OnClickListener {
    @Nullable
    public Listener listener;
    @Nullable
    public Dialog dialog;
    @Nullable
    public TextView allowButton;
    @Nullable
    public TextView denyButton;

    public interface Listener {
        void onCancel();
        void onAllow();
    }

    public final void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /**
     * Key code 4 is the back key and action 0 is key-down, so only the press, not the release,
     * reaches onCancel. Returning false leaves the event unhandled, so the cancelable dialog still
     * closes.
     */
    public static final boolean handleBackKey(LocationExplainDialog fragment, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // back key pressed down counts as cancel
        if (keyCode == 4 && event.getAction() == 0) {
            Listener listener = fragment.listener;
            if (listener != null) {
                listener.onCancel();
            }
        }
        return false;
    }

    @Override
    public void onClick(@NonNull View view) {
        if (view.getId() == R.id.rteroebbr) {
            EventTracker.trackClick(
                    "explain_location_allow",
                    null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    4194302, null
            );

            Listener listener = this.listener;
            if (listener != null) {
                listener.onAllow();
            }

            // Dismissal runs after the listener call and happens even when no listener is set. The
            // state-loss variant lets it proceed after state has been saved.
            dismissAllowingStateLoss();
        } else if (view.getId() == R.id.wre) {
            EventTracker.trackClick(
                    "explain_location_do_not_allow",
                    null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    4194302, null
            );

            Listener listener = this.listener;
            if (listener != null) {
                listener.onCancel();
            }

            dismissAllowingStateLoss();
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.erbtbrr);

        dialog.setContentView(R.layout.tosb);
        dialog.setCancelable(true);
        // Back can cancel, but a touch outside the window cannot.
        dialog.setCanceledOnTouchOutside(false);

        LocationExplainDialog fragment = this;
        dialog.setOnKeyListener((d, keyCode, event) -> handleBackKey(fragment, d, keyCode, event));

        Window window = dialog.getWindow();
        if (window != null) {
            // 80 is Gravity.BOTTOM; the -1 values below are MATCH_PARENT for both width and
            // height.
            window.setGravity(80);
            window.setWindowAnimations(R.style.oworr);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = -1;
            params.height = -1;
            window.setAttributes(params);
        }

        this.dialog = dialog;
        // The show event is logged whenever a dialog is built, not when it becomes visible.
        trackDialogShown();
        // Views are looked up only after setContentView, because before that findViewById finds
        // nothing.
        bindViews(dialog);

        return dialog;
    }

    /**
     * A button missing from the layout stays null and simply gets no click listener.
     */
    public final void bindViews(Dialog dialog) {
        allowButton = dialog.findViewById(R.id.rteroebbr);
        denyButton = dialog.findViewById(R.id.wre);

        TextView allowButton = this.allowButton;
        if (allowButton != null) {
            allowButton.setOnClickListener(this);
        }

        TextView denyButton = this.denyButton;
        if (denyButton != null) {
            denyButton.setOnClickListener(this);
        }
    }

    public final void trackDialogShown() {
        EventTracker.trackShow(
                "explain_location_show",
                null, null, null, null, null, null, null, null, null, null, null,
                4094, null
        );
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
