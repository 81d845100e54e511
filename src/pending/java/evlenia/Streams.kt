package evlenia

import java.io.Closeable
import kotlin.jvm.JvmName

/**
 * Executes the given [block] function on this resource and then closes it down correctly whether an exception
 * is thrown or not. In case if the resource is being closed due to an exception occurred in [block],
 * and the closing also fails with an exception, the latter is added to the suppressed exceptions of
 * the former.
 *
 * @param block a function to process this [Closeable] resource.
 * @return the result of [block] function invoked on this resource.
 */
public inline fun <T : Closeable?, R> T.useCloseable(block: (T) -> R): R {
    var thrown: Throwable? = null
    val result = try {
        block(this)
    } catch (t: Throwable) {
        thrown = t
        null
    }
    try {
        this?.close()
    } catch (t: Throwable) {
        if (thrown == null) thrown = t else thrown.addSuppressed(t)
    }
    if (thrown != null) throw thrown
    return result as R
}

public fun Source.asBuffer(): BufferedSource = RealBufferedSource(this)

/**
 * Returns a sink that writes nowhere.
 */
@JvmName("blackhole")
fun blackhole(): Sink = BlackholeSink()

public fun Sink.asSink(): BufferedSink = RealBufferedSink(this)
