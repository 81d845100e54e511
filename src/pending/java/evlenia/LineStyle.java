/*
 * A mutable bundle of line drawing settings with public fields, where width and dash phase start
 * as NaN rather than zero and no dash effect is set by default.
 */
package evlenia;

import android.graphics.DashPathEffect;

public class LineStyle {

    public String label;
    public ChartStyles.Alignment alignment = ChartStyles.Alignment.DEFAULT;

    public float lineWidth = Float.NaN;
    public float dashPhase = Float.NaN;
    public DashPathEffect dashEffect = null;
    public int color = 0x112233;


    public LineStyle() {}

    /**
     * Sets every field, replacing all the defaults.
     */
    public LineStyle(String label, ChartStyles.Alignment alignment, float lineWidth, float dashPhase, DashPathEffect dashEffect, int color) {
        this.label = label;
        this.alignment = alignment;
        this.lineWidth = lineWidth;
        this.dashPhase = dashPhase;
        this.dashEffect = dashEffect;
        this.color = color;
    }
}
