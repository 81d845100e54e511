/*
 * Declares an abstract generic subclass of BaseList that adds no members.
 */
package evlenia;

public abstract class SimpleList<E> extends BaseList<E> {
}
