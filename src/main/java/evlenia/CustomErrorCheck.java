/*
 * A type reports whether it carries its own error handling.
 */
package evlenia;

public interface CustomErrorCheck {

    boolean hasCustomOnError();

}
