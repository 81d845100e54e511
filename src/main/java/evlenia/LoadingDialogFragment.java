/*
 * Builds a loading dialog with the LoadingDialog style and dialog_loading layout that neither back
 * nor outside taps can dismiss, centered and sized to its content.
 */
package evlenia;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.manage.file.R;

public class LoadingDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public Dialog dialog;

    public LoadingDialogFragment() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getContext(), R.style.LoadingDialog);
        dialog.setContentView(R.layout.dialog_loading);
        this.setCancelable(false);//返回键不能取消Dialog窗口
        // false => Dialog外不能取消Dialog窗口
        dialog.setCanceledOnTouchOutside(false);
        //获取window
        Window window = dialog.getWindow();
        //居中
        window.setGravity(Gravity.CENTER);
        //获取Window属性
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置宽高
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // Both sides are WRAP_CONTENT, so the layout sets the window size rather than the window
        // filling the screen; the changed attributes take effect only once passed back through
        // setAttributes.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置属性
        window.setAttributes(layoutParams);

        // initViews and configureDialog are final with empty bodies, so these calls leave the
        // dialog exactly as set up above and subclasses cannot change that.
        initViews();

        configureDialog(dialog);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void initViews() {
    }

    @Override
    public void onClick(View view) {
    }

    public final void configureDialog(final Dialog dialog) {
    }
}
