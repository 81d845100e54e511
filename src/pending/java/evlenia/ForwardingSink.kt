/*
 * Wraps another Sink and passes every write, flush, timeout and close straight to it. A subclass
 * can override a single method to intercept data while every other call still reaches delegate
 * unchanged.
 */
package evlenia

import java.io.IOException

abstract class ForwardingSink(
    @get:JvmName("delegate")
    val delegate: Sink
) : Sink {
    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) = delegate.write(source, byteCount)

    @Throws(IOException::class)
    override fun flush() = delegate.flush()

    override fun timeout(): Timeout = delegate.timeout()

    @Throws(IOException::class)
    override fun close() = delegate.close()

    override fun toString(): String = "${javaClass.simpleName}($delegate)"

    /**
     * At ERROR level, Kotlin callers cannot use this function and must read the property. The
     * hyphenated JVM name keeps it from clashing with the property getter, which is also named
     * delegate.
     */
    @JvmName("-deprecated_delegate")
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "delegate"),
        level = DeprecationLevel.ERROR
    )
    fun delegate(): Sink = delegate
}
