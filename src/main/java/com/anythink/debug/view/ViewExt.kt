/*
 * Extensions that set a TextView's size in scaled pixels, colour and optional bold weight, and
 * show or fully remove any View from layout; passing isBold false never clears an earlier bold.
 */
package com.anythink.debug.view

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView

fun TextView.applyTextStyle(
    textSizeSp: Float = 15f,
    color: Int = Color.parseColor(""),
    isBold: Boolean = false
) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
    setTextColor(color)
    if (isBold) {
        setTypeface(null, Typeface.BOLD)
    }
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.show() {
    this.visibility = View.VISIBLE
}
