/*
 * Interface exposing bar chart data and three display flags on top of ChartBase.
 */
package evlenia;

public interface DataProvider extends ChartBase {
    BarChartData getData();

    boolean isInverted();

    boolean isHighlightFullBarEnabled();

    boolean isDrawValueAboveBarEnabled();

}
