/*
 * Declares a final class with no members and no state.
 */
package evlenia;

public final class Constants4 {
}
