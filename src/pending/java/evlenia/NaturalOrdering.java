/*
 * Ordering that compares Comparable values by their own compareTo, rejecting null on either side
 * through checkNotNull; reverse returns the shared ReverseOrdering instance cast to the requested
 * type.
 */
package evlenia;

import java.io.Serializable;

public final class NaturalOrdering extends Ordering<Comparable> implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();
    
    @Override
    public int compare(Comparable left, Comparable right) {
        Preconditions4.checkNotNull(left);
        Preconditions4.checkNotNull(right);
        return left.compareTo(right);
    }
    
    @Override
    public <S extends Comparable> Ordering<S> reverse() {
        return (Ordering) ReverseOrdering.INSTANCE;
    }
    
    @Override
    public String toString() {
        return "Ordering.natural()";
    }
    
}
