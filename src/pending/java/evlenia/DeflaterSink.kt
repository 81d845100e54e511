/*
 * Compresses written bytes with a java.util.zip.Deflater into a buffered sink. The deflater reads
 * directly from source segments and writes into the sink buffer's segments, with no intermediate
 * array. write feeds each head segment to the deflater and calls emitDeflated, which drains output
 * until the deflater needs input. flush forces a SYNC_FLUSH, and close finishes the stream, ends
 * the deflater and closes the sink.
 */
package evlenia

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

import java.io.IOException
import java.util.zip.Deflater

class DeflaterSink constructor(
    private val sink: BufferedSink,
    private val deflater: Deflater,
) : Sink {
    /**
     * Makes a second close a no-op.
     */
    private var closed = false

    constructor(sink: Sink, deflater: Deflater) : this(sink.buffer(), deflater)

    /** Deflates [byteCount] bytes of [source] into the sink. */
    @Throws(IOException::class)
    override fun write(
        source: Buffer2,
        byteCount: Long,
    ) {
        // Throws if byteCount is negative or exceeds the source's size.
        checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            // Share bytes from the head segment of 'source' with the deflater.
            val head = source.head!!
            // At most one segment is consumed per pass. For example, with 3000 bytes in the head
            // and a byteCount of 5000, 3000 bytes go now and 2000 go next loop.
            val toDeflate = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            deflater.setInput(head.data, head.pos, toDeflate)

            // Deflate those bytes into sink.
            emitDeflated(false)

            // Mark those bytes as read.
            source.size -= toDeflate.toLong()
            head.pos += toDeflate
            // A fully read segment is unlinked and returned to the pool.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }

            remaining -= toDeflate.toLong()
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        emitDeflated(true)
        sink.flush()
    }

    @Throws(IOException::class)
    fun finishDeflate() {
        // Marks the end of input so the remaining compressed output is drained. The underlying
        // sink is not flushed.
        deflater.finish()
        emitDeflated(false)
    }

    @Throws(IOException::class)
    @IgnoreJRERequirement
    fun emitDeflated(syncFlush: Boolean) {
        val buffer = sink.buffer
        while (true) {
            // 8192 is the segment capacity, so 8192 - s.limit is the free space after the existing
            // bytes.
            val s = buffer.writableSegment(1)

            val result = if (syncFlush) {
                deflater.deflate(s.data, s.limit, 8192 - s.limit, Deflater.SYNC_FLUSH)
            } else {
                deflater.deflate(s.data, s.limit, 8192 - s.limit)
            }

            if (result > 0) {
                s.limit += result
                buffer.size += result
                sink.emitCompleteSegments()
            } else if (deflater.needsInput()) {
                // An empty segment obtained by writableSegment is given back to the pool.
                if (s.pos == s.limit) {
                    buffer.head = s.pop()
                    SegmentPool.recycle(s)
                }
                return
            }
        }
    }

    override fun timeout(): Timeout = sink.timeout()

    @Throws(IOException::class)
    override fun close() {
        if (closed) return

        // Emit deflated data to the underlying sink. If this fails, we still need
        // to close the deflater and the sink; otherwise we risk leaking resources.
        var thrown: Throwable? = null
        try {
            finishDeflate()
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            deflater.end()
        } catch (e: Throwable) {
            // Only the first failure is kept; later steps still run so that resources are
            // released.
            if (thrown == null) thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        // This is set even after a failure, so a retry will not repeat the three steps.
        closed = true

        if (thrown != null) throw thrown
    }

    override fun toString(): String = "DeflaterSink($sink)"
}
