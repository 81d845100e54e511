/*
 * Orders values by asking a fixed array of comparators in turn, so each later comparator only
 * breaks ties left by the ones before it. Equality, hashing and the printed form all come from
 * that array, so two instances built from equal comparators in the same order are equal.
 */
package evlenia;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

@ClassAnnotation
@Compatible(serializable = true)
public final class CompoundOrdering<T> extends Ordering<T> implements Serializable {
  public final Comparator<? super T>[] comparators;

  public CompoundOrdering(Comparator<? super T> primary, Comparator<? super T> secondary) {
    this.comparators = new Comparator[] {primary, secondary};
  }

  public CompoundOrdering(Iterable<? extends Comparator<? super T>> comparators) {
    this.comparators = IterableUtils.toArray(comparators, new Comparator[0]);
  }

  @Override
  public int compare(@NullableParam T left, @NullableParam T right) {
    // Example: with comparators by length then alphabetically, "ab" against "cd" ties at zero on
    // length, so the second comparator decides and the result is negative.
    for (int i = 0; i < comparators.length; i++) {
      int result = comparators[i].compare(left, right);
      if (result != 0) {
        return result;
      }
    }
    // Reached only when every comparator reports a tie, or when the array is empty.
    return 0;
  }

  @Override
  public boolean equals(@CheckReturn Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof CompoundOrdering) {
      CompoundOrdering<?> that = (CompoundOrdering<?>) object;
      return Arrays.equals(this.comparators, that.comparators);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(comparators);
  }

  @Override
  public String toString() {
    return "Ordering.compound(" + Arrays.toString(comparators) + ")";
  }

  private static final long serialVersionUID = 0;
}
