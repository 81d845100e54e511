/*
 * Paints the filled area under a chart line once animation has started. Each pair of neighbouring
 * points becomes a four-sided path reaching from each point's y down by that point's height. The
 * path is filled with a vertical gradient that fades to transparent, and its lower edge is
 * stroked. Segments alternate between the line's fill start color and its fill end color. A
 * vertical line is then drawn at every point, solid at the first and dashed elsewhere.
 */
package evlenia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.view.View;

import java.util.List;

public class FilledLinePainter extends LinePainter {

    public final Paint strokePaint = new Paint();
    public final Paint fillPaint;
    /**
     * Dashes are 4 px drawn and 4 px skipped, starting at phase 0.
     */
    public final Paint dashedPaint;

    public FilledLinePainter(Context context, View parent) {
        super(context, parent);

        strokePaint.setStrokeWidth(3);
        strokePaint.setAlpha(0x64);
        strokePaint.setAntiAlias(true);

        dashedPaint = new Paint();

        dashedPaint.setAntiAlias(true);
        dashedPaint.setStrokeWidth(3);
        dashedPaint.setAlpha(0x64);
        // set the paint to draw in a dashed line pattern
        dashedPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0.0f));

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawFilledArea(Canvas canvas, ChartLine line, ChartArea chartPositionInViewPort) {
        // One segment needs at least two points, so a null line or a line with zero or one point
        // draws nothing.
        if (line == null || line.getPoints().size() <= 1) return;
        if (animationStarted) {
            // Half the line width after dpToPx; for example, if that returns 8 the stroke is 4 px
            // wide.
            strokePaint.setStrokeWidth(SizeUtils.dpToPx(context, line.getLineWidth()) / 2.0f);
            strokePaint.setColor(line.getLineColor());
            strokePaint.setStyle(Paint.Style.STROKE);

            dashedPaint.setStrokeWidth(SizeUtils.dpToPx(context, line.getLineWidth()) / 2.0f);
            dashedPaint.setColor(line.getLineColor());
            dashedPaint.setStyle(Paint.Style.STROKE);
            // Paint.setColor also replaces the alpha, so the dashed alpha of 0x64 has to be set
            // again after the color.
            dashedPaint.setAlpha(0x64);

            List<ChartPoint> points = line.getPoints();
            ChartPoint firstPoint = points.get(0);
            float currentX = firstPoint.getX();
            float currentY = firstPoint.getY();
            float currentHeight = firstPoint.getHeight();
            // The line's own path is reused and reset for every segment, so no earlier segment
            // stays in it.
            Path path = line.getPath();
            for (int i = 1; i < points.size(); i++) {
                ChartPoint point = points.get(i);
                float newXCoord = point.getX();
                float newYCoord = point.getY();
                float newHeight = point.getHeight();

                int startColor = line.getFillStartColor() == 0 ? Color.TRANSPARENT : line.getFillStartColor();
                int endColor = line.getFillEndColor() == 0 ? Color.TRANSPARENT : line.getFillEndColor();

                // The result is unused; the gradient height always comes from the chart height.
                Math.min(this.chartHeight, Math.max(currentHeight, newHeight));
                float gradientHeight = this.chartHeight;

                int graidentTopCOordinate = 60;
                int additionToGradientTopCordinate = 50;

                // The gradient runs from y 60 to chartHeight minus 50. With a chart height of 400
                // it fades from the start color at y 60 to transparent at y 350, and CLAMP keeps
                // it solid above 60 and transparent below 350.
                gradient = new LinearGradient(0, graidentTopCOordinate, 0, gradientHeight - additionToGradientTopCordinate, startColor, Color.TRANSPARENT, Shader.TileMode.CLAMP);
                areaPaint.setShader(gradient);

                LinearGradient endGradient = new LinearGradient(0, graidentTopCOordinate, 0, gradientHeight - additionToGradientTopCordinate, endColor, Color.TRANSPARENT, Shader.TileMode.CLAMP);
                fillPaint.setShader(endGradient);
                path.reset();

                // Corners in order: previous top, new top, new bottom, previous bottom. For
                // example, points (x 0, y 10, height 20) and (x 50, y 30, height 10) give (0,10),
                // (50,30), (50,40), (0,30).
                path.moveTo(currentX, currentY);

                path.lineTo(newXCoord, newYCoord);

                path.lineTo(newXCoord, newYCoord + newHeight);

                path.lineTo(currentX, currentY + currentHeight);
                path.close();

                // Segments alternate between the start-color and end-color gradients.
                Paint segmentPaint = (i % 2) == 1 ? areaPaint : fillPaint;
                canvas.save();
                try {
                    canvas.drawPath(path, segmentPaint);
                    // Only the lower edge of the segment is stroked; the upper edge is left
                    // unstroked.
                    canvas.drawLine(currentX, currentY + currentHeight, newXCoord, newYCoord + newHeight, strokePaint);
                    canvas.restore();
                    path.reset();

                } catch (Exception exception) {
                    // Drawing failures are ignored.
                }

                currentX = newXCoord;
                currentY = newYCoord;
                currentHeight = newHeight;
            }

            canvas.save();
            // Each point gets a vertical line from its y to y plus its height; index 0 uses the
            // solid stroke paint, and every later point uses the dashed paint.
            for (int i = 0; i < points.size(); i++) {
                ChartPoint point = points.get(i);
                float cx = point.getX();
                float cy = point.getY();
                float height = point.getHeight();

                if (i != 0) {
                    canvas.drawLine(cx, cy, cx, cy + height, dashedPaint);
                } else {
                    canvas.drawLine(cx, cy, cx, cy + height, strokePaint);

                }

            }
            canvas.restore();

        }
    }

    /**
     * Label drawing is left entirely to the superclass.
     */
    @Override
    public void drawLabels(Canvas canvas, LabelData labelData, ChartArea chartArea) {
        super.drawLabels(canvas, labelData, chartArea);
    }

}
