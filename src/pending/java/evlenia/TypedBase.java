/*
 * An empty abstract base that implements Typed and adds no members.
 */
package evlenia;

abstract public class TypedBase<T> implements Typed<T>{
}
