package evlenia;

/**
 * A vertical axis; its range sets how the values are scaled.
 */
public class YAxis extends AxisBase {
}
