/*
 * Pairs a receive and a transmit speed as a value type, with display text built from
 * SpeedMonitor.formatSize and decoded separators.
 */
package com.cytabex.browser.model

import androidx.annotation.Keep
import evlenia.SpeedMonitor
import evlenia.StringCipher

@Keep
data class SpeedInfo(val rxSpeed: Long, val txSpeed: Long) {
    /**
     * Formats rxSpeed first, then txSpeed, and puts a decoded piece after each one.
     */
    fun formatSpeed(): String {
        return "${SpeedMonitor.formatSize(
            rxSpeed,
        )}${StringCipher.decode(
            byteArrayOf(),
            byteArrayOf(),
        )}${SpeedMonitor.formatSize(txSpeed)}${StringCipher.decode(
            byteArrayOf(),
            byteArrayOf(),
        )}"
    }

    /**
     * Prints the raw Long values, not formatted ones, with decoded labels between them and a
     * closing parenthesis at the end.
     */
    override fun toString(): String {
        return StringCipher.decode(
            byteArrayOf(),
            byteArrayOf(),
        ) + "$rxSpeed${StringCipher.decode(
            byteArrayOf(),
            byteArrayOf(),
        )}$txSpeed)"
    }
}
