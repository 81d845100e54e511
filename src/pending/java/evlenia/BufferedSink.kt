/*
 * Gives RealBufferedSink its write, flush and close behaviour as extension functions. Each write
 * appends to the in-memory buffer, then emitCompleteSegments passes only the bytes in fully filled
 * segments on to the underlying sink, leaving the partial tail buffered. emit and flush push out
 * everything that is buffered, and flush also flushes the sink. Most operations first check the
 * closed flag and throw IllegalStateException once close has run.
 */
package evlenia

import java.io.EOFException

fun RealBufferedSink.writeInt(i: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeInt(i)
    return emitCompleteSegments()
}

fun RealBufferedSink.writeUtf8Range(string: String, beginIndex: Int, endIndex: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeUtf8(string, beginIndex, endIndex)
    return emitCompleteSegments()
}

fun RealBufferedSink.writeUtf8(string: String): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeUtf8(string)
    return emitCompleteSegments()
}

fun RealBufferedSink.writeUnsignedHexLong(v: Long): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeHexadecimalUnsignedLong(v)
    return emitCompleteSegments()
}

fun RealBufferedSink.writeLong(v: Long): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeLong(v)
    return emitCompleteSegments()
}

/**
 * Copies exactly byteCount bytes from source through the buffer, looping because one read may
 * return fewer bytes, and throws EOFException if the source runs out early. For example, a
 * byteCount of 10000 with reads of 8192 and 1808 takes two passes, emitting complete segments
 * after each one.
 */
fun RealBufferedSink.writeFrom(source: Source, byteCount: Long): BufferedSink {
    var byteCount = byteCount
    while (byteCount > 0L) {
        val read = source.read(buffer, byteCount)
        if (read == -1L) throw EOFException()
        byteCount -= read
        emitCompleteSegments()
    }
    return this
}

fun RealBufferedSink.writeHexadecimalLong(v: Long): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeHexadecimalLong(v)
    return emitCompleteSegments()
}

fun RealBufferedSink.writeByteStringRange(byteString: ByteString, offset: Int, byteCount: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeByteStringRange(byteString, offset, byteCount)
    return emitCompleteSegments()
}

/**
 * completeSegmentByteCount leaves out the last, partly filled segment, so small writes stay
 * buffered until enough bytes collect; when no segment is complete, nothing is written.
 */
fun RealBufferedSink.emitCompleteSegments(): BufferedSink {
    check(!closed) { "closed" }
    val wr = buffer.completeSegmentByteCount()
    if (wr > 0L) sink.write(buffer, wr)
    return this
}

fun RealBufferedSink.writeHexadecimalUnsignedLong(v: Long): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeDecimalLong(v)
    return emitCompleteSegments()
}

fun RealBufferedSink.writeByteString(byteString: ByteString): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeByteString(byteString)
    return emitCompleteSegments()
}

fun RealBufferedSink.writeIntLe(i: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeIntLe(i)
    return emitCompleteSegments()
}

fun RealBufferedSink.writeShortLe(s: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeShortLe(s)
    return emitCompleteSegments()
}

fun RealBufferedSink.close() {
    if (closed) return // Closing twice is a no-op.

    // Emit buffered data to the underlying sink. If this fails, the sink
    // is still closed and the first error is rethrown afterwards.
    var thrown: Throwable? = null
    try {
        if (buffer.size() > 0L) {
            sink.write(buffer, buffer.size())
        }
    } catch (e: Throwable) {
        thrown = e
    }

    try {
        sink.close()
    } catch (e: Throwable) {
        if (thrown == null) thrown = e
    }
    closed = true

    if (thrown != null) throw thrown
}

fun RealBufferedSink.writeBytesRange(source: ByteArray, offset: Int, byteCount: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.write(source, offset, byteCount)
    return emitCompleteSegments()
}

fun RealBufferedSink.write(source: ByteArray): BufferedSink {
    check(!closed) { "closed" }
    buffer.write(source)
    return emitCompleteSegments()
}

fun RealBufferedSink.writeUtf8CodePoint(codePoint: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeUtf8CodePoint(codePoint)
    return emitCompleteSegments()
}

/**
 * Unlike emitCompleteSegments, this passes every buffered byte to the sink, including a partial
 * segment, but it does not flush the sink.
 */
fun RealBufferedSink.emit(): BufferedSink {
    check(!closed) { "closed" }
    val byteCount = buffer.size()
    if (byteCount > 0L) sink.write(buffer, byteCount)
    return this
}

/**
 * Returns nothing, unlike the other write functions, so calls to it cannot be chained.
 */
fun RealBufferedSink.write(source: Buffer2, byteCount: Long) {
    check(!closed) { "closed" }
    buffer.write(source, byteCount)
    emitCompleteSegments()
}

fun RealBufferedSink.writeShort(s: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeShort(s)
    return emitCompleteSegments()
}

fun RealBufferedSink.writeByte(b: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeByte(b)
    return emitCompleteSegments()
}

fun RealBufferedSink.flush() {
    check(!closed) { "closed" }
    // Writes out all buffered bytes before calling sink.flush, so the flush covers everything held
    // here.
    if (buffer.size() > 0L) {
        sink.write(buffer, buffer.size())
    }
    sink.flush()
}

/**
 * Reads in chunks of up to 8192 bytes until the source reports -1, emitting complete segments
 * after each chunk, and returns the total read. An empty source returns 0 without any emit.
 */
fun RealBufferedSink.writeAllFrom(source: Source): Long {
    var totalBytesRead = 0L
    while (true) {
        val readCount = source.read(buffer, 8192L)
        if (readCount == -1L) break
        totalBytesRead += readCount
        emitCompleteSegments()
    }
    return totalBytesRead
}

fun RealBufferedSink.getTimeout(): Timeout = sink.timeout()

/**
 * Describes the wrapper by the underlying sink's string form, not by the buffered content.
 */
fun RealBufferedSink.bufferToString(): String = "buffer($sink)"
