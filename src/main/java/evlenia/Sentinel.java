/*
 * Declares an empty final class with no members, state or behavior.
 */
package evlenia;

public final class Sentinel {}
