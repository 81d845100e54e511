package evlenia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * One or more variables that together maintain a running {@code long} sum. When updates (method
 * {@link #add}) are contended across threads, the set of variables may grow dynamically to reduce
 * contention. Method {@link #sum} (or, equivalently, {@link #longValue}) returns the current total
 * combined across the variables maintaining the sum.
 *
 * <p>This class extends {@link Number}, but does <em>not</em> define methods such as {@code
 * equals}, {@code hashCode} and {@code compareTo} because instances are expected to be mutated, and
 * so are not useful as collection keys.
 */
@CompatMarker
@PortableCompat(emulated = true)
public final class ShardedLongCounter extends StripedCounterBase implements Serializable, LongCounter {

  private static final long serialVersionUID = 7249069246863182397L;

  /**
   * Adds the given value.
   *
   * @param x the value to add
   */
  @Override
  public void add(long x) {
    StripedCounterBase.Cell[] as;
    long b;
    long v;
    int[] hc;
    StripedCounterBase.Cell a;
    int n;
    // Fast path: while no cells exist, a single CAS on base is tried. Existing cells or a failed
    // CAS send the update to a cell.
    if ((as = cells) != null || !casBase(b = base, b + x)) {
      boolean uncontended = true;
      // The update falls to retryUpdate when the thread has no hash, cells are missing or empty,
      // the slot is empty, or the cell CAS fails. Only a failed CAS sets uncontended to false. The
      // mask always yields an index in 0..n-1.
      if ((hc = threadHashCode.get()) == null
          || as == null
          || (n = as.length) < 1
          || (a = as[(n - 1) & hc[0]]) == null
          || !(uncontended = a.cas(v = a.value, v + x))) {
        retryUpdate(x, hc, uncontended);
      }
    }
  }

  /** Returns the current value. */
  @Override
  public long sum() {
    // This is not an atomic snapshot: concurrent adds may be partly included.
    long sum = base;
    StripedCounterBase.Cell[] as = cells;
    if (as != null) {
      for (int i = 0; i < as.length; ++i) {
        StripedCounterBase.Cell a;
        if ((a = as[i]) != null) {
          sum += a.value;
        }
      }
    }
    return sum;
  }

  /** Returns the current sum and resets all variables maintaining it to zero. */
  public long sumThenReset() {
    // Not atomic: an add landing between reading a cell and zeroing it is missing from this result
    // and from later sums.
    long sum = base;
    StripedCounterBase.Cell[] as = cells;
    base = 0L;
    if (as != null) {
      for (int i = 0; i < as.length; ++i) {
        StripedCounterBase.Cell a;
        if ((a = as[i]) != null) {
          sum += a.value;
          a.value = 0L;
        }
      }
    }
    return sum;
  }

  /**
   * The whole total comes back in base with no cells, and busy is cleared so no lock state carries
   * over.
   */
  private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
    s.defaultReadObject();
    busy = 0;
    cells = null;
    base = s.readLong();
  }

  /**
   * The total is written as one long after the default fields, which readObject reads back in the
   * same order.
   */
  private void writeObject(ObjectOutputStream s) throws IOException {
    s.defaultWriteObject();
    s.writeLong(sum());
  }

  @Override
  public final long fn(long r1, long r2) {
    return r1 + r2;
  }

  @Override
  public long longValue() {
    return sum();
  }

  @Override
  public void increment() {
    add(1L);
  }

  public void decrement() {
    add(-1L);
  }

  /**
   * Resets variables maintaining the sum to zero. This is only effective if there are no
   * concurrent updates.
   */
  public void reset() {
    internalReset(0L);
  }

  @Override
  public int intValue() {
    // Keeps only the low 32 bits. For example, 2^32 + 5 gives 5.
    return (int) sum();
  }

  @Override
  public float floatValue() {
    // Exact only up to 2^24; larger sums round.
    return (float) sum();
  }

  @Override
  public double doubleValue() {
    return (double) sum();
  }

  @Override
  public String toString() {
    return Long.toString(sum());
  }
}
