package evlenia

import android.view.View

/** [setOnSingleClickListener] under the name the battery page uses. */
object ClickUtils {

    @JvmStatic
    fun setSingleClick(view: View, onClick: (View) -> Unit) = view.setOnSingleClickListener(onClick = onClick)
}
