/*
 * Read and write access to one int value.
 */
package evlenia;

public interface IntProperty {

    int getValue();
    void setValue(int newValue);
}
