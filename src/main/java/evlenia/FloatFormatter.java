package evlenia;

/**
 * Turns a chart value into the text drawn for it.
 */
public abstract class FloatFormatter {
    public abstract String formatFloat(float value);
}
