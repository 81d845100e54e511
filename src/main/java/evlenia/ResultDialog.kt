package evlenia

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * A dialog with a cancel and a confirm button; either one closes it and tells the listener.
 */
class ResultDialog(
    context: Context,
    content: View,
    cancel: View,
    confirm: View,
    private val listener: ResultListener?
) : Dialog(context) {

    interface ResultListener {
        fun onCancel()
        fun onConfirm()
    }

    init {
        setContentView(content)
        setCanceledOnTouchOutside(false)
        cancel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        confirm.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
    }
}
