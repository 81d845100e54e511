package evlenia;

/**
 * The chart's legend of its data sets.
 */
public class Legend extends ComponentBase {
}
