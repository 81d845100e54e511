package evlenia

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.manage.file.databinding.LayoutGrantDialogBinding

/** Asks the user to grant a permission; confirming runs the confirm listener. */
class PermissionDialog(activity: Activity) : Dialog(activity) {

    interface PermissionCallback {
        fun onConfirm()

        fun onCancel()
    }

    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LayoutGrantDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.btnGrant.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
        binding.skip.setOnClickListener { dismiss() }
    }
}
