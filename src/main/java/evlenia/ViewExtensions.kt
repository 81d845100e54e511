package evlenia

import android.view.View

/** The view's last click time, kept in its tag (see [getLastClickTime]). */
var <T : View> T.lastClickTime: Long
    get() = getLastClickTime()
    set(value) = setLastClickTime(value)

fun <T : View> T.setOnSingleClickListener(delayMillis: Long = 800L, onClick: (T) -> Unit) =
    setDebouncedClickListener(delayMillis, onClick)

fun String.formatDateString(pattern: String): String = formatIsoDate(pattern)
