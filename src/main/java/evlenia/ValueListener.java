/*
 * Callback interface taking a boolean flag and an int value.
 */
package evlenia;

public interface ValueListener {
    void onValueChanged(boolean flag, int value);
}
