/*
 * Abstract chart renderer that owns four shared Paint objects with default styles and declares the
 * drawing steps that subclasses implement. applyValueTextStyle copies a data set's typeface and
 * text size onto valuePaint. isInBoundsX decides from the entry count and the X animation phase
 * whether values fit.
 */
package evlenia;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class DataRenderer extends DataRendererBase {
    public Paint fillPaint;
    public Paint bitmapPaint;
    public Paint valuePaint;
    public Paint highlightPaint;
    public ChartView chart;

    public DataRenderer(ChartView chart, Scale animator) {
        super(animator);
        this.chart = chart;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and the 4 used for bitmapPaint is
        // Paint.FILTER_BITMAP_FLAG.
        this.fillPaint = new Paint(1);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint = new Paint(4);
        this.valuePaint = new Paint(1);
        this.valuePaint.setColor(Color.rgb(63, 63, 63));
        this.valuePaint.setTextAlign(Paint.Align.CENTER);
        // This default text size is replaced whenever applyValueTextStyle runs with a data set.
        this.valuePaint.setTextSize(Density.dp(9.0F));
        this.highlightPaint = new Paint(1);
        this.highlightPaint.setStyle(Paint.Style.STROKE);
        this.highlightPaint.setStrokeWidth(2.0F);
        this.highlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    public void applyValueTextStyle(IDataSet dataSet) {
        this.valuePaint.setTypeface(dataSet.getValueTypeface());
        this.valuePaint.setTextSize(dataSet.getValueTextSize());
    }

    /**
     * True when the total entry count is below maxVisibleCount scaled by the current X phase; with
     * 100 visible and phase 0.5 the limit is 50, so 40 entries pass and 60 fail.
     */
    public boolean isInBoundsX(ChartDataProvider dataProvider) {
        return (float)dataProvider.getData().getEntryCount() < (float)dataProvider.getMaxVisibleCount() * this.scale.getPhaseX();
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas canvas);

    public abstract void drawValue(Canvas canvas, String valueText, float x, float y, int color);

    public abstract void drawExtras(Canvas canvas);

    public abstract void drawValues(Canvas canvas);

    public abstract void drawHighlighted(Canvas canvas, Highlight[] indices);

    public Paint getFillPaint() {
        return this.fillPaint;
    }

    public Paint getHighlightPaint() {
        return this.highlightPaint;
    }

    public Paint getValuePaint() {
        return this.valuePaint;
    }
}
