/*
 * Empty interface that exists only to carry the Tagged annotation.
 */
package evlenia;

@Tagged
public interface TaggedInterface2 {
}
