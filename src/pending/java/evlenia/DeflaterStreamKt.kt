/*
 * Wraps a Sink in a DeflaterSink, using a new Deflater unless one is passed in.
 */
package evlenia

import java.util.zip.Deflater

internal fun Sink.toDeflaterStream(deflater: Deflater = Deflater()) = DeflaterSink(this, deflater)
