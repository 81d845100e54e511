package evlenia

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.manage.file.databinding.DialogCommonViewBinding

/** A confirm-or-cancel dialog; it shows once its texts are set. */
class MessageDialog(activity: Activity, private val onConfirm: () -> Unit, private val onCancel: () -> Unit) {

    private val binding = DialogCommonViewBinding.inflate(activity.layoutInflater)
    private val dialog = Dialog(activity)

    init {
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btDialogOk.setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
        binding.btDialogCancel.setOnClickListener {
            dialog.dismiss()
            onCancel()
        }
    }

    fun setMessage(title: String, message: String, confirm: String, cancel: String) {
        binding.tvDialogTitle.text = title
        binding.tvDialogMessage.text = message
        binding.btDialogOk.text = confirm
        binding.btDialogCancel.text = cancel
        dialog.show()
    }

    fun getDialog(): Dialog = dialog

    fun isShowing(): Boolean = dialog.isShowing
}
