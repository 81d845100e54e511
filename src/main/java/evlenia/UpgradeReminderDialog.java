/*
 * Dialog fragment that is shown at most once every three days, and only on API 33 and later while
 * FeatureFlags2 reports system notifications as not enabled. showIfDue makes that decision and
 * records the show time through Prefs2. onCreateDialog builds a bottom-anchored, full-window
 * dialog, and bindViews wires its two buttons to onClick. The eb button calls FeatureFlags2's
 * openSettings and then closes the dialog, while the oeesrore button only closes it.
 */
package evlenia;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.manage.file.R;

public class UpgradeReminderDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public Dialog dialog;

    public View okButton;
    public View cancelButton;
    public TextView messageView;

    @Override
    public void onClick(View view) {
        // Both branches use dismissAllowingStateLoss, so a click that arrives after the state is
        // saved does not throw.
        if (view.getId() == R.id.eb) {
            FeatureFlags2.getInstance().openSettings(getContext());
            dismissAllowingStateLoss();
        } else if (view.getId() == R.id.oeesrore) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getContext(), R.style.bwr);
        dialog.setContentView(R.layout.wsrto);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // handleKey returns false for every key, so the dialog's default handling still runs and
        // Back cancels it because it is cancelable. Touches outside the window are ignored.
        dialog.setOnKeyListener(UpgradeReminderDialog::handleKey);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.owrw);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // This must follow setContentView, since bindViews looks its views up in the inflated
        // layout.
        bindViews(dialog);

        return dialog;
    }

    public boolean showIfDue(@NonNull FragmentManager fragmentManager) {
        if (Build.VERSION.SDK_INT >= 33 && !FeatureFlags2.getInstance().isSystemNotificationEnabled()) {
            long lastShow = (long) Prefs2.get(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), (long) 0);
            // The stored default of 0 makes the first call pass. 3*24*60*60*1000 = 259,200,000 ms,
            // which is three days since the last recorded show.
            if ((System.currentTimeMillis() - lastShow) >= 3 * 24 * 60 * 60 * 1000L) {
                super.show(fragmentManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The timestamp is written only after show is requested, so a call that does not
                // show the dialog leaves the three-day window unchanged.
                Prefs2.put(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                return true;
            }
        }
        // Reached below API 33, when notifications are reported enabled, or when less than three
        // days have passed.
        return false;
    }

    public static boolean handleKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                return false;
            } else {
                return false;
            }
        }
        return false;
    }

    public final void bindViews(Dialog dialog) {
        okButton = dialog.findViewById(R.id.eb);
        cancelButton = dialog.findViewById(R.id.oeesrore);
        messageView = (TextView) dialog.findViewById(R.id.rrrbrb);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }
}
