/*
 * Small helpers that convert between strings and UTF-8 bytes and run a block while holding a lock.
 */
package evlenia

import kotlin.text.Charsets

fun ByteArray.toUtf8String(): String = toString(Charsets.UTF_8)

fun String.toUtf8Bytes(): ByteArray = toByteArray(Charsets.UTF_8)

inline fun <R> synchronizedOn(lock: Any, block: () -> R): R = synchronized(lock, block)
