/*
 * Guesses whether the buffer holds text: it moves up to 64 leading bytes into a separate buffer,
 * decodes up to 16 code points from it, and rejects non-whitespace control characters.
 */
package evlenia

import java.io.EOFException

fun Buffer2.isProbablyUtf8(): Boolean {
    try {
        val prefix = Buffer2()
        val byteCount = size.coerceAtMost(64)
        copyTo(prefix, 0, byteCount)
        for (i in 0 until 16) {
            if (prefix.exhausted()) break
            val codePoint = prefix.readUtf8CodePoint()

            if (Character.isISOControl(codePoint) &&
                !Character.isWhitespace(codePoint)
            ) return false
        }
        return true
    } catch (e: EOFException) {
        return false
    }
}
