/*
 * Shows a centred, full-width prompt dialog. Its title and body depend on an integer mode taken
 * from the fragment arguments, and in mode 2 so do its button labels. onCreateDialog sets up the
 * window, then readArguments copies the mode, flags and count and records a show event, and then
 * bindViews chooses the texts. Confirm logs a per-mode event, runs onConfirm, then opens
 * onboarding, finishes the host activity, or hands off to the StartupManager singleton before
 * dismissing. Cancel runs onCancel and dismisses.
 */
package evlenia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sollato.OnboardingActivity;

import com.manage.file.R;

/**
 * 提示框弹窗片段类
 * 用于显示一个提示弹窗
 * 支持通过mode参数来控制显示不同类型的提示
 */
public class PromptDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public TextView titleText, bodyText;
    public TextView confirmButton, cancelButton;
    /**
     * Chooses the prompt variant; readArguments overwrites it only when arguments exist.
     */
    public int mode;
    public boolean showOnboarding = false;

    public Dialog dialog;
    public Runnable onConfirm;
    public Runnable onCancel;

    /**
     * Finished after every confirm click when non-null; it must be set whenever finishActivity is
     * true, since that branch calls finish on it directly.
     */
    public Activity hostActivity;

    public boolean altMode = false; // 是否为替代模式
    public boolean extraFlag = false;
    /**
     * Number inserted into the mode 2 body unless altMode is set; 0 when the argument is missing.
     */
    public int count;

    public boolean finishActivity = false;

    /**
     * 绑定视图组件
     * 初始化dialog中的所有UI元素
     */
    public final void bindViews(Dialog dialog) {
        // Looked up in the dialog's content view, so the layout must already be set, as
        // onCreateDialog does.
        titleText = dialog.findViewById(R.id.bbsotruw);
        bodyText = dialog.findViewById(R.id.wrwbb);
        confirmButton = dialog.findViewById(R.id.urwtrosbe);
        cancelButton = dialog.findViewById(R.id.us);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // 根据不同模式设置不同的显示内容
        if (mode == 3) {
            // Modes without a branch, such as 4, keep whatever texts the layout defines; modes 7
            // and 8 show the same texts.
            titleText.setText(R.string.rresr);
            bodyText.setText(R.string.twbu);
        } else if (mode == 2) {
            if (altMode) {
                titleText.setText(R.string.ror);
                bodyText.setText(R.string.oeoo);
            } else {
                titleText.setText(R.string.ror);
                // 使用count变量
                Spanned htmlSpanned = Html.fromHtml(
                        String.format(getString(R.string.worwbtwwo), String.valueOf(count)),
                        Html.FROM_HTML_MODE_LEGACY
                );
                // count is formatted into the resource, then parsed as legacy-mode HTML so its
                // markup renders styled; count 3 is inserted as the string "3".
                bodyText.setText(htmlSpanned);
            }
            // Only mode 2 relabels the buttons.
            confirmButton.setText(R.string.rrrwsb);
            cancelButton.setText(R.string.wtr);
        } else if (mode == 6) {
            titleText.setText(R.string.otssu);
            bodyText.setText(R.string.orreo);
        } else if (mode == 7) {
            titleText.setText(R.string.ousrors);
            bodyText.setText(R.string.rrwrtt);
        } else if (mode == 8) {
            titleText.setText(R.string.ousrors);
            bodyText.setText(R.string.rrwrtt);
        } else if (mode == 5) {
            titleText.setText(R.string.etsr);
            bodyText.setText(R.string.bbruoob);
        } else if (mode == 18) {
            titleText.setText(R.string.ruoro);
            bodyText.setText(R.string.wsrwot);
        }
    }

    /**
     * 处理按钮点击事件
     * 确认按钮：执行确认回调
     * 取消按钮：执行取消回调
     */
    @Override
    public void onClick(View v) {
        // onConfirm runs after the mode's event is logged and before any navigation or dismissal.
        if (v.getId() == R.id.urwtrosbe) {
            reportAction();

            if (onConfirm != null) {
                onConfirm.run();
            }
            EventTracker2.trackClick(StringCipher.decode(new byte[]{}, new byte[]{}));
            // Onboarding wins over finishActivity, which wins over the StartupManager step; only
            // one of the three runs.
            if (showOnboarding) {
                OnboardingActivity.launch(this.getContext());
            } else if (finishActivity) {
                hostActivity.finish();
            } else {
                if (StartupManager.getInstance().notifyFlag) {
                    Intent intent = new Intent(this.getContext(), StartupManager.getInstance().defaultActivity);
                    // Launching from a context that is not an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (!(this.getContext() instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), true);
                    startActivity(intent);
                } else {
                    // Without the flag, a registered listener is told false instead of an activity
                    // being started.
                    if (StartupManager.getInstance().getListener() != null) {
                        StartupManager.getInstance().getListener().onResult(false);
                    }
                }
            }
            // Runs after every confirm branch, so a set host activity is finished even after
            // onboarding or a StartupManager launch.
            if (hostActivity != null) {
                hostActivity.finish();
            }
            // Avoids an exception when the click arrives after the fragment's state was saved.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.us) {
            if (onCancel != null) {
                onCancel.run();
            }
            EventTracker2.trackClick(StringCipher.decode(new byte[]{}, new byte[]{}));
            dismissAllowingStateLoss();
        }
    }


    /**
     * 创建对话框窗口
     * 设置对话框的外观和行为
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getContext(), R.style.botsouo);
        dialog.setContentView(R.layout.robo);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.owrw);

        // Full width and content height, centred by the gravity set above.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Must precede bindViews, which picks texts from mode, altMode and count.
        readArguments();

        bindViews(dialog);

        return dialog;
    }

    /**
     * Logs one event per confirm for modes 3, 2, 6, 8 and 18; other modes log nothing here.
     */
    public final void reportAction() {
        if (mode == 3) {
            EventLogger.logEvent(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
        } else if (mode == 2) {
            EventLogger.logEvent(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
        } else if (mode == 6) {
            EventLogger.logEvent(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
        } else if (mode == 8) {
            EventLogger.logEvent(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
        } else if (mode == 18) {
            EventLogger.logEvent(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on every dialog creation, so a recreated dialog records another show event; without
     * arguments the fields keep their values and the event is still recorded.
     */
    public final void readArguments() {
        // 从arguments获取所有参数
        if (getArguments() != null) {
            mode = getArguments().getInt(StringCipher.decode(new byte[]{}, new byte[]{}));
            showOnboarding = getArguments().getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}));
            altMode = getArguments().getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}));
            extraFlag = getArguments().getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}));
            count = getArguments().getInt(StringCipher.decode(new byte[]{}, new byte[]{}), 0); // 从Bundle中获取count
            finishActivity = getArguments().getBoolean(StringCipher.decode(new byte[]{}, new byte[]{}), false);
        }
        // 按模式确定上报的展示类型
        String type = StringCipher.decode(new byte[]{}, new byte[]{});
        // Mode 8, like any value without a branch, keeps the default type set above.
        if (mode == 4) {
            type = StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (mode == 3) {
            type = StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (mode == 2) {
            type = StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (mode == 5) {
            type = StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (mode == 6) {
            type = StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (mode == 7) {
            type = StringCipher.decode(new byte[]{}, new byte[]{});
        } else if (mode == 18) {
            type = StringCipher.decode(new byte[]{}, new byte[]{});
        }
        EventTracker2.trackShow(StringCipher.decode(new byte[]{}, new byte[]{}), type);
    }

    /**
     * 设置确认按钮的回调方法
     */
    public void setOnConfirmListener(Runnable listener) {
        this.onConfirm = listener;
    }

    public void setOnCancelListener(Runnable listener) {
        this.onCancel = listener;
    }

    public void setHostActivity(Activity activity) {
        this.hostActivity = activity;
    }
}
