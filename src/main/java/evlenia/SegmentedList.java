/*
 * Append-only list stored as a chain of fixed-size arrays, where each array holds segmentSize
 * values plus one extra slot linking to the next array; add writes at the tail array and toString
 * walks from the head array following those links.
 */
package evlenia;

import java.util.ArrayList;
import java.util.List;

public class SegmentedList {

    public final int segmentSize;

    public Object[] head;
    public Object[] tail;
    /**
     * Next free slot in tail; it equals segmentSize when tail is full, which makes add start a new
     * segment.
     */
    public int tailIndex;
    public volatile int size;

    public SegmentedList(int segmentSize) {
        this.segmentSize = segmentSize;
    }

    public void add(Object value) {
        if (size == 0) {
            Object[] segment = new Object[segmentSize + 1];
            head = segment;
            tail = segment;
            segment[0] = value;
            tailIndex = 1;
            size = 1;
        } else if (tailIndex == segmentSize) {
            // the last slot of a full segment links to the next one
            Object[] next = new Object[segmentSize + 1];
            next[0] = value;
            tail[tailIndex] = next;
            tail = next;
            tailIndex = 1;
            size++;
        } else {
            tail[tailIndex] = value;
            tailIndex++;
            size++;
        }
    }

    @Override
    public String toString() {
        final int c = segmentSize;
        int counter = 0;


        int s = size;


        List<Object> list = new ArrayList<Object>(s + 1);
        Object[] b = getHead();
        int j = 0;
        while (counter < s) {
            Object o = b[j];
            list.add(o);
            counter++;
            // Example with segmentSize 2: after adding a, b and c, j reaches 2 right after b, so
            // the walk jumps through b[2] to the linked segment holding c.
            if (++j == c) {
                b = (Object[]) b[c];
                j = 0;
            }
        }
        return list.toString();
    }



    public int getSize() {
        return size;
    }

    public Object[] getHead() {
        return head;
    }
}
