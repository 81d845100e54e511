/*
 * Declares a single method through which implementers report an integer size.
 */
package evlenia;

public interface Sized2 {
	int getSize();
}
