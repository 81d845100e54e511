/*
 * Draws a chart marker: a 1dp line from the point down to the x axis bottom, optionally dashed,
 * then a white circle with a 2dp border. When a border colour is set, it adds a faint ring 2dp
 * wider. One Paint created in init is reconfigured for every step, so init must run before
 * drawMarker.
 */
package evlenia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class MarkerRenderer extends BaseRenderer {
    
    public Paint strokePaint;
    
    public MarkerRenderer(Context context, View view) {
        super(context, view);
    }
    
    @Override
    public void init() {
        super.init();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
    }
    
    public void drawMarker(Canvas c, ChartAxis xAxis, MarkerStyle markerStyle, float x, float y) {
        // Draw marker line
        strokePaint.setStrokeWidth(DisplayUtils.dpToPx(this.context, 1.0F));
        // setColor also resets alpha, so the alpha of 100 left by a previous ring does not carry
        // into this line.
        strokePaint.setColor(markerStyle.getLineColor());
        
        if (markerStyle.isDashed()) {
            float dashLength = DisplayUtils.dpToPx(this.context, 2.0F);
            // The intervals alternate on and off, giving 2dp dashes separated by 2dp gaps.
            strokePaint.setPathEffect(new DashPathEffect(new float[]{
                    dashLength, dashLength, dashLength, dashLength
            }, 0));
        }
        
        // Draw vertical line
        Path markerPath = new Path();
        markerPath.moveTo(x, y);
        markerPath.lineTo(x, xAxis.getBottom());
        c.drawPath(markerPath, strokePaint);
        
        // Reset path effect
        strokePaint.setPathEffect(null);
        
        // Draw marker circle
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setColor(Color.WHITE);
        float radius = markerStyle.getRadius();
        // Radius is given in dp; a radius of 4 draws at dpToPx(4), and the outer ring uses 6.
        c.drawCircle(x, y, DisplayUtils.dpToPx(this.context, radius), strokePaint);
        
        // Draw circle border
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DisplayUtils.dpToPx(this.context, 2.0F));
        strokePaint.setColor(markerStyle.getBorderColor());
        c.drawCircle(x, y, DisplayUtils.dpToPx(this.context, radius), strokePaint);
        
        // Draw a translucent outer ring when a border color is set
        if (markerStyle.getBorderColor() != 0) {
            // setAlpha runs after setColor, so it dims the border colour itself.
            strokePaint.setAlpha(100);
            c.drawCircle(x, y, DisplayUtils.dpToPx(this.context, radius + 2.0F), strokePaint);
        }
    }
}
