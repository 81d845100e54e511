/*
 * Shows a centered dialog that the user cannot dismiss while an ad or page for the given message
 * loads, then reports how it ended. newInstance stores the message and remote flag in the
 * arguments. onCreateDialog builds the window, reads the arguments back and starts loading through
 * PageLoader when remote is set, or AdLoader otherwise. The shared listener turns close and cancel
 * events into onResult or onCancel and dismisses the dialog, and onDismiss drops both callbacks.
 */
package evlenia

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import com.manage.file.R

class AdPromptDialog : BaseDialogFragment() {

    companion object {
        private val ARG_MESSAGE = StringCipher.decode(byteArrayOf(), byteArrayOf())
        private val ARG_IS_REMOTE = StringCipher.decode(byteArrayOf(), byteArrayOf())

        fun newInstance(message: String, isRemoteConfig: Boolean = false): AdPromptDialog {
            return AdPromptDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE, message)
                    putBoolean(ARG_IS_REMOTE, isRemoteConfig)
                }
            }
        }
    }

    private var message: String? = null
    private var remote: Boolean = false
    private var confirmed: Boolean = false

    var onResult: ((shouldProceed: Boolean) -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    private var dialog: Dialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = Dialog(requireContext(), R.style.botsouo).apply {
            setContentView(R.layout.tobworee)

            setCanceledOnTouchOutside(false)
            setCancelable(false)

            // Swallow the back key so the dialog stays until the ad finishes
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
            // The fragment's own flag is cleared as well as the dialog's, so neither layer can
            // cancel.
            this@AdPromptDialog.isCancelable = false

            window!!.run {
                setGravity(Gravity.CENTER)
                attributes = attributes.apply {
                    width = WindowManager.LayoutParams.WRAP_CONTENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
        }

        // Must come after the dialog is built and before loading, since loadAd and isAdReady read
        // message and remote.
        readArguments()
        dismissIfEmpty()

        return dialog!!
    }

    private fun readArguments() {
        val args = arguments
        // Null arguments leave message null; a missing key gives an empty string.
        message = args?.getString(ARG_MESSAGE, "")
        remote = args?.getBoolean(ARG_IS_REMOTE, false) ?: false
    }

    private fun dismissIfEmpty() {
        if (message.isNullOrEmpty()) {
            dismissAllowingStateLoss()
        }
        loadAd()
    }

    /**
     * Ready remote pages load at once and unready ones wait with a 6000 ms timeout; ready ads are
     * fetched now and unready ones are requested.
     */
    private fun loadAd() {
        if (isAdReady()) {
            if (remote) {
                PageLoader.getInstance().loadUrlBasic(message, listener)
            } else {
                AdLoader.getInstance().fetchNow(message, listener)
            }
        } else {
            if (remote) {
                PageLoader.getInstance().loadPageAfterTimeout(message, false, 6000L, listener)
            } else {
                AdLoader.getInstance().requestAd(message, listener)
            }
        }
    }

    private val listener = object : AdCallback() {
        override fun onAdConfirmed() {
            super.onAdConfirmed()
            confirmed = true
        }

        override fun onAdClosed(placementId: String?) {
            super.onAdClosed(placementId)
            // Remote mode reports true only after onAdConfirmed, e.g. a page closed without
            // confirmation gives false; ad mode always reports true.
            onResult?.invoke(if (remote) confirmed else true)
            dismissAllowingStateLoss()
        }

        override fun onAdCancelled() {
            super.onAdCancelled()
            onCancel?.invoke()
            dismissAllowingStateLoss()
        }
    }

    fun setCallbacks(onResult: ((Boolean) -> Unit)? = null, onCancel: (() -> Unit)? = null) {
        this.onResult = onResult
        this.onCancel = onCancel
    }

    private fun isAdReady(): Boolean {
        return if (remote) {
            PageLoader.getInstance().isPageAvailable(message)
        } else {
            AdLoader.getInstance().isReady(message)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Clearing here means a listener event that arrives after dismissal calls nothing.
        onResult = null
        onCancel = null
    }
}
