/*
 * Shows a bottom-anchored, full-width rating prompt with a confirm and a cancel button, and
 * reports the user's choice to an optional Listener. Creating the dialog records the prompt by
 * sending a tracking event, incrementing a stored show count and saving the current time. Each
 * button logs an event, calls onConfirm or onCancel when a listener is set, and dismisses the
 * fragment. Pressing back calls onCancel and leaves closing to the dialog itself, while touches
 * outside are ignored.
 */
package evlenia;

import android.app.Dialog;
import android.content.DialogInterface;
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

import com.manage.file.R;

/**弹窗：评分*/
public class RateDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    //对话框
    public Dialog dialog;

    //弹窗监听
    public Listener listener;

    /**弹窗监听*/
    public interface Listener {
        /**取消*/
        void onCancel();
        /**确定*/
        void onConfirm();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        //创建对话框
        dialog = new Dialog(getContext(), R.style.botsouo);
        // The content must be set before bindViews runs, because findViewById searches this
        // layout.
        dialog.setContentView(R.layout.bbrto);
        //可取消，点击外部不取消
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(this::onDialogKey);

        //设置位置与宽高
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width and content height, combined with bottom gravity, make the dialog sit along
        // the bottom edge.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        //记录弹窗提示
        recordPromptShown();
        //绑定控件
        bindViews(dialog);
        return dialog;
    }

    /**按键事件*/
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the down action is checked, so onCancel fires once per back press and not again on
        // the up event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (listener != null) {
                listener.onCancel();
            }
        }
        // Returning false leaves the event unconsumed, so the cancelable dialog still closes
        // itself on back.
        return false;
    }

    /**记录弹窗提示*/
    public final void recordPromptShown() {
        //发送埋点：事件
        EventTracker2.sendSingleC(StringCipher.decode(new byte[]{}, new byte[]{}));

        //数量自增
        int promptTimes = (int) MmkvPrefs.get(getContext(), StringCipher.decode(new byte[]{}, new byte[]{}), 0);
        // The read defaults to 0, so the first show stores 1.
        MmkvPrefs.put(getContext(), StringCipher.decode(new byte[]{}, new byte[]{}), promptTimes + 1);

        //时间戳标记最近一次提示时间
        MmkvPrefs.put(getContext(), StringCipher.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.eb) {
            //发送埋点：事件
            EventTracker2.logEvent(StringCipher.decode(new byte[]{}, new byte[]{}));

            if (listener != null) {
                listener.onConfirm();
            }
            // The listener is notified before dismissal, and dismissAllowingStateLoss lets the
            // dismissal go through even after state has been saved.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.oeesrore) {
            //发送埋点：事件
            EventTracker2.logEvent(StringCipher.decode(new byte[]{}, new byte[]{}));

            if (listener != null) {
                listener.onCancel();
            }
            dismissAllowingStateLoss();
        }
    }

    public final void bindViews(Dialog dialog) {
        // Both ids must be in the layout set in onCreateDialog, because findViewById returns null
        // otherwise.
        confirmButton = dialog.findViewById(R.id.eb);
        cancelButton = dialog.findViewById(R.id.oeesrore);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public TextView confirmButton;
    public TextView cancelButton;
}
