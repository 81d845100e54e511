/*
 * Builds styled Android text fluently: append adds plain text, and each styling call marks every
 * occurrence of a substring already in the text with a fresh span through applySpan. Styling
 * reaches only text appended earlier, so append must come first. addImage puts an image after each
 * placeholder, and into shows the result on a TextView with clickable spans enabled.
 */
package evlenia

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

class RichTextBuilder {
    @JvmField
    val text = SpannableStringBuilder()

    fun setTypeface(which: String, typeface: Typeface): RichTextBuilder {
        applySpan(which) { CustomTypefaceSpan(typeface) }
        return this
    }

    /**
     * Overrides both draw and measure so that text width is computed with the same typeface that
     * is drawn.
     */
    class CustomTypefaceSpan(@JvmField val typeface: Typeface) : android.text.style.TypefaceSpan("") {
        override fun updateDrawState(ds: TextPaint) {
            ds.typeface = typeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }

    // .bold() sets bold typeface
    fun bold(which: String): RichTextBuilder {
        applySpan(which) { StyleSpan(Typeface.BOLD) }
        return this
    }

    // .setColor("which", Color.BLUE) sets color to blue
    fun setColor(which: String, color: Int): RichTextBuilder {
        applySpan(which) { ForegroundColorSpan(color) }
        return this
    }

    // .append(string) to append new string
    fun append(string: String): RichTextBuilder {
        text.append(string)
        return this
    }

    // .setTextSize(textToGetSized, textSize)
    fun setTextSize(which: String, textSize: Int): RichTextBuilder {
        applySpan(which) { AbsoluteSizeSpan(textSize, true) }
        return this
    }

    fun addClickable(
        which: String,
        underline: Boolean = false,
        color: Int? = null,
        onClick: () -> Unit
    ): RichTextBuilder {
        applySpan(which) { object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
            override fun updateDrawState(ds: TextPaint) {
                // The base call applies the link color and an underline, and the next two lines
                // override them, so a null color keeps the link color.
                super.updateDrawState(ds)
                ds.isUnderlineText = underline
                if (color != null) ds.color = color
            }
        } }

        return this
    }



    // Call .into(textview) to apply the style
    fun into(textView: TextView) {
        textView.text = build()
        // Without LinkMovementMethod, taps never reach ClickableSpan.onClick, and the transparent
        // highlight hides the tap background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setHighlightColor(Color.TRANSPARENT)
    }

    // Inserts a space after every placeholder and shows the drawable on that space
    fun addImage(placeholder: String, drawable: Drawable): RichTextBuilder {
        var start = text.indexOf(placeholder)

        while (start >= 0) {
            val end = start + placeholder.length
            // For "a:x:b" with placeholder ":x:", start is 1 and end is 4, the space goes in at 4
            // and holds the image, and the next search begins at 5.
            text.insert(end, " ")

            // An ImageSpan draws at the drawable's bounds, so these are set to its intrinsic size,
            // and every span shares this one drawable.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

            val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
            } else {
                ImageSpan(drawable)
            }

            text.setSpan(span, end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(placeholder, end + 1)
        }

        return this
    }



    // Sets a new span on every occurrence of the given text (one span object marks one range only)
    fun applySpan(which: String, span: () -> Any) {

        var start = text.indexOf(which)
        while (start >= 0) {
            val end = start + which.length
            text.setSpan(span(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes at end, so overlapping matches are skipped: in "aaa", "aa" is
            // styled only at 0 to 2.
            start = text.indexOf(which, end)
        }
    }

    /**
     * Returns the live builder itself, so later calls on this object still change it.
     */
    fun build(): SpannableStringBuilder = text
}
