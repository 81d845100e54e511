/*
 * Declares a marker annotation with no members and default, class-file retention.
 */
package evlenia;

public @interface Tracked {
}
