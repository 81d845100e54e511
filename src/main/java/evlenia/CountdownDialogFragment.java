/*
 * Shows a full-screen, bottom-aligned dialog that displays a number read from Analytics2 inside a
 * formatted string. onCreateDialog builds the window, then calls setupLayout and setupViews, which
 * wire two buttons to onClick. The confirm button runs the optional ConfirmListener before closing
 * the dialog, and the cancel button only closes it.
 */
package evlenia;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.manage.file.R;

public class CountdownDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public Dialog dialog;
    public ConfirmListener confirmListener;
    public TextView countdownText;

    public final void setupLayout() {}

    public final void setupViews(Dialog dialog) {

        // The views are looked up on the dialog, so setupViews only works after setContentView has
        // inflated the layout.
        View confirmView = dialog.findViewById(R.id.uwosw);
        confirmView.setOnClickListener(this);

        View cancelView = dialog.findViewById(R.id.eoobebr);
        cancelView.setOnClickListener(this);

        countdownText = dialog.findViewById(R.id.ewe);

        Analytics2 sp = Analytics2.getInstance();

        String decryptedKey = StringCipher.decode(new byte[]{}, new byte[]{});
        // Falls back to 30 * 60 when nothing is stored; the shown figure is this value divided by
        // 60 with integer division, so the default shows 30 and a stored 125 shows 2.
        long serviceEndTime = sp.getLong(decryptedKey, 30 * 60);
        countdownText.setText(String.format(getString(R.string.burbrr), serviceEndTime / 60 + ""));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.uwosw) {
            // A missing listener is allowed; confirm then only closes the dialog.
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host
            // has saved its state.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.eoobebr) {
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.wouoosr) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getContext(), R.style.otrw);
        dialog.setContentView(R.layout.swurrsoo);
        // Together with the next line, this stops back presses and outside taps from closing the
        // dialog.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        setupLayout();
        setupViews(dialog);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
