package evlenia

import java.util.zip.CRC32
import java.util.zip.Deflater

/**
 * A [Sink] that gzips all data written to it.
 *
 * To write gzipped data you must [close] this, which flushes pending data and
 * writes the gzip footer.
 */
class GzipSink(sink: Sink) : Sink {

    private val buffer: RealBufferedSink = RealBufferedSink(sink)

    /**
     * nowrap gives raw deflate with no zlib header or checksum, because gzip supplies its own
     * header and CRC footer.
     */
    @get:JvmName("deflater")
     val deflater: Deflater = Deflater(
            /* compressionLevel = */ Deflater.DEFAULT_COMPRESSION,
            /* nowrap = */ true
    )
    private val deflaterSink = DeflaterSink(buffer, deflater)
    private var closed = false

    /** The CRC of the uncompressed bytes. */
    private val crc = CRC32()

    init {
        // Gzip header: magic number, deflate method, then zeroed flags, time, extra flags and OS.
        val header = buffer.buffer
        header.writeShort(0x1f8b)
        header.writeByte(8)
        header.writeByte(0)
        header.writeInt(0)
        header.writeByte(0)
        header.writeByte(0)
    }

    override fun write(source: Buffer2, byteCount: Long) {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        // Zero-byte writes return before updateCrc reads the source's head segment.
        if (byteCount == 0L) return
        // The CRC must be taken first, because the deflater sink consumes the bytes from source.
        updateCrc(source, byteCount)
        deflaterSink.write(source, byteCount)
    }

    override fun flush() {
        deflaterSink.flush()
    }

    override fun timeout(): Timeout = buffer.timeout()

    override fun close() {
        if (closed) return

        // Every cleanup step runs even if an earlier one fails; the first failure is rethrown.
        var thrown: Throwable? = null
        try {
            // The compressed stream must be finished before the footer is written after it.
            deflaterSink.finishDeflate()
            writeFooter()
        } catch (e: Throwable) {
            thrown = e
        }
        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        try {
            buffer.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        // Set even when a step failed, so a second close does nothing.
        closed = true

        if (thrown != null) throw thrown
    }

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "deflater"),
        level = DeprecationLevel.ERROR
    )
    /**
     * A JVM name starting with a hyphen cannot be called from Java source. Java reaches deflater()
     * through the getter instead.
     */
    @JvmName("-deprecated_deflater")
    fun deflater() = deflater

    private fun writeFooter() {
        buffer.writeIntLe(crc.value.toInt()) // CRC of original data.
        // Keeps only the low 32 bits of the uncompressed size, so a 5 GiB input is stored as 1
        // GiB.
        buffer.writeIntLe(deflater.bytesRead.toInt())
    }

    private fun updateCrc(buffer: Buffer2, byteCount: Long) {
        var head = buffer.head!!
        var remaining = byteCount
        while (remaining > 0) {
            // Reads without advancing pos. For example, 10,000 bytes over 8,192-byte segments
            // updates 8,192, then 1,808.
            val segmentLength = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            crc.update(head.data, head.pos, segmentLength)
            remaining -= segmentLength
            head = head.next!!
        }
    }
}
