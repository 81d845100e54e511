package evlenia

import java.io.EOFException

/**
 * Sink that discards everything written to it.
 */
class NullSink : Sink {
    @Throws(EOFException::class)
    override fun write(source: Buffer2, byteCount: Long) { source.skip(byteCount) }
    override fun flush() {}
    override fun timeout(): Timeout = Timeout.NONE
    override fun close() {}
}
