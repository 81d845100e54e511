/*
 * Output counterpart of Source: data is written from a Buffer2, then flushed and closed, and each
 * call may throw IOException.
 */
package evlenia

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

interface Sink : Closeable, Flushable {
    /**
     * 将 byteCount 字节数据从所提供的source中移动到该Sink的末尾.
     *@throw IOException
     */
    @Throws(IOException::class)
    fun write(source: Buffer2, byteCount: Long)

    @Throws(IOException::class)
    override fun flush()

    @Throws(IOException::class)
    override fun close()

    fun timeout(): Timeout
}
