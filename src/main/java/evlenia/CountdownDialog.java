/*
 * Shows a dialog that can't be cancelled, whose positive button also shows a countdown; the
 * positive action runs when that button is tapped or the countdown ends, and the negative action
 * runs when the other button is tapped. Callers set the actions before the dialog is created.
 * onCreateDialog builds the window and calls setupButtons, which either confirms at once (mode 0)
 * or wires both buttons, hides the negative one in mode 2, and posts the tick. The tick reposts
 * itself on the positive button once a second until onDestroyView removes it.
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

public class CountdownDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Read once per instance, with 1 as the default; setupButtons handles 0 and 2 specially, and
     * any other value shows both buttons.
     */
    public final int mode = StartupManager.getInstance().getIntSetting(StringCipher.decode(new byte[]{}, new byte[]{}), 1);
    /**
     * Set to the positive button by setupButtons and left null in mode 0, which is why the tick
     * and onDestroyView check it.
     */
    public TextView countdownText;
    public Runnable negativeAction;
    public Runnable positiveAction;
    // Counts down once a second, then confirms automatically.
    public final Runnable countdownTick = new Runnable() {
        // Starts at 3 and is never reset: the first run shows 2, later runs show 1 and then 0 a
        // second apart, and the run about three seconds after posting finds 0 and confirms.
        public int i = 3;

        @Override
        public void run() {
            if (countdownText != null && i > 0) {
                i--;
                countdownText.setText(StartupManager.appContext.getString(R.string.stwr, i));
                countdownText.postDelayed(this, 1000);
            } else if (positiveAction != null) {
                positiveAction.run();
                EventTracker.sendPair(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
                dismissAllowingStateLoss();
            }
        }
    };

    @Override
    public void onClick(final View v) {
        // A positive tap dismisses whether or not an action is set but only logs when one ran,
        // while the negative branch logs in both cases.
        if (v.getId() == R.id.ortobr) {
            if (positiveAction != null) {
                positiveAction.run();
                EventTracker.sendPair(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.otebrwst) {
            if (negativeAction != null) {
                negativeAction.run();
            }
            EventTracker.sendPair(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            dismissAllowingStateLoss();
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getContext(), R.style.botsouo);
        dialog.setContentView(R.layout.brbobbree);

        // Back presses and outside touches can't close it, so the buttons and the countdown are
        // the only ways out.
        setCancelable(false);

        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.owrw);
        final WindowManager.LayoutParams attr = window.getAttributes();
        // A full-width, content-height window, centred on screen.
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
        setupButtons(dialog);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countdownText != null) {
            // Removes a pending tick so it can't run the positive action after the view is gone.
            countdownText.removeCallbacks(countdownTick);
        }
    }

    public void setNegativeAction(@NonNull final Runnable action) {
        this.negativeAction = action;
    }

    /**
     * Must be called before the dialog is created, because in mode 0 setupButtons runs the
     * positive action inside onCreateDialog.
     */
    public void setPositiveAction(@NonNull final Runnable action) {
        this.positiveAction = action;
    }

    public final void setupButtons(@NonNull final Dialog dialog) {
        // Mode 0 skips the dialog and confirms at once; mode 2 hides the cancel button.
        if (mode == 0) {
            if (positiveAction != null) {
                positiveAction.run();
            }
            dismissAllowingStateLoss();
            return;
        }

        EventTracker.sendSingleC(StringCipher.decode(new byte[]{}, new byte[]{}));
        final TextView positive = dialog.findViewById(R.id.ortobr);
        final TextView negative = dialog.findViewById(R.id.otebrwst);
        // The countdown overwrites this button's text each second.
        countdownText = positive;

        positive.setOnClickListener(this);
        negative.setOnClickListener(this);

        if (mode == 2) {
            negative.setVisibility(View.GONE);
        }

        // The first tick runs on the next pass of the UI loop rather than after a delay.
        positive.post(countdownTick);
    }
}
