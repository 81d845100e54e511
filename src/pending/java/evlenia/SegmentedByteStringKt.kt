/*
 * These extension functions work on a byte string held as several arrays, without joining them
 * first. Positions are resolved through directory: its first segments.size entries are each
 * segment's running end offset, and the rest give where that segment's bytes start inside its
 * array. segmentIndex binary-searches the end offsets, and forEachSegmentInRange turns a logical
 * range into array slices for copying, comparing and hashing.
 */
package evlenia

internal fun SegmentedByteString.substring(beginIndex: Int, endIndex: Int): ByteString {
  val endIndex = resolveEndIndex(endIndex)
  require(beginIndex >= 0) { "beginIndex=$beginIndex < 0" }
  require(endIndex <= size) { "endIndex=$endIndex > length($size)" }

  val subLen = endIndex - beginIndex
  require(subLen >= 0) { "endIndex=$endIndex < beginIndex=$beginIndex" }

  // A whole-range request returns this same object, and an empty one returns EMPTY, so neither
  // builds a new directory.
  if (beginIndex == 0 && endIndex == size) return this
  if (beginIndex == endIndex) return ByteString.EMPTY

  // Example: two 4-byte segments with ends [4,8] and starts [0,0]; substring(2,6) keeps segments 0
  // through 1, rebases the ends to [2,4] and then moves the first start to 2, so it reads bytes
  // 2..3 of the first array and 0..1 of the second.
  val beginSegment = segmentIndex(beginIndex)
  val endSegment = segmentIndex(endIndex - 1)
  val newSegments = segments.copyOfRange(beginSegment, endSegment + 1)
  val newDirectory = IntArray(newSegments.size * 2)
  var index = 0
  for (s in beginSegment..endSegment) {
    // Ends are rebased to beginIndex and capped at subLen, so the last kept segment stops at the
    // requested end.
    newDirectory[index] = minOf(directory[s] - beginIndex, subLen)
    newDirectory[index++ + newSegments.size] = directory[segments.size + s]
  }

  // Only the first kept segment can begin partway in, so only its start moves forward by
  // beginIndex's distance into it.
  val indexBeforeBeginSegment = if (beginSegment == 0) 0 else directory[beginSegment - 1]
  newDirectory[newSegments.size] += beginIndex - indexBeforeBeginSegment
  return SegmentedByteString(newSegments, newDirectory)
}

/** Computes the hash code over all segments and caches it. */
internal fun SegmentedByteString.computeHashCode(): Int {
  // Zero marks a hash that has not been computed, so a string whose hash really is 0 runs this
  // loop on every call.
  val result = hashCode
  if (result != 0) return result
  var hashCode = 1
  var segmentOffset = 0
  for (segmentIdx in segments.indices) {
    val segmentEndOffset = directory[segmentIdx]
    val segmentPos = directory[segments.size + segmentIdx]
    val segmentSize = segmentEndOffset - segmentOffset
    for (i in segmentPos until segmentPos + segmentSize) {
      hashCode = 31 * hashCode + segments[segmentIdx][i]
    }
    segmentOffset = segmentEndOffset
  }
  return hashCode.also { this.hashCode = it }
}

internal fun SegmentedByteString.rangeEquals(
  offset: Int,
  other: ByteArray,
  otherOffset: Int,
  byteCount: Int
): Boolean {
  // Out-of-range arguments on either side return false instead of throwing.
  if (offset < 0 || offset > size - byteCount ||
    otherOffset < 0 || otherOffset > other.size - byteCount
  ) {
    return false
  }

  val limit = offset + byteCount
  var otherOffset = otherOffset
  forEachSegmentInRange(offset, limit) { segment, segmentPos, segmentSize ->
    if (!arrayRangeEquals(segment, segmentPos, other, otherOffset, segmentSize)) {
      return false
    }
    otherOffset += segmentSize
  }
  return true
}

internal fun SegmentedByteString.byteAt(pos: Int): Byte {
  // The total length is the last running end offset.
  checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
  val segment = segmentIndex(pos)
  val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
  val segmentPos = directory[segments.size + segment]
  return segments[segment][pos - segmentOffset + segmentPos]
}

internal fun SegmentedByteString.rangeEqualsByteString(
  offset: Int,
  other: ByteString,
  otherOffset: Int,
  byteCount: Int
): Boolean {
  // Only this string's bounds are checked here; otherOffset is left to other.rangeEquals.
  if (offset < 0 || offset > size - byteCount) return false
  val limit = offset + byteCount
  var otherOffset = otherOffset
  forEachSegmentInRange(offset, limit) { segment, segmentPos, segmentSize ->
    if (!other.rangeEquals(otherOffset, segment, segmentPos, segmentSize)) {
      return false
    }
    otherOffset += segmentSize
  }
  return true
}

/**
 * Writes [byteCount] bytes starting at [offset] to [buffer], sharing the segment arrays.
 */
internal fun SegmentedByteString.writeTo(buffer: Buffer, offset: Int, byteCount: Int) {
  val limit = offset + byteCount
  var offset = offset
  var index = segmentIndex(offset)
  while (offset < limit) {
    val segmentOffset = if (index == 0) 0 else directory[index - 1]
    val segmentSize = directory[index] - segmentOffset
    val segmentPos = directory[segments.size + index]

    val segmentStart = segmentPos + (offset - segmentOffset)
    // The slice ends at limit or at this segment's logical end, whichever comes first.
    val segmentEnd = segmentStart + minOf(limit, segmentSize + segmentOffset) - offset

    // The segment wraps the existing array without copying and is marked shared and not owned.
    val seg = Segment(segments[index], segmentStart, segmentEnd, true, false)

    val head = buffer.head
    // Buffer segments form a circular list, so an empty buffer gets this segment linked to itself;
    // otherwise the segment is pushed after head.prev, the tail.
    if (head == null) {
      seg.prev = seg
      seg.next = seg
      buffer.head = seg
    } else {
      head.prev!!.push(seg)
    }
    offset += segmentEnd - segmentStart
    index++
  }
  buffer.size += byteCount
}

internal fun SegmentedByteString.segmentedToByteArray(): ByteArray {
  val result = ByteArray(size)
  var resultPos = 0
  forEachSegment { segment, segmentPos, segmentSize ->
    segment.copyInto(
      destination = result,
      destinationOffset = resultPos,
      startIndex = segmentPos,
      endIndex = segmentPos + segmentSize
    )
    resultPos += segmentSize
  }
  return result
}

internal fun SegmentedByteString.copyInto(
  offset: Int,
  target: ByteArray,
  targetOffset: Int,
  byteCount: Int
) {
  // Both the source range and the target range are checked before any byte is copied.
  checkOffsetAndCount(size.toLong(), offset.toLong(), byteCount.toLong())
  checkOffsetAndCount(target.size.toLong(), targetOffset.toLong(), byteCount.toLong())

  val limit = offset + byteCount
  var targetOffset = targetOffset
  forEachSegmentInRange(offset, limit) { source, startIndex, count ->
    source.copyInto(
      destination = target,
      destinationOffset = targetOffset,
      startIndex = startIndex,
      endIndex = startIndex + count
    )
    targetOffset += count
  }
}

internal inline fun SegmentedByteString.forEachSegmentInRange(
  beginIndex: Int,
  endIndex: Int,
  action: (segment: ByteArray, offset: Int, byteCount: Int) -> Unit
) {
  var beginIndex = beginIndex
  var s = segmentIndex(beginIndex)
  while (beginIndex < endIndex) {
    val segmentOffset = if (s == 0) 0 else directory[s - 1]
    val segmentSize = directory[s] - segmentOffset
    val segmentPos = directory[segments.size + s]

    // Only the first and last slices can be partial; each middle slice spans its whole segment.
    val byteCount = minOf(endIndex, segmentSize + segmentOffset) - beginIndex
    action(segments[s], segmentPos + (beginIndex - segmentOffset), byteCount)

    beginIndex += byteCount
    s++
  }
}

internal inline fun SegmentedByteString.forEachSegment(
  action: (segment: ByteArray, offset: Int, byteCount: Int) -> Unit
) {
  var begin = 0
  for (s in segments.indices) {
    val segmentPos = directory[segments.size + s]
    val segmentLimit = directory[s]
    action(segments[s], segmentPos, segmentLimit - begin)
    begin = segmentLimit
  }
}

internal fun SegmentedByteString.equalsByteString(other: Any?): Boolean {
  if (other === this) return true
  if (other !is ByteString) return false
  return other.size == size && rangeEquals(0, other, 0, size)
}

/**
 * Returns the index in [array] of [value] in the range [fromIndex] (inclusive) to [toIndex]
 * (exclusive), or `-(insertion point) - 1` if it is absent. [array] must be sorted.
 */
internal fun binarySearch(array: IntArray, value: Int, fromIndex: Int, toIndex: Int): Int {
  var left = fromIndex
  var right = toIndex - 1

  while (left <= right) {
    // The unsigned shift gives the correct midpoint even when left + right overflows Int.
    val mid = (left + right).ushr(1)
    val midVal = array[mid]
    when  {
      midVal < value -> left = mid + 1
      midVal > value -> right = mid - 1
      else -> return mid
    }
  }
  // An absent value is encoded as -left - 1, which a caller turns back into the insertion point
  // with inv().
  return -left - 1
}

internal fun SegmentedByteString.segmentIndex(pos: Int): Int {
  // The search is for pos + 1 among exclusive end offsets. An exact hit means pos is that
  // segment's last byte; otherwise the insertion point is the first segment that ends beyond pos.
  // With ends [4,8], pos 3 finds index 0 and pos 4 gives insertion point 1.
  val i = binarySearch(directory, pos + 1, 0, segments.size)
  return if (i >= 0) i else i.inv()
}

internal fun SegmentedByteString.totalSize() = directory[segments.size - 1]
