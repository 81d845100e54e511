@file:JvmName("ViewContainerExt")

package evlenia

import android.view.View
import android.view.ViewGroup

// Replaces this view in its parent with a ViewContainer2 that holds it, keeping id, index and layout params.
inline fun View.wrapView(enableTop: Boolean = true, enableBottom: Boolean = true): ViewContainer2 {
    val context = context
    val viewContainer = ViewContainer2(context)
    val parent = parent as ViewGroup
    viewContainer.id = id
    val index = parent.indexOfChild(this)
    val layoutParams = layoutParams
    parent.removeView(this)
    viewContainer.addChild(this)
    parent.addView(viewContainer, index, layoutParams)
    viewContainer.setEnableTop(enableTop)
    viewContainer.setEnableBottom(enableBottom)
    viewContainer.refresh()
    return viewContainer
}
