/*
 * Wraps any Source in an InflaterSource, using a new Inflater unless one is passed.
 */
package evlenia

import java.util.zip.Inflater

fun Source.inflate(inflater: Inflater = Inflater()) =
    InflaterSource(this, inflater)
