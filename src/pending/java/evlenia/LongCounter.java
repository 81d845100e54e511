/*
 * Keeps a running long total: addCount adds to it, setCount overwrites it and reset returns it to
 * zero.
 */
package evlenia;

public class LongCounter implements ResettableCounter {
    public long count = 0;

    public void setCount(long count) {
        this.count = count;
    }

    @Override
    public void reset() {
        count = 0;
    }

    @Override
    public long getCount() {
        return count;
    }

    public void addCount(long count) {
        this.count += count;
    }
}
