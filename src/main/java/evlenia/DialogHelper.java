package evlenia;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import com.cytabex.browser.databinding.DialogWebviewJsAlertBinding;
import com.cytabex.browser.databinding.DialogWebviewJsPromptBinding;

/** The dialogs a web page's JavaScript alert, confirm and prompt open. */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static void showAlert(Activity activity, String url, String message, JsResult result) {
        DialogWebviewJsAlertBinding binding = DialogWebviewJsAlertBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        binding.tvTitle.setText(url);
        binding.tvContent.setText(message);
        binding.tvConfirm.setOnClickListener(v -> {
            result.confirm();
            dialog.dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            result.cancel();
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showPrompt(Activity activity, String url, String message, String defaultValue, JsPromptResult result) {
        DialogWebviewJsPromptBinding binding = DialogWebviewJsPromptBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        binding.tvTitle.setText(url);
        binding.tvContent.setText(message);
        binding.tvEdit.setText(defaultValue);
        binding.tvConfirm.setOnClickListener(v -> {
            result.confirm(binding.tvEdit.getText().toString());
            dialog.dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            result.cancel();
            dialog.dismiss();
        });
        dialog.show();
    }
}
