/*
 * Shows a bottom-anchored, full-screen dialog whose title is built from the host of a given URL.
 * showForUrl stores the URL and, when its checks pass, shows the fragment and records the time.
 * onCreateDialog then builds the window and calls bindViews, which reads that stored URL. The
 * confirm button requests notification permission through NotificationHelper2, and both buttons
 * dismiss the dialog.
 */
package evlenia;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

public class PrivacyPolicyDialog extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = StringCipher.decode(new byte[]{}, new byte[]{});

    public TextView titleView;
    public View confirmButton;
    public String url;
    public View cancelButton;
    public Dialog dialog;

    /**
     * Must run after setContentView, since the views are looked up on the dialog. url must already
     * be set by showForUrl.
     */
    public final void bindViews(Dialog dialog) {
        confirmButton = dialog.findViewById(R.id.eb);
        cancelButton = dialog.findViewById(R.id.oeesrore);
        titleView = dialog.findViewById(R.id.rrrbrb);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Any failure in host parsing or formatting is printed and leaves the title as laid out,
        // while the buttons stay wired.
        try {
            String host = SpeedMonitor.INSTANCE.extractHost(url);

            // An empty or missing host falls back to a fixed default before the replacements.
            if (TextUtils.isEmpty(host)) {
                host = StringCipher.decode(new byte[]{}, new byte[]{});
            }
            host = host.replace(StringCipher.decode(new byte[]{}, new byte[]{}), "")
                    .replace(StringCipher.decode(new byte[]{}, new byte[]{}), "")
                    .replace(StringCipher.decode(new byte[]{}, new byte[]{}), "")
                    .replace(StringCipher.decode(new byte[]{}, new byte[]{}), "");
            // The cleaned host fills the R.string.wbo format string.
            host = String.format(getString(R.string.wbo), host);
            titleView.setText(host);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.eb) {

            NotificationHelper2.getInstance().requestPermission(getContext());
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.oeesrore) {
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getContext(), R.style.bwr);
        dialog.setContentView(R.layout.rttbw);
        dialog.setCancelable(true);
        // Back still cancels the dialog, but taps outside it do not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialog, keyCode, event) -> handleKeyEvent(dialog, keyCode, event));

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.owrw);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        bindViews(dialog);
        return dialog;
    }

    // Shown at most once a day, on Android 13+ while notifications are not enabled.
    public void showForUrl(@NonNull FragmentManager manager, @Nullable String url) {
        this.url = url;
        // A missing stored time defaults to 0L. It is compared with the current time through
        // TimeUtils.isSameDay.
        if (Build.VERSION.SDK_INT >= 33 && !NotificationHelper2.getInstance().isSystemNotificationEnabled()
                && !TimeUtils.isSameDay((Long) MmkvPrefs.get(getContext(),
                StringCipher.decode(new byte[]{}, new byte[]{}), 0L), System.currentTimeMillis())) {
            super.show(manager, StringCipher.decode(new byte[]{}, new byte[]{}));
            // The time is saved right after showing, so later calls within the same day skip the
            // dialog.
            MmkvPrefs.put(getContext(), StringCipher.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }
    }

    /**
     * Returns false for every key, so Back falls through to the dialog's own cancel handling.
     */
    public static boolean handleKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            event.getAction();
        }
        return false;
    }
}
