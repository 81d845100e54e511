/*
 * Empty final class with no fields, methods or behaviour.
 */
package evlenia;

public final class Placeholder2 {}
