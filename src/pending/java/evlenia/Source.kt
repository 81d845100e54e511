/*
 * Declares a closeable source whose read takes a Buffer2 and a byte count, with a Timeout.
 */
package evlenia

import java.io.Closeable
import java.io.IOException

interface Source : Closeable {

	@Throws(IOException::class)
	fun read(sink: Buffer2, byteCount: Long): Long

	fun timeout(): Timeout

	@Throws(IOException::class)
	override fun close()
}
