/*
 * Shows a centred, full-width policy dialog whose text contains one tappable span that opens
 * WebActivity. Disagree only closes the dialog. Agree stores a true flag in MmkvPrefs, runs the
 * agree callback and then closes. The callback can be set directly or through setOnAgreeListener,
 * and it must be set before the user taps Agree, because it is read only at that moment.
 */
package evlenia

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import sollato.WebActivity
import com.cytabex.browser.databinding.LayoutChatPolicyDialogBinding

class ChatPolicyDialog(context: Context) : Dialog(context) {
    /**
     * Inflated lazily on first access, which happens in init through setContentView, so every
     * later use shares that one inflated layout.
     */
    private val binding by lazy { LayoutChatPolicyDialogBinding.inflate(layoutInflater) }

    var agreeCallback: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        // The transparent background lets the layout's own shape show. The width and height are
        // written back through attributes so the window spans the screen width but is only as tall
        // as its content.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
        }
        binding.btnDisagree.setOnClickListener {
            dismiss()
        }
        binding.btnAgree.setOnClickListener {
            // The flag is saved before the callback runs, so the callback already sees the
            // agreement as recorded.
            MmkvPrefs.putBoolean(StringCipher.decode(byteArrayOf(), byteArrayOf()), true)
            agreeCallback?.invoke()
            dismiss()
        }
        setupPolicyText()
    }

    private fun setupPolicyText() {
        // Builds plain text followed by one clickable span. The span colour comes from
        // ColorUtils.parseColor, which is passed the TextView's default link colour as its second
        // argument.
        RichTextBuilder()
            .append(context.resources.getString(com.manage.file.R.string.eer))
            .addClickable(
                context.resources.getString(com.manage.file.R.string.rwroeob),
                color = ColorUtils.parseColor(StringCipher.decode(byteArrayOf(), byteArrayOf()), binding.tvPolicy.linkTextColors.defaultColor)
            ) {
                WebActivity.start(
                    context,
                    context.resources.getString(com.manage.file.R.string.rtbbrr),
                    context.resources.getString(weather.common.R.string.botw)
                )
            }.into(binding.tvPolicy)
    }

    fun setOnAgreeListener(callback: () -> Unit) {
        agreeCallback = callback
    }
}
