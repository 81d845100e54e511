/*
 * Holds byte mode constants, single-bit flag masks, a buffering extension for okio Source, and a
 * bit test.
 */
@file:JvmName("BitFlags")

package evlenia

import okio.BufferedSource
import okio.Source
import okio.buffer

const val MODE_NONE: Byte = 0
const val MODE_OPEN: Byte = 1
const val MODE_LOCKED: Byte = 2
const val MODE_CLOSED: Byte = 3
const val MASK_ALL: Int = 3

const val FLAG_ONE: Int = 1 shl 0
const val FLAG_TWO: Int = 1 shl 1
const val FLAG_FOUR: Int = 1 shl 2

fun Source.wrap(): BufferedSource = buffer()

/**
 * Here bit is a position, not a mask: 5.isBitSet(2) gives 5 shr 2 = 1, so true.
 */
fun Int.isBitSet(bit: Int): Boolean = (this shr bit and 1) == 1
