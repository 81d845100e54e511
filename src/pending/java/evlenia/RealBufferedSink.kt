/*
 * Wraps a Sink with an in-memory Buffer2 so many small writes become fewer writes downstream.
 * Every writer checks the closed flag, appends to bufferField, then calls emitCompleteSegments,
 * which passes only complete-segment bytes to sink and keeps the tail buffered; emit passes
 * everything, and flush also flushes sink. close drains the buffer, closes sink and marks the
 * object closed, after which writes fail. outputStream2 adapts the same buffer to
 * java.io.OutputStream.
 */
package evlenia

import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset

internal class RealBufferedSink(
  @JvmField val sink: Sink
) : BufferedSink {
  @JvmField val bufferField = Buffer2()
  /**
   * Set only by close. Once true, check(!closed) makes writers, emit and flush throw
   * IllegalStateException, while outputStream2 throws IOException instead.
   */
  @JvmField var closed: Boolean = false

  override val buffer: Buffer2
    get() = bufferField

  /**
   * Both accessors expose the live buffer; bytes written into it directly skip the closed check
   * and are sent only by a later emit, flush or close.
   */
  override fun buffer(): Buffer2 = bufferField

  @Throws(IOException::class)
  override fun write(source: Buffer2, byteCount: Long) {
    check(!closed) { "closed" }
    bufferField.write(source, byteCount)
    emitCompleteSegments()
  }

  @Throws(IOException::class)
  override fun write(byteString: ByteString): BufferedSink {
    check(!closed) { "closed" }
    bufferField.write(byteString)
    return emitCompleteSegments()
  }

  @Throws(IOException::class)
  override fun write(byteString: ByteString, offset: Int, byteCount: Int): BufferedSink {
    check(!closed) { "closed" }
    bufferField.write(byteString, offset, byteCount)
    return emitCompleteSegments()
  }

  @Throws(IOException::class)
  override fun writeUtf8(string: String): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeUtf8(string)
    return emitCompleteSegments()
  }

  @Throws(IOException::class)
  override fun writeUtf8(string: String, beginIndex: Int, endIndex: Int): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeUtf8(string, beginIndex, endIndex)
    return emitCompleteSegments()
  }

  override fun writeUtf8CodePoint(codePoint: Int): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeUtf8CodePoint(codePoint)
    return emitCompleteSegments()
  }

  @Throws(IOException::class)
  override fun writeString(string: String, charset: Charset): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeString(string, charset)
    return emitCompleteSegments()
  }

  override fun writeString(string: String, beginIndex: Int, endIndex: Int, charset: Charset): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeString(string, beginIndex, endIndex, charset)
    return emitCompleteSegments()
  }

  @Throws(IOException::class)
  override fun write(source: ByteArray): BufferedSink {
    check(!closed) { "closed" }
    bufferField.write(source)
    return emitCompleteSegments()
  }

  @Throws(IOException::class)
  override fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink {
    check(!closed) { "closed" }
    bufferField.write(source, offset, byteCount)
    return emitCompleteSegments()
  }

  @Throws(IOException::class)
  override fun writeAll(source: Source): Long {
    var totalBytesRead = 0L
    while (true) {
      // Pulls at most 8192 bytes per pass and emits after each, until the source reports -1; a
      // 20000-byte source might read 8192, 8192 and 3616, returning 20000.
      val readCount = source.read(bufferField, 8192L)
      if (readCount == -1L) break
      totalBytesRead += readCount
      emitCompleteSegments()
    }
    return totalBytesRead
  }

  @Throws(IOException::class)
  override fun writeFromSource(source: Source, byteCount: Long): BufferedSink {
    var remaining = byteCount
    while (remaining > 0L) {
      // Asks for all remaining bytes each pass but accepts short reads; reaching the end of the
      // source first throws EOFException, leaving bytes already read in bufferField or sink. A
      // byteCount of zero or less returns at once.
      val read = source.read(bufferField, remaining)
      if (read == -1L) throw EOFException()
      remaining -= read
      emitCompleteSegments()
    }
    return this
  }

  @Throws(IOException::class)
  override fun write(source: ByteBuffer): Int {
    check(!closed) { "closed" }
    // The result is the count of bytes taken from the ByteBuffer, returned after the emit.
    val result = bufferField.write(source)
    emitCompleteSegments()
    return result
  }

  /** Like [emit], but leaves any incomplete segments in the buffer. */
  @Throws(IOException::class)
  override fun emitCompleteSegments(): BufferedSink {
    check(!closed) { "closed" }
    val byteCount = bufferField.completeSegmentByteCount()
    // Nothing is written when the count is zero, so tiny writes stay buffered.
    if (byteCount > 0L) sink.write(bufferField, byteCount)
    return this
  }

  @Throws(IOException::class)
  override fun emit(): BufferedSink {
    check(!closed) { "closed" }
    val byteCount = bufferField.size
    // Sends every buffered byte but, unlike flush, does not flush sink.
    if (byteCount > 0L) sink.write(bufferField, byteCount)
    return this
  }

  override val isOpen: Boolean
    get() = !closed

  override val outputStream2: OutputStream
    get() {
      return object : OutputStream() {
        override fun write(b: Int) {
          if (closed) throw IOException("closed")
          // Only the low eight bits of b are kept, as OutputStream requires; 0x1FF becomes byte
          // 0xFF.
          bufferField.writeByte(b.toByte().toInt())
          emitCompleteSegments()
        }

        @Throws(IOException::class)
        override fun write(data: ByteArray, offset: Int, byteCount: Int) {
          if (closed) throw IOException("closed")
          bufferField.write(data, offset, byteCount)
          emitCompleteSegments()
        }

        @Throws(IOException::class)
        override fun flush() {
          // On a closed sink this flush is a no-op, whereas RealBufferedSink.flush would throw.
          if (!closed) this@RealBufferedSink.flush()
        }

        /**
         * Closing the stream closes this sink and, through it, the wrapped sink.
         */
        override fun close() = this@RealBufferedSink.close()

        override fun toString() = ("${this@RealBufferedSink}.outputStream()")
      }
    }

  @Throws(IOException::class)
  override fun flush() {
    check(!closed) { "closed" }
    if (bufferField.size > 0L) {
      sink.write(bufferField, bufferField.size)
    }
    sink.flush()
  }

  override fun close() {
    // Repeated close calls are no-ops.
    if (closed) return

    // Emit buffered data to the underlying sink, and close the sink even if that fails.
    var thrown: Throwable? = null
    try {
      if (bufferField.size > 0) {
        sink.write(bufferField, bufferField.size)
      }
    } catch (e: Throwable) {
      thrown = e
    }

    try {
      sink.close()
    } catch (e: Throwable) {
      // Only the first failure is kept, so a write error is not masked by a later close error.
      if (thrown == null) thrown = e
    }

    // Marked closed even if writing or closing failed, so close is not retried and later writes
    // fail.
    closed = true

    if (thrown != null) throw thrown
  }

  /**
   * The timeout belongs to the wrapped sink; this class adds none of its own.
   */
  override fun timeout() = sink.timeout()

  override fun toString() = "buffer($sink)"

  @Throws(IOException::class)
  override fun writeByte(b: Int): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeByte(b)
    return emitCompleteSegments()
  }

  @Throws(IOException::class)
  override fun writeShort(s: Int): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeShort(s)
    return emitCompleteSegments()
  }

  override fun writeShortLe(s: Int): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeShortLe(s)
    return emitCompleteSegments()
  }

  @Throws(IOException::class)
  override fun writeInt(i: Int): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeInt(i)
    return emitCompleteSegments()
  }

  override fun writeIntLe(i: Int): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeIntLe(i)
    return emitCompleteSegments()
  }

  @Throws(IOException::class)
  override fun writeLong(v: Long): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeLong(v)
    return emitCompleteSegments()
  }

  override fun writeLongLe(v: Long): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeLongLe(v)
    return emitCompleteSegments()
  }

  @Throws(IOException::class)
  override fun writeDecimalLong(v: Long): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeDecimalLong(v)
    return emitCompleteSegments()
  }

  @Throws(IOException::class)
  override fun writeHexadecimalUnsignedLong(v: Long): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeHexadecimalUnsignedLong(v)
    return emitCompleteSegments()
  }

}
