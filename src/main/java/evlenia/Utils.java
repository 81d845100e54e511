/*
 * Final class with no members, so it holds no state and no behaviour.
 */
package evlenia;

public final class Utils {
}
