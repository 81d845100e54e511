/*
 * Holds three strings as a value type, with its own text form.
 */
package com.cytabex.browser.model

import evlenia.StringCipher

data class SiteInfo(
    val iconUrl: String,
    val siteName: String,
    val linkUrl: String,
) {
    /**
     * Alternates three StringCipher.decode results with iconUrl, siteName and linkUrl, and ends
     * with a closing parenthesis.
     */
    override fun toString(): String {
        return StringCipher.decode(
            byteArrayOf(),
            byteArrayOf(),
        ) + "$iconUrl${StringCipher.decode(
            byteArrayOf(),
            byteArrayOf(),
        )}$siteName${StringCipher.decode(
            byteArrayOf(),
            byteArrayOf(),
        )}$linkUrl)"
    }
}
