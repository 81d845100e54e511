/*
 * Shows a bottom-anchored dialog that fills the window and offers a confirm control and a cancel
 * control. It logs an analytics event when the dialog is built and another when either control is
 * tapped, and reports the choice to an optional ResultListener. onCreateDialog builds and styles
 * the dialog, logs the show event and then wires the buttons. onClick and the back key are the
 * only paths that reach the listener, and a null listener just means no callback.
 */
package evlenia;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.com.weather.R;

public final class AddressPopupFragment extends BaseDialogFragment implements View.OnClickListener {

    @Nullable public TextView titleView;
    @Nullable public TextView confirmView;
    @Nullable public ResultListener resultListener;
    @Nullable public TextView cancelView;
    @Nullable public Dialog popupDialog;

    /**
     * Receives the user's choice: onCancel fires for the cancel button and on a back-key press,
     * and onConfirm fires only for the confirm button.
     */
    public interface ResultListener {
        void onCancel();
        void onConfirm();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), R.style.erbtbrr);
        dialog.setContentView(R.layout.ebt);
        // Back can still close the dialog, but a touch outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // Reacts only to ACTION_DOWN of back. Returning false leaves the key unconsumed, so the
        // dialog's own cancel handling still runs after the listener.
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                ResultListener listener = resultListener;
                if (listener != null) {
                    listener.onCancel();
                }
            }
            return false;
        });

        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.oworr);
            
            // Both dimensions are MATCH_PARENT, which stretches the window to the full width and
            // height.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }

        this.popupDialog = dialog;
        // Runs on every onCreateDialog call, so the show event is logged each time a dialog is
        // built, not once per fragment.
        trackPopupShow();
        // Must follow setContentView above, otherwise findViewById finds no buttons.
        bindButtons(dialog);
        return dialog;
    }

    /**
     * A missing id leaves that field null and that button without a click handler.
     */
    public final void bindButtons(Dialog dialog) {
        confirmView = dialog.findViewById(R.id.rteroebbr);
        cancelView = dialog.findViewById(R.id.wre);

        if (confirmView != null) confirmView.setOnClickListener(this);
        if (cancelView != null) cancelView.setOnClickListener(this);
    }

    public final void trackPopupShow() {
        Analytics.trackEvent("address_popup_show",
                null, null, null, null, null, null,
                null, null, null, null, null,
                4094, null);
    }

    @Override
    public void onClick(@NonNull View v) {
        // Both branches notify the listener before dismissing. dismissAllowingStateLoss avoids an
        // exception when the click arrives after the host's state has been saved.
        if (v.getId() == R.id.rteroebbr) {
            Analytics.logEvent("address_set_success",
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null,
                    4194302, null);
            if (resultListener != null) resultListener.onConfirm();
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.wre) {
            Analytics.logEvent("address_set_cancel",
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null,
                    4194302, null);
            if (resultListener != null) resultListener.onCancel();
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void setResultListener(@Nullable ResultListener listener) {
        this.resultListener = listener;
    }
}
