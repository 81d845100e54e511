/*
 * Truncates chart floats toward zero for display, so 12.9 shows as 12.
 */
package sollato

import evlenia.FloatFormatter

class IntegerValueFormatter : FloatFormatter() {
    override fun formatFloat(value: Float): String {
        return value.toInt().toString()
    }
}
