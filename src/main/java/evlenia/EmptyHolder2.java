/*
 * Empty final class with no members, used only as a type.
 */
package evlenia;

public final class EmptyHolder2 {
}
