/*
 * Judges whether a buffer starts with readable text by decoding up to 16 UTF-8 code points from a
 * copy of at most its first 64 bytes and rejecting any control character that is not whitespace.
 */
package evlenia

import java.io.EOFException

class TextDetector {
    companion object {
        /**
         * Check if the buffer contains printable text by looking at the first 64 bytes.
         */
        fun isPrintable(buffer: Buffer2): Boolean {
            return try {
                val prefix = Buffer2()
                buffer.copyTo(prefix, 0, if (buffer.size < 64) buffer.size else 64)
                var count = 0

                while (!prefix.exhausted()) {
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                    count++
                    if (count > 15) break
                }
                true
            } catch (e: EOFException) {
                false
            }
        }
    }
}
