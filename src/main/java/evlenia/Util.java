/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package evlenia;

public final class Util {}
