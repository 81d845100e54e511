/*
 * Static helpers that build ArrayLists, search and compare lists, and create transformed list
 * views. Searches and comparisons switch strategy on RandomAccess: index-based get loops for
 * array-like lists, iterators for sequential ones, where each get would walk the list. transform
 * returns a lazy view over the source list. It applies the mapping function on each access instead
 * of copying, so later changes to the source list show through the view.
 */
package evlenia;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.AbstractSequentialList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ListUtils {
   public static <E> ArrayList<E> newArrayList() {
      return new ArrayList<>();
   }

   public static <E> ArrayList<E> newArrayListFromIterator(Iterator<? extends E> iterator) {
      // Consumes the iterator; after the call it has no elements left.
      ArrayList<E> list = newArrayList();
      IteratorUtils.addAll(list, iterator);
      return list;
   }

   public static <E> ArrayList<E> newArrayList(Iterable<? extends E> iterable) {
      Preconditions4.checkNotNull(iterable);
      // Collections are copied in bulk through CollectionCopier.copyOf, while other iterables are
      // walked element by element.
      return iterable instanceof Collection
            ? new ArrayList<>(CollectionCopier.copyOf(iterable))
            : newArrayListFromIterator(iterable.iterator());
   }

   /**
    * Linear scan by index, returning the first match or -1; for [a, null, a] and element a this
    * returns 0.
    */
   public static int indexOf(List<?> list, Object element) {
      int size = list.size();
      int index;
      // Null gets its own branch so that equals is never called on a null element; a null element
      // is matched by identity.
      if (element == null) {
         index = 0;

         while (index < size) {
            if (list.get(index) == null) {
               return index;
            }

            index++;
         }
      } else {
         for (index = 0; index < size; index++) {
            if (element.equals(list.get(index))) {
               return index;
            }
         }
      }

      return -1;
   }

   /**
    * Same matching rules as indexOf, scanning from the end, so [a, null, a] with element a gives
    * 2.
    */
   public static int lastIndexOf(List<?> list, Object element) {
      int index;
      if (element == null) {
         for (index = list.size() - 1; index >= 0; index--) {
            if (list.get(index) == null) {
               return index;
            }
         }
      } else {
         for (index = list.size() - 1; index >= 0; index--) {
            if (element.equals(list.get(index))) {
               return index;
            }
         }
      }

      return -1;
   }

   public static boolean equalsList(List<?> list, Object other) {
      // Identity shortcut; checkNotNull also rejects a null list before any other comparison.
      if (other == Preconditions4.checkNotNull(list)) {
         return true;
      } else if (!(other instanceof List)) {
         return false;
      } else {
         List<?> otherList = (List<?>) other;
         int size = list.size();
         // Lists of different sizes are unequal without checking any element.
         if (size != otherList.size()) {
            return false;
         } else {
            // Index loop only when both lists are RandomAccess; otherwise iterating both in step
            // avoids repeated walks on linked lists.
            if (list instanceof RandomAccess && otherList instanceof RandomAccess) {
               for (int index = 0; index < size; index++) {
                  if (!Equality.equal(list.get(index), otherList.get(index))) {
                     return false;
                  }
               }
            } else {
               return IteratorUtils.elementsEqual(list.iterator(), otherList.iterator());
            }

            return true;
         }
      }
   }

   public static int indexOfSequential(List<?> list, Object element) {
      if (list instanceof RandomAccess) {
         return indexOf(list, element);
      } else {
         ListIterator<?> iterator = list.listIterator();

         while (iterator.hasNext()) {
            // After next(), previousIndex() is the index of the element just returned, so a match
            // on the third element returns 2.
            if (Equality.equal(element, iterator.next())) {
               return iterator.previousIndex();
            }
         }

         return -1;
      }
   }

   public static int lastIndexOfSequential(List<?> list, Object element) {
      if (list instanceof RandomAccess) {
         return lastIndexOf(list, element);
      } else {
         // The iterator starts past the last element so that previous() walks backward. After
         // previous(), nextIndex() is the index just returned, so a match on the last of 3
         // elements gives 2.
         ListIterator<?> iterator = list.listIterator(list.size());

         while (iterator.hasPrevious()) {
            if (Equality.equal(element, iterator.previous())) {
               return iterator.nextIndex();
            }
         }

         return -1;
      }
   }

   /**
    * The view type follows the source, so index access stays cheap only when the source list is
    * RandomAccess.
    */
   public static <F, T> List<T> transform(List<F> fromList, MappingFunction<? super F, ? extends T> function) {
      return fromList instanceof RandomAccess
            ? new TransformingRandomAccessList<>(fromList, function)
            : new TransformingSequentialList<>(fromList, function);
   }

   public static class TransformingSequentialList<F, T> extends AbstractSequentialList<T> implements Serializable {
      public final List<F> fromList;
      public final MappingFunction<? super F, ? extends T> function;

      public TransformingSequentialList(List<F> fromList, MappingFunction<? super F, ? extends T> function) {
         this.fromList = Preconditions4.checkNotNull(fromList);
         this.function = Preconditions4.checkNotNull(function);
      }

      @Override
      public void clear() {
         // Clearing the view clears the backing list.
         this.fromList.clear();
      }

      @Override
      public int size() {
         return this.fromList.size();
      }

      @Override
      public ListIterator<T> listIterator(final int index) {
         // Each element is mapped as the iterator reaches it; nothing is cached, so the function
         // runs again on every pass.
         return new TransformingListIterator<F, T>(this.fromList.listIterator(index)) {
            @Override
            public T transform(F from) {
               return TransformingSequentialList.this.function.apply(from);
            }
         };
      }
   }

   public static class TransformingRandomAccessList<F, T> extends AbstractList<T> implements Serializable, RandomAccess {
      public final List<F> fromList;
      public final MappingFunction<? super F, ? extends T> function;

      public TransformingRandomAccessList(List<F> fromList, MappingFunction<? super F, ? extends T> function) {
         this.fromList = Preconditions4.checkNotNull(fromList);
         this.function = Preconditions4.checkNotNull(function);
      }

      @Override
      public void clear() {
         this.fromList.clear();
      }

      @Override
      public T get(int index) {
         // The function runs on every get, so two gets of one index call it twice.
         return this.function.apply(this.fromList.get(index));
      }

      @Override
      public Iterator<T> iterator() {
         return this.listIterator();
      }

      @Override
      public ListIterator<T> listIterator(int index) {
         return new TransformingListIterator<F, T>(this.fromList.listIterator(index)) {
            @Override
            public T transform(F from) {
               return TransformingRandomAccessList.this.function.apply(from);
            }
         };
      }

      @Override
      public boolean isEmpty() {
         return this.fromList.isEmpty();
      }

      @Override
      public T remove(int index) {
         // Removes from the backing list and returns the removed element in mapped form.
         return this.function.apply(this.fromList.remove(index));
      }

      @Override
      public int size() {
         return this.fromList.size();
      }
   }
}
