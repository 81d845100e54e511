/*
 * Holds one shared integer constant, zero, for other code.
 */
package evlenia;

public class ConstantsHolder {
    public static final int ZERO = 0;
}
