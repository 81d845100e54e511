/*
 * Turns an array of temperatures into one styled line on a LeafLineChart and sets up the chart's
 * two axes with blank labels. showTemperatures finds the lowest and highest reading, rescales each
 * reading into a band of the chart height, and labels each point with its whole-degree value plus
 * the current temperature unit. It then hands the line to the chart and refreshes it. The chart
 * reference is nullable, so each chart call is guarded and the data is still built when no chart
 * is attached.
 */
package evlenia;

import android.graphics.Color;

import com.garralia.weather.model.UnitInfo;
import com.garralia.weather.ui.chart.LeafLineChart;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * Temperature chart presenter.
 */
public final class ChartPresenter {


    public ChartPresenter( @Nullable LeafLineChart value ) {
        this.chart = value;
        this.sampleCount = 5;
    }

    public void showTemperatures( @NotNull float[] temperatures ) {
        // The starting bounds of -100 and +100 are replaced by any real reading; an empty array
        // skips both loops and passes an empty line to the chart.
        float maxTemperature = -100F;
        float minTemperature = +100F;

        for ( int i = 0; i < temperatures.length; ++i ) {
            maxTemperature = Math.max( temperatures[i], maxTemperature );
            minTemperature = Math.min( temperatures[i], minTemperature );
        }

        float range = maxTemperature - minTemperature;
        List<ChartPoint> dataPoints = new ArrayList<>();
        int sampleIndex = 0;
        for ( float temperature : temperatures ) {

            // Example: readings {10, 20, 30} give a range of 20, so 20 maps to 0.5 and then to y =
            // 0.5 * 0.7 + 0.2 = 0.55; when all readings are equal the range is zero and each point
            // is centred at 0.5 instead of dividing by zero.
            float normalisedTemperature = range != 0F ? ( temperature - minTemperature ) / range : 0.5F;
            // The unit is read for every point, and a null value drops the unit suffix from the
            // label.
            UnitInfo unit = UnitDisplay.INSTANCE.liveDataFor( UnitType.TEMPERATURE ).getValue();

            // Scaled into the 0.2 .. 0.9 band of the chart height.
            dataPoints.add(
                    createPoint(
                            sampleIndex / 3.5f
                            , normalisedTemperature * 0.7f + 0.2f
                            , "" + (int) temperature + ( unit != null ? unit.getUnitStr() : "" )
                               ) );
            // The index drives x = index / 3.5, so the eighth point (index 7) lands at x 2.0.
            ++sampleIndex;
        }

        // Only one line is drawn, but setDataSets takes a list.
        List<ChartLine> sets = new ArrayList<>();
        ChartLine dataSet = createDataSet( dataPoints );
        sets.add( dataSet );
        if ( chart != null )
            chart.setDataSets( sets );
        // Refresh follows setDataSets so the chart redraws with the new line.
        if ( chart != null )
            chart.refresh();
    }

    public void setupAxes() {
        // The bottom axis gets sampleCount blank labels and the left axis gets five; grid lines
        // are off on both, and labels are switched on explicitly for the left axis.
        ChartArea horizontalBottom = new ChartArea( createAxisEntries() );
        horizontalBottom.axis( 0 ).setTextColor( Color.DKGRAY ).setDrawGridLines( false );
        ChartArea verticalLeft = new ChartArea( createPlaceholderEntries() );
        verticalLeft.axis( 0 ).setTextColor( Color.DKGRAY ).setDrawGridLines( false ).setShowLabels( true );
        if ( chart != null )
            chart.setXAxis( horizontalBottom );
        if ( chart != null )
            chart.setYAxis( verticalLeft );
    }

    /**
     * Reserves sampleCount label slots with empty text.
     */
    public List<AxisLabel> createAxisEntries() {
        List<AxisLabel> labels = new ArrayList<>();
        for ( int i = 0; i < sampleCount; ++i ) {
            AxisLabel label = new AxisLabel();
            label.setLabel( "" );
            labels.add( label );
        }
        return labels;

    }

    /**
     * Like createAxisEntries, but always five entries regardless of sampleCount.
     */
    public List<AxisLabel> createPlaceholderEntries() {
        List<AxisLabel> entries = new ArrayList<AxisLabel>();
        for ( int i = 0; i < 5; ++i ) {
            AxisLabel entry = new AxisLabel();
            entry.setLabel( "" );
            entries.add( entry );
        }
        return entries;
    }

    public ChartPoint createPoint( float x, float y, String label ) {
        ChartPoint p1 = new ChartPoint();
        p1.setX( x );
        p1.setLabel( label );
        p1.setVisible( true );
        p1.setY( y );
        return p1;
    }

    /**
     * The fill is enabled but its alpha is 0, so it is drawn fully transparent; point values are
     * not drawn, while circles are.
     */
    public ChartLine createDataSet( List<? extends ChartPoint> points ) {
        ChartLine l1 = new ChartLine( points );
        l1.setColor( Color.YELLOW )
                .setLineWidth( 1F )
                .setCircleColor( Color.RED )
                .setCircleRadius( 3 )
                .setDrawValues( false )
                .setDrawCircles( true )
                .setFillColor( Color.parseColor( "#FFEA8F" ) )
                .setHighlightColor( Color.parseColor( "#FFEA8F" ) )
                .setDrawFilled( true )
                .setFillAlpha( 0 );
        return l1;
    }


    /**
     * Number of bottom-axis label slots, fixed at 5 by the constructor; it does not limit how many
     * points showTemperatures draws.
     */
    public final int sampleCount;

    /**
     * When null, the methods still compute their data but skip drawing.
     */
    @Nullable public LeafLineChart chart;

}
