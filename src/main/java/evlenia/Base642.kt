/*
 * Converts between bytes and Base64 text. encode turns each 3-byte group into four alphabet
 * symbols and pads the tail with '='. decode reads the standard and URL-safe symbols in one pass
 * and skips whitespace. Both alphabets serve as encode's default argument and are returned by the
 * getters.
 */
@file:JvmName("Base642")

package evlenia

import okio.ByteString.Companion.encodeUtf8

private val STANDARD_ALPHABET: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeUtf8().toByteArray()
private val URL_SAFE_ALPHABET: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeUtf8().toByteArray()

fun getUrlSafeAlphabet(): ByteArray = URL_SAFE_ALPHABET
fun getStandardAlphabet(): ByteArray = STANDARD_ALPHABET

/**
 * Returns null for any character outside both alphabets and whitespace, including an '=' that is
 * not trailing. Also returns null when the symbol count leaves a single leftover symbol.
 */
fun String.decode(): ByteArray? {
    var len = length
    // Strips trailing padding and whitespace so that only real symbols count toward the buffer
    // size.
    while (len > 0) {
        val c = this[len - 1]
        if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') break
        len--
    }
    // This is an upper bound on the decoded size. The array is trimmed at the end when skipped
    // whitespace made it too large.
    val out = ByteArray((len * 6L / 8L).toInt())
    var out0 = 0
    var acc = 0
    var out1 = 0
    for (i in 0 until len) {
        val s2 = this[i].code
        var v: Int? = null
        if (s2 in 65..90) {
            v = s2 - 65
        } else if (s2 in 97..122) {
            v = s2 - 71
        } else if (s2 in 48..57) {
            v = s2 + 4
        } else if (s2 == 43 || s2 == 45) {
            v = 62
        } else if (s2 == 47 || s2 == 95) {
            v = 63
        } else {
            if (s2 != 10 && s2 != 13 && s2 != 32 && s2 != 9) return null
            v = null
        }
        if (v == null) continue
        // Only the low 24 bits matter. Bits shifted out above them are dropped when each byte is
        // taken with toByte.
        acc = (acc shl 6) or v
        out0 += 1
        if (out0 % 4 == 0) {
            out[out1++] = (acc shr 16).toByte()
            out[out1++] = (acc shr 8).toByte()
            out[out1++] = acc.toByte()
        }
    }
    val rem = out0 % 4
    if (rem == 1) return null
    // Example: "TQ==" trims to "TQ", so acc = 19*64+16 = 1232. Shifting those 12 bits left 12 and
    // right 16 gives 77, one output byte.
    if (rem == 2) {
        out[out1++] = ((acc shl 12) shr 16).toByte()
    } else if (rem == 3) {
        val t = acc shl 6
        out[out1++] = (t shr 16).toByte()
        out[out1++] = (t shr 8).toByte()
    }
    val result = if (out1 == out.size) out else out.copyOf(out1)
    return result
}

/**
 * Example: [77] gives "TQ==". Pass getUrlSafeAlphabet() to get '-' and '_' instead of '+' and '/'.
 * The output length is always a multiple of four.
 */
fun ByteArray.encode(map: ByteArray = STANDARD_ALPHABET): String {
    val out = ByteArray(((this.size + 2) / 3) * 4)
    var i = 0
    var out0 = 0
    while (i < this.size - this.size % 3) {
        val b0 = this[i++].toInt() and 255
        val b1 = this[i++].toInt() and 255
        val b2 = this[i++].toInt() and 255
        out[out0++] = map[b0 shr 2]
        // Infix operators bind left to right, so this reads as ((b0 and 3) shl 4).
        out[out0++] = map[(b0 and 3 shl 4) or (b1 shr 4)]
        out[out0++] = map[(b1 and 15 shl 2) or (b2 shr 6)]
        out[out0++] = map[b2 and 63]
    }
    val rem = this.size - i
    if (rem == 1) {
        val b0 = this[i++].toInt() and 255
        out[out0++] = map[b0 shr 2]
        out[out0++] = map[b0 and 3 shl 4]
        out[out0++] = 61
        out[out0++] = 61
    } else if (rem == 2) {
        val b0 = this[i++].toInt() and 255
        val b1 = this[i++].toInt() and 255
        out[out0++] = map[b0 shr 2]
        out[out0++] = map[(b0 and 3 shl 4) or (b1 shr 4)]
        out[out0++] = map[(b1 and 15 shl 2) or (0 shr 6)]
        out[out0++] = 61
    }
    return String(out, Charsets.UTF_8)
}
