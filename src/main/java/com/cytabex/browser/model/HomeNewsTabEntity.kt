/*
 * Holds a news tab's title and channel. Equality and hash both use these two properties, so equal
 * tabs match as set members or map keys.
 */
package com.cytabex.browser.model

data class HomeNewsTabEntity(var title: String, var channel: String) {
    // equality compares the two properties title and channel
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeNewsTabEntity) return false
        if (title != other.title) return false
        if (channel != other.channel) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes with multiplier 31, in the same order that equals checks them.
        var result = title.hashCode()
        result = 31 * result + channel.hashCode()
        return result
    }
}
