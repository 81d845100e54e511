package evlenia

import java.util.concurrent.atomic.AtomicReference

internal object SegmentPool {
    val MAX_SIZE = 64 * 1024 // 64 KiB.

    private val HASH_BUCKET_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

    private val EMPTY = Segment(ByteArray(0), 0, 0, false, false)

    private val hashBuckets = Array(HASH_BUCKET_COUNT) { AtomicReference<Segment?>() }

    @JvmStatic
    fun take(): Segment {
        val hashBucket = hashBucket()

        val first = hashBucket.getAndSet(EMPTY)
        if (first === EMPTY) {
            // We lost a race for this bucket.
            return Segment()
        } else if (first == null) {
            // We took the head, but it's null!
            hashBucket.set(null)
            return Segment()
        } else {
            // We took the head, and it's non-null.
            hashBucket.set(first.next)
            first.next = null
            first.limit = 0
            return first
        }
    }

    @JvmStatic
    fun recycle(segment: Segment) {
        require(segment.next == null && segment.owner == null)
        if (segment.shared) return // This segment can't be recycled!

        val hashBucket = hashBucket()

        val first = hashBucket.get()
        if (first === EMPTY) return // Another thread holds this bucket.
        val firstLimit = first?.limit ?: 0
        if (firstLimit >= MAX_SIZE) return // Pool is full.
        segment.next = first
        segment.pos = 0
        segment.limit = firstLimit + 8192

        if (!hashBucket.compareAndSet(first, segment)) {
            segment.next = null // We failed to recycle this segment! Undo.
        }
    }

    private fun hashBucket(): AtomicReference<Segment?> {
        // Get the bucket index by hashing the current thread.
        val index = (Thread.currentThread().id and (HASH_BUCKET_COUNT - 1).toLong()).toInt()
        return hashBuckets[index]
    }

    fun byteCount(): Int {
        val first = hashBucket().get() ?: return 0
        return first.limit
    }

}
