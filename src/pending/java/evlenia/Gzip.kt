package evlenia

/**
 * Returns a sink that gzips the written data and writes it to this [Sink].
 */
fun Sink.gzip(): GzipSink = GzipSink(this)
