/*
 * Declares an empty final holder class with no members.
 */
package evlenia;

public final class Constants5 {
}
