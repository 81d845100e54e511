/*
 * Queues items from one producer thread to one consumer thread through a chain of fixed-size
 * atomic arrays. Each array has one slot past the mask that holds the link to the next array. When
 * the producer finds no room, it fills a new array, links it from the old one and writes a JUMP
 * marker in the old slot. A consumer that reads JUMP follows the link. The producer alone uses
 * producerBuffer and producerLimit and the consumer alone uses consumerBuffer; they meet only
 * through array slots and the two atomic indexes, and a slot counts as ready when it is non-null.
 */
package evlenia;

import androidx.annotation.Nullable;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscLinkedArrayQueue<T> implements ItemQueue<T> {
  /**
   * Upper bound for lookAhead, read from a system property with 4096 as the default.
   */
  public static final int MAX_LOOK_AHEAD_STEP =
      Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
  /**
   * Sentinel left in an old array's slot to tell the consumer that the element for this index sits
   * in the next array.
   */
  public static final Object JUMP = new Object();

  public final AtomicLong producerIndex = new AtomicLong();
  public final int producerMask;
  public AtomicReferenceArray<Object> producerBuffer;
  /**
   * Producer index below which slots are known to be empty, so offer can write without checking
   * the slot first.
   */
  public long producerLimit;

  public final AtomicLong consumerIndex = new AtomicLong();
  public final int consumerMask;
  public AtomicReferenceArray<Object> consumerBuffer;

  /**
   * How far ahead offer probes for an empty slot before moving producerLimit; a quarter of the
   * capacity, capped at MAX_LOOK_AHEAD_STEP.
   */
  public int lookAhead;

  /**
   * Both sides start on the same array of p2capacity + 1 slots, with the last slot reserved for
   * the link. If roundUp yields 16, the mask is 15, the array has 17 slots, lookAhead is 4 and
   * producerLimit starts at 14.
   */
  public SpscLinkedArrayQueue(int capacityHint) {

    int p2capacity = PowerOfTwo.roundUp(Math.max(8, capacityHint));
    int mask = p2capacity - 1;
    AtomicReferenceArray<Object> buffer = new AtomicReferenceArray<>(p2capacity + 1);

    producerBuffer = buffer;
    producerMask = mask;
    setLookAheadStep(p2capacity);

    consumerBuffer = buffer;
    consumerMask = mask;
    producerLimit = mask - 1;

    setProducerIndex(0L);
  }

  @Override
  public boolean offer(T newItem) {

    Objects.requireNonNull(newItem, "Null is not a valid element");

    AtomicReferenceArray<Object> buffer = producerBuffer;
    long index = loadProducerIndex();
    int mask = producerMask;
    int offset = calcElementIndex(index, mask);
    // Fast path: below producerLimit the slot is already known to be free.
    if (index < producerLimit) {
      return appendElement(buffer, newItem, index, offset);
    } else {
      // Probe the slot lookAhead places ahead; if it is empty, the limit moves to just before it,
      // so the next offers take the fast path.
      long lookAheadIndex = lookAhead + index;
      int lookAheadOffset = calcElementIndex(lookAheadIndex, mask);
      if (getElement(buffer, lookAheadOffset) == null) {

        producerLimit = lookAheadIndex - 1;
        return appendElement(buffer, newItem, index, offset);
      } else {

        // Otherwise the item is still accepted if the following slot is empty. Only when that slot
        // is full too does the producer move to a new array.
        int nextOffset = calcElementIndex(1 + index, mask);
        if (getElement(buffer, nextOffset) == null) {

          return appendElement(buffer, newItem, index, offset);
        } else {

          resize(buffer, index, offset, newItem, mask);
          return true;
        }
      }
    }
  }

  /**
   * Adds two items as a pair, checking only that the slot two ahead is free. Second is written
   * before first because the consumer treats first's slot as the signal, so it never sees first
   * without second already present.
   */
  @Override
  public boolean offer(T first, T second) {

    AtomicReferenceArray<Object> buffer = producerBuffer;
    long index = getProducerIndex();
    int mask = producerMask;
    long nextIndex = 2 + index;
    int nextOffset = calcElementIndex(nextIndex, mask);

    if (getElement(buffer, nextOffset) == null) {
      int offset = calcElementIndex(index, mask);

      setElement(buffer, offset + 1, second);
      setElement(buffer, offset, first);

      setProducerIndex(nextIndex);
    } else {
      // With no room, the pair goes into a fresh array of the same length at the same offsets.
      // JUMP is written to the old slot only after the link, so a consumer that reads JUMP finds
      // the link already set.
      int length = buffer.length();
      AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(length);
      producerBuffer = newBuffer;

      int offset = calcElementIndex(index, mask);

      setElement(newBuffer, offset + 1, second);
      setElement(newBuffer, offset, first);

      linkOldToNew(buffer, newBuffer);
      setElement(buffer, offset, JUMP);

      setProducerIndex(nextIndex);
    }
    return true;
  }

  @Override
  @Nullable
  public T poll() {
    AtomicReferenceArray<Object> buffer = consumerBuffer;
    final long index = getConsumerIndex();
    final int mask = consumerMask;

    final int offset = calcElementIndex(index, mask);
    final Object element = getElement(buffer, offset);
    boolean isJump = element == JUMP;

    // Null means nothing has been published yet. JUMP means the producer moved on, so the consumer
    // switches arrays and reads the same index there.
    if (element == null || isJump) {
      if (isJump) {
        return pollFromNextArray(nextArray(buffer, mask + 1), index, mask);
      }
      return null;
    }

    // Clearing the slot before advancing the index frees it for the producer, which tests slots
    // for null.
    setElement(buffer, offset, null);

    setConsumerIndex(index + 1);
    return (T) element;
  }

  /**
   * Reads the head without removing it. On JUMP it still switches consumerBuffer to the next
   * array, so the following poll reads from there.
   */
  public T peek() {
    AtomicReferenceArray<Object> buffer = consumerBuffer;
    long index = getConsumerIndex();
    int mask = consumerMask;
    int offset = calcElementIndex(index, mask);
    Object element = getElement(buffer, offset);
    if (element == JUMP) {
      buffer = nextArray(buffer, mask + 1);
      return peekFromNextArray(buffer, index, mask);
    }
    return (T) element;
  }

  /**
   * Re-reads the consumer index until it equals the value read before the producer index. The
   * difference then uses a consumer index that did not move across the producer read.
   */
  public int size() {
    long consumer = loadConsumerIndex();
    for (; ; ) {
      final long currentProducerIndex = getProducerIndex();
      final long currentConsumerIndex = loadConsumerIndex();
      if (consumer == currentConsumerIndex) {
        return (int) (currentProducerIndex - currentConsumerIndex);
      }
      consumer = currentConsumerIndex;
    }
  }

  @Override
  public boolean isEmpty() {
    return getProducerIndex() == loadConsumerIndex();
  }

  /**
   * Nulls all the elements by polling until the queue reports itself empty.
   */
  @Override
  public void clear() {
    while (poll() != null || !isEmpty())
      ;
  }

  public final T peekFromNextArray(AtomicReferenceArray<Object> buffer, long index, int mask) {
    consumerBuffer = buffer;
    int offset = calcElementIndex(index, mask);
    return (T) getElement(buffer, offset);
  }

  public final T pollFromNextArray(AtomicReferenceArray<Object> buffer, long index, int mask) {
    consumerBuffer = buffer;
    int offset = calcElementIndex(index, mask);
    Object element = getElement(buffer, offset);

    if (element != null) {
      setElement(buffer, offset, null);
      setConsumerIndex(index + 1);
    }
    return (T) element;
  }

  /**
   * Called when the producer finds no free slot. The new array keeps the old length, the item goes
   * to the same offset, and producerLimit is set mask - 1 ahead of the current index. JUMP is
   * written last, after the item and the link, so a consumer never follows an incomplete hop.
   */
  public final void resize(
      AtomicReferenceArray<Object> oldBuffer, long currProducerIndex, int offset, T newItem, long mask) {
    int newBufferLength = oldBuffer.length();
    AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(newBufferLength);
    producerBuffer = newBuffer;
    producerLimit = currProducerIndex + mask - 1;
    setElement(newBuffer, offset, newItem);
    linkOldToNew(oldBuffer, newBuffer);
    setElement(oldBuffer, offset, JUMP);
    setProducerIndex(currProducerIndex + 1);
  }

  /**
   * The element is stored before the new producer index is published with a lazy set.
   */
  public final boolean appendElement(
      AtomicReferenceArray<Object> buffer, T e, long currProducerIndex, int offset) {
    setElement(buffer, offset, e);
    setProducerIndex(currProducerIndex + 1);
    return true;
  }

  public final void linkOldToNew(
      AtomicReferenceArray<Object> buffer, AtomicReferenceArray<Object> nextBuffer) {
    setElement(buffer, calcDirectIndex(buffer.length() - 1), nextBuffer);
  }

  /**
   * Called with mask + 1, the position of the link slot. Clearing it drops the old array's
   * reference to the new one.
   */
  public final AtomicReferenceArray<Object> nextArray(AtomicReferenceArray<Object> curr, int mask) {
    int offset = calcDirectIndex(mask);
    @SuppressWarnings("unchecked")
    AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>) getElement(curr, offset);
    setElement(curr, offset, null); 
    return nextBuffer;
  }

  public static int calcDirectIndex(int index) {
    return index;
  }

  public final void setLookAheadStep(int capacity) {
    lookAhead = Math.min(capacity / 4, MAX_LOOK_AHEAD_STEP);
  }

  /**
   * Wraps a running index into the array. Example: index 17 with mask 15 gives offset 1.
   */
  public static int calcElementIndex(long currProducerIndex, int mask) {
    return calcDirectIndex(((int) currProducerIndex) & mask);
  }

  /**
   * lazySet is an ordered store, so earlier writes by this thread become visible no later than
   * this value.
   */
  public static void setElement(AtomicReferenceArray<Object> buffer, int offset, Object value) {
    buffer.lazySet(offset, value);
  }

  public static <E> Object getElement(AtomicReferenceArray<Object> buffer, int offset) {
    return buffer.get(offset);
  }

  public final long getProducerIndex() {
    return producerIndex.get();
  }

  public final void setProducerIndex(long value) {
    producerIndex.lazySet(value);
  }

  public final long loadConsumerIndex() {
    return consumerIndex.get();
  }

  public final long loadProducerIndex() {
    return producerIndex.get();
  }

  public final long getConsumerIndex() {
    return consumerIndex.get();
  }

  public final void setConsumerIndex(long value) {
    consumerIndex.lazySet(value);
  }
}
