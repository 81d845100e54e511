/*
 * A first-in, first-out queue of primitive ints in a circular array whose length stays a power of
 * two, so indices wrap with a bitwise AND against mask instead of a modulo. addLast moves tail
 * forward and pollFirst moves head forward. count tells an empty queue from a full one, which head
 * and tail alone cannot. A push into a full array first calls grow.
 */
package evlenia;

import java.util.NoSuchElementException;

public final class IntRingQueue {
    public static final int DEFAULT_CAPACITY = 16;

    public int[] elements;
    public int head = 0;
    /**
     * Starts one before slot 0, so the first addLast writes at (-1 + 1) & 15 = 0.
     */
    public int tail = -1;
    public int count = 0;
    public int mask;

    public IntRingQueue() {
        elements = new int[DEFAULT_CAPACITY];
        this.mask = elements.length - 1;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public void clear() {
        head = 0;
        tail = -1;
        count = 0;
    }

    public int size() {
        return count;
    }

    public int capacity() {
        return elements.length;
    }

    public int pollFirst() {
        if (count == 0) {
            throw new NoSuchElementException();
        }

        int item = elements[head];
        head = (head + 1) & mask;

        count--;
        return item;
    }

    public void addLast(int item) {
        if (count == elements.length) {
            grow();
        }

        tail = (tail + 1) & mask;
        elements[tail] = item;
        count++;
    }

    // Doubles the array and unwraps the elements so that the head lands at index 0.
    public final void grow() {
        int oldCapacity = elements.length;
        int newCapacity = oldCapacity << 1;
        if (newCapacity < 0) {
            throw new IllegalStateException();
        }

        int[] newArray = new int[newCapacity];
        // Relies on the array being full, which addLast ensures: with capacity 4 and head 2, slots
        // 2-3 are copied first, then slots 0-1.
        int tailLength = oldCapacity - head;

        System.arraycopy(elements, head, newArray, 0, tailLength);
        System.arraycopy(elements, 0, newArray, tailLength, head);

        head = 0;
        tail = count - 1;
        elements = newArray;
        mask = elements.length - 1;
    }
}
