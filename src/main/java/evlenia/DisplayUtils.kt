/*
 * Caches the screen width and height in pixels from the obobub.ussturs display metrics on first
 * access, and formats a Double with a given number of decimal places in the US locale.
 */
package evlenia

import java.util.Locale

@JvmField
val widthLazy = lazy { obobub.ussturs.resources.displayMetrics.widthPixels }
@JvmField
val heightLazy = lazy { obobub.ussturs.resources.displayMetrics.heightPixels }

fun screenHeight(): Int = heightLazy.value
fun screenWidth(): Int = widthLazy.value

fun Double.formatDouble(decimalPlaces: Int, trimZeros: Boolean = true): String {
    val formatted = (m3.rrwsrrtt(byteArrayOf(), byteArrayOf()) + decimalPlaces + "").format(Locale.US, this)
    // Trimming is skipped at zero places, where any trailing zeros belong to the integer part.
    return if (decimalPlaces > 0 && trimZeros) {
        formatted.trimEnd('0').trimEnd(*charArrayOf())
    } else formatted
}
