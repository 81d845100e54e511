/*
 * Forwards clicks to the holder's details callback only when more than intervalMillis has passed
 * since the last accepted click; Checkable targets always pass.
 */
package evlenia

import android.view.View
import android.widget.Checkable

//avoid double click
class DebouncedClickListener(
    private val target: View,
    private val intervalMillis: Long,
    private val holder: ForecastViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()

        val ok =
            now - target.lastClickTime > intervalMillis
                    || target is Checkable

        if (ok) {
            target.lastClickTime = now
            holder.onDetailsClick?.invoke()
        }
    }
}
