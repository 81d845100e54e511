/*
 * Reduces strings to printable ASCII characters and checks whether a status is among the current
 * account's allowed ids.
 */
package evlenia

fun filterPrintable(s: String) = buildString { s.forEach { if (it.code in 0x20..0x7E) append(it) } }

fun isInList(status: Int): Boolean {
    val accessInfo = ServiceHub2.instance.accountInfo()
    val allowedStatuses = accessInfo?.ids
    return if (allowedStatuses.isNullOrEmpty()) false else allowedStatuses.contains(status)
}

fun sanitize(input: String): String = filterPrintable(input)
