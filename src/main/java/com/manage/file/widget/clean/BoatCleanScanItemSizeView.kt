/*
 * A ConstraintLayout row that shows a formatted byte size and a state icon. Its init block
 * inflates the layout and binds the two child views, so the setters below work right after
 * construction.
 */
package com.manage.file.widget.clean

import android.content.Context
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.manage.file.R

import evlenia.ContextHolder

class BoatCleanScanItemSizeView(
    context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs) {

    lateinit var sizeText: TextView
    lateinit var iconView: ImageView

    init {
        // Passing this as the root attaches the inflated layout to this view and returns this
        // view, so bindViews finds the children inside it.
        View.inflate(context,R.layout.botsouo, this).also {
            bindViews(it)
        }
    }

    fun setIconVisible(show: Boolean) {
        if (show) iconView.visibility = View.VISIBLE else iconView.visibility = View.GONE
    }

    fun bindViews(view: View) {
        // requireViewById throws if the id is missing rather than returning null.
        sizeText = view.requireViewById<TextView>(R.id.wreeobr)
        iconView = view.requireViewById<ImageView>(R.id.uro)
    }

    fun setIconImage(isCheck: Boolean) {

        // The checked and unchecked states use different drawables, and resetIcon sets a third.
        if (isCheck) iconView.setImageResource(R.drawable.btrbbbb)
        else iconView.setImageResource(R.drawable.ere)
    }

    fun updateSizeText(isTrash: Boolean, longSize: Long, trashSize: Long) {
        if (isTrash) {
            // For trash rows a zero or negative trashSize falls back to longSize; with trashSize 0
            // and longSize 2048, the text shows 2048 bytes formatted.
            if (trashSize > 0) {
                val size = Formatter.formatFileSize(ContextHolder.getContext(), trashSize)
                sizeText.text = size
            } else {
                val size = Formatter.formatFileSize(ContextHolder.getContext(), longSize)
                sizeText.text = size
            }
        } else
            sizeText.text = Formatter.formatFileSize(ContextHolder.getContext(), longSize)
    }

    fun resetIcon() {
        iconView.setImageResource(R.drawable.oburbooeb)
    }

    fun setSizeText(size: String?) {
        sizeText.text = size
    }
}
