/*
 * Shows a full-screen, non-cancelable dialog whose content depends on an integer mode read from
 * the fragment arguments, and turns button taps into calls on a caller-supplied DialogCallback.
 * onCreateDialog builds and sizes the window, then calls readArguments, which either dismisses at
 * once when no mode was passed or calls setupViews to bind views and fill in text. The dialog
 * field must be assigned before readArguments runs, because setupViews looks up every view through
 * it. Each handled click notifies the callback, if one is set, and then dismisses the dialog.
 */
package evlenia;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.manage.file.R;

/**
 * Full-screen dialog offering a reward action; its content depends on the mode argument.
 */
public class RewardDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Read from the arguments with -1 as the default, and -1 makes the dialog dismiss itself.
     * Values 0 and 2 show the failure layout, and 1 shows the success layout.
     */
    public int mode;
    /**
     * Height in pixels applied to the root content view in setupViews; it is 0 when the argument
     * is absent.
     */
    public int dialogHeight;

    /**
     * Optional listener: every notification site checks it for null, so with no callback a click
     * only dismisses the dialog.
     */
    public DialogCallback callback;

    public ImageView iconView;
    public TextView titleText;
    public TextView countText;
    public TextView hintText;
    public TextView actionButton;
    public TextView secondaryButton;
    public TextView durationText;
    public Group failureGroup;
    public Group successGroup;
    public Dialog dialog;

    /**
     * Must run after dialog is assigned, since setupViews reads views through it. A mode of -1
     * dismisses without binding any views. getArguments must not return null, or the first getInt
     * throws a NullPointerException.
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        mode = bundle.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), -1);
        Application application = StartupManager.application;
        if (application != null) {
            DimensionUtils.dpToPx(application, 25);
        }
        dialogHeight = bundle.getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0);
        if (mode == -1) {
            dismissAllowingStateLoss();
            return;
        }
        setupViews();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.robborbr) {
            EventTracker2.sendPairD(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onClose();
            }
            dismissAllowingStateLoss();
        } else if (view.getId() == R.id.wsor) {
            if (callback != null) {
                callback.onClose();
            }
            dismissAllowingStateLoss();
        } else if (view.getId() == R.id.ubrr) {
            EventTracker2.sendPairD(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            DialogCallback callback = this.callback;
            if (callback != null) {
                callback.onWatch();
            }
            dismissAllowingStateLoss();
        } else if (view.getId() == R.id.etsb) {
            DialogCallback callback = this.callback;
            if (callback != null) {
                callback.onWatch();
            }
            dismissAllowingStateLoss();
        } else if (view.getId() == R.id.bro) {
            EventTracker2.sendPairD(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
            DialogCallback callback = this.callback;
            if (callback != null) {
                callback.onSkip();
            }
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        dialog = new Dialog(getContext(), R.style.otrw);
        dialog.setContentView(R.layout.bsoetbos);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Consumes the back key's down event so it cannot close the dialog, matching
        // setCancelable(false) above.
        dialog.setOnKeyListener((dCallback, iVal, keyEve) -> isBackKey(dCallback, iVal, keyEve));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The cutout mode field exists only from API 28, so content extends into short-edge
        // cutouts only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        window.setAttributes(layoutParams);
        readArguments();
        return dialog;
    }

    public final void setupViews() {
        View dialogView = dialog.findViewById(R.id.ruowor);
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        layoutParams.height = dialogHeight;
        dialogView.setLayoutParams(layoutParams);

        iconView = dialog.findViewById(R.id.retetswrr);
        failureGroup = dialog.findViewById(R.id.oreoor);
        successGroup = dialog.findViewById(R.id.soos);
        titleText = dialog.findViewById(R.id.rrroto);
        countText = dialog.findViewById(R.id.besw);

        countText.setText(String.valueOf(QuizManager.getInstance().getCounters().getMaxLength()));

        dialog.findViewById(R.id.robborbr).setOnClickListener(this);
        dialog.findViewById(R.id.ubrr).setOnClickListener(this);
        dialog.findViewById(R.id.wsor).setOnClickListener(this);

        hintText = dialog.findViewById(R.id.rbobrbbrb);
        durationText = dialog.findViewById(R.id.urrwebr);
        // Reads an integer setting that defaults to 60 and appends it to two prefix strings, so
        // both texts end with the same number, for example 60.
        int duration = StartupManager.getSettings().getIntSetting(StringCipher.decode(new byte[]{}, new byte[]{}), 60);
        hintText.setText(StringCipher.decode(new byte[]{}, new byte[]{}) + duration);
        durationText.setText(StringCipher.decode(new byte[]{}, new byte[]{}) + duration);
        actionButton = dialog.findViewById(R.id.etsb);
        actionButton.setOnClickListener(this);
        secondaryButton = dialog.findViewById(R.id.bro);
        secondaryButton.setOnClickListener(this);

        // Modes 0 and 2 share the failure layout with the skip button visible. Mode 1 shows the
        // success layout and makes the skip button INVISIBLE, which keeps its space in the layout.
        // Any other mode leaves the icon, title and group visibility as the layout declares them.
        if (mode == 0 || mode == 2) {
            iconView.setImageResource(R.drawable.bobebsrb);
            titleText.setTextColor(Color.parseColor(StringCipher.decode(new byte[]{}, new byte[]{})));
            titleText.setText(getString(R.string.rwtbbrorr));
            secondaryButton.setVisibility(View.VISIBLE);
            failureGroup.setVisibility(View.VISIBLE);
            successGroup.setVisibility(View.GONE);
        } else if (mode == 1) {
            // The current reward count is both tracked and formatted into the action button's
            // label; for example, a count of 3 fills the format placeholder with 3.
            int rewards = QuizManager.getInstance().getCounters().getCount();
            EventTracker2.sendInt(StringCipher.decode(new byte[]{}, new byte[]{}), rewards);
            actionButton.setText(String.format(getResources().getString(R.string.ubrrrbrtr), rewards));
            iconView.setImageResource(R.drawable.tebswos);
            titleText.setTextColor(Color.parseColor(StringCipher.decode(new byte[]{}, new byte[]{})));
            titleText.setText(getString(R.string.rwsroeut));
            secondaryButton.setVisibility(View.INVISIBLE);
            failureGroup.setVisibility(View.GONE);
            successGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true only for an ACTION_DOWN of KEYCODE_BACK, which marks that event as handled. The
     * matching ACTION_UP and every other key are not consumed.
     */
    public static boolean isBackKey(DialogInterface dlg, int keyCode, KeyEvent keyEvent) {
        return (keyCode == KeyEvent.KEYCODE_BACK) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN);
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public interface DialogCallback {
        void onSkip();

        void onClose();

        void onWatch();

    }
}
