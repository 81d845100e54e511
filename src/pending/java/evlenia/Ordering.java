/*
 * Static helpers on comparators: checks whether an iterable is in non-decreasing or strictly
 * increasing order, picks the lesser or greater of two values, and wraps a comparator into one
 * that compares iterables element by element. On ties, min and max both return the left argument.
 */
package evlenia;

import java.util.Comparator;
import java.util.Iterator;

@UtilityMarker
@ElementsMarker
public final class Ordering {

  /**
   * Compares each neighbouring pair once; equal neighbours are allowed, and an empty or
   * one-element iterable counts as ordered.
   */
  public static <T> boolean isOrdered(Iterable<? extends T> items, Comparator<T> comparator) {
    Preconditions3.checkNotNull(comparator);
    Iterator<? extends T> iterator = items.iterator();
    if (iterator.hasNext()) {
      T previous = iterator.next();
      while (iterator.hasNext()) {
        T current = iterator.next();
        if (comparator.compare(previous, current) > 0) {
          return false;
        }
        previous = current;
      }
    }
    return true;
  }

  public static <T> boolean isStrictlyOrdered(
      Iterable<? extends T> items, Comparator<T> comparator) {
    Preconditions3.checkNotNull(comparator);
    Iterator<? extends T> iterator = items.iterator();
    if (iterator.hasNext()) {
      T previous = iterator.next();
      while (iterator.hasNext()) {
        T current = iterator.next();
        // Unlike isOrdered, a result of 0 also fails, so any equal neighbours make the sequence
        // not strictly ordered.
        if (comparator.compare(previous, current) >= 0) {
          return false;
        }
        previous = current;
      }
    }
    return true;
  }

  @Nullability
  public static <T> T max(@Nullability T left, @Nullability T right, Comparator<T> comparator) {
    // A tie returns left; null arguments are allowed as far as the comparator accepts them.
    return comparator.compare(left, right) < 0 ? right : left;
  }

  public static <T, S extends T> Comparator<Iterable<S>> lexicographical(Comparator<T> comparator) {
    return new LexicographicalComparator<>(Preconditions3.checkNotNull(comparator));
  }

  public static <T extends Comparable<? super T>> T min(T left, T right) {
    // left.compareTo runs first, so a null left throws NullPointerException; a tie returns left.
    return left.compareTo(right) > 0 ? right : left;
  }

  @Nullability
  public static <T> T min(@Nullability T left, @Nullability T right, Comparator<T> comparator) {
    return comparator.compare(left, right) > 0 ? right : left;
  }

  public static <T extends Comparable<? super T>> T max(T left, T right) {
    return left.compareTo(right) < 0 ? right : left;
  }
}
