package evlenia;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.manage.file.R;

public class InterceptWebsiteDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public Activity activity;
    public Dialog dialog;
    public TextView cancelView;
    public TextView confirmView;

    public TextView titleView;

    public void setActivity(Activity activity) {
        this.activity =activity;

    }

    public final void configureDialog(){

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public final void bindViews(Dialog dialog) {
        titleView= dialog.findViewById(R.id.too);
        cancelView= dialog.findViewById(R.id.ortobr);
        confirmView= dialog.findViewById(R.id.otebrwst);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()== R.id.otebrwst) {
            dismissAllowingStateLoss();
        } else if (v.getId()== R.id.ortobr) {
            PromptTracker.getInstance().showAd();
            dismissAllowingStateLoss();
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getContext(), R.style.botsouo);
        dialog.setContentView(R.layout.sooruerue);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.owrw);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        configureDialog();
        bindViews(dialog);
        return dialog;
    }
}
