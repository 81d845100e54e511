package evlenia;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.view.View;

import java.util.List;

/**
 * A painter that extends GraphPainter to draw line charts with animation support.
 */
public class AnimatedLinePainter extends GraphPainter {
    // Animation state variables
    public boolean animationStarted;
    public boolean animationFinished;
    public float phase;  // Animation progress from 0 to 1
    
    // Gradient for filling area under the chart
    public LinearGradient gradient;

    // Paint object used for filling area under the chart
    public Paint fillPaint;

    // PathMeasure object used for path calculations
    public PathMeasure pathMeasure;
    
    // Constants for drawing parameters
    public static final float CURVE_TENSION = 0.16f;

    /**
     * Creates a new painter for animated line chart with the specified context.
     * 
     * @param context The context
     * @param view The View in which the chart will be drawn
     */
    public AnimatedLinePainter(Context context, View view) {
        super(context, view);
    }

    /**
     * Initializes the painter and creates required Paint objects.
     * Overrides parent implementation to add fill paint initialization.
     */
    @Override
    public void init() {
        super.init();
        
        // Initialize paint object used for the filled area
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Starts the chart animation sequence with the specified duration.
     * This method creates and starts an ObjectAnimator to animate the phase value.
     * 
     * @param duration Animation duration in milliseconds
     */
    public void startAnimation(int duration) {
        // Reset animation finished status
        animationFinished = false;
        
        // Create and configure ObjectAnimator
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "phase", 0f, 1f);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
        animationStarted = true;
        
        // Track animation progress and update screen
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                
                // Notify about the phase change to update drawing
                onPhaseUpdate(phase);
            }
        });
        
        // Animation listener to know when animation is complete
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animationFinished = true;  // Animation completed
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Override drawLabels to only draw after animation completes.
     * This prevents labels from drawing while the line is still animating.
     * 
     * @param canvas Canvas to draw on
     * @param data Chart data
     * @param axis Axis configuration
     */
    @Override
    public void drawLabels(Canvas canvas, ChartData data, ChartAxis axis) {
        // Only draw labels after animation completes
        if (animationFinished) {
            super.drawLabels(canvas, data, axis);
        }
    }

    /**
     * Called when the animation phase is updated.
     * 
     * @param phase Current phase value (0.0 to 1.0)
     */
    public void onPhaseUpdate(float phase) {
        // Redraw the view with new phase value
        view.invalidate();
    }

    /**
     * Draws the area under the chart line with a gradient fill.
     * Supports dynamic animation by growing from left to right based on the phase value.
     * 
     * @param canvas Canvas to draw on
     * @param series Chart series data
     * @param axis Axis configuration information
     */
    public void drawFilledArea(Canvas canvas, ChartSeries series, ChartAxis axis) {
        if (series != null && series.getPoints().size() > 1 && animationStarted) {
            List<ChartPoint> points = series.getPoints();
            
            // Find starting position (left)
            float startX = points.get(0).getX();
            
            // Get pre-created path
            Path path = series.getPath();
            
            // Find last point (right)
            float endX = points.get(points.size() - 1).getX();
            
            // Complete the path to create a closed area
            path.lineTo(endX, axis.getBottomY());  // Down to the bottom under the last point
            path.lineTo(startX, axis.getBottomY());  // Connect to first point's X position at bottom
            path.close();  // Close the path
            
            // Create gradient (if not already created)
            if (gradient == null) {
                gradient = new LinearGradient(0, 0, 0, height, 
                    series.getFillColor(), Color.TRANSPARENT, Shader.TileMode.CLAMP);
                fillPaint.setShader(gradient);
            }
            
            // Without a fill color only the alpha is set, otherwise the series fill color is used
            if (series.getFillColor() == Color.TRANSPARENT) {
                fillPaint.setAlpha(100);  // 0-255, where 255 is fully opaque
            } else {
                // Use the series fill color
                fillPaint.setColor(series.getFillColor());
            }
            
            canvas.save();
            
            // Clip horizontally to the part revealed so far; full height on the y-axis
            float animatedWidth = (endX - startX) * phase;
            canvas.clipRect(startX, 0, startX + animatedWidth, height);
            
            // Draw path
            canvas.drawPath(path, fillPaint);
            canvas.restore();
            
            // Reset path
            path.reset();
        }
    }

    /**
     * Draws chart line using dash path effect for animating line drawing, including smooth curve lines.
     * This method uses cubic Bezier curves to create smoother lines between data points.
     * 
     * @param canvas Canvas to draw on
     * @param series Chart series data
     */
    public void drawSmoothLine(Canvas canvas, ChartSeries series) {
        if (series != null && animationStarted) {
            // Set line attributes
            strokePaint.setColor(series.getLineColor());
            strokePaint.setStrokeWidth(DisplayUtils.dpToPx(context, series.getStrokeWidth()));
            strokePaint.setStyle(Paint.Style.STROKE);
            
            Path path = series.getPath();
            List<ChartPoint> points = series.getPoints();
            int pointCount = points.size();
            
            // Next, current, previous and the one before the previous point
            float x0, y0, x1, y1, x2, y2, x3, y3;
            
            x1 = y1 = x2 = y2 = x3 = y3 = Float.NaN;  // Initialize as invalid values
            
            for (int i = 0; i < pointCount; i++) {
                // Fill in points that are not known yet
                if (Float.isNaN(x1)) {
                    ChartPoint point = points.get(i);
                    x1 = point.getX();
                    y1 = point.getY();
                }
                
                if (Float.isNaN(x2)) {
                    if (i > 0) {
                        ChartPoint point = points.get(i - 1);
                        x2 = point.getX();
                        y2 = point.getY();
                    } else {
                        x2 = x1;  // The first point has no previous point
                        y2 = y1;
                    }
                }
                
                if (Float.isNaN(x3)) {
                    if (i > 1) {
                        ChartPoint point = points.get(i - 2);
                        x3 = point.getX();
                        y3 = point.getY();
                    } else {
                        x3 = x2;  // Fall back to the previous point
                        y3 = y2;
                    }
                }
                
                if (i < pointCount - 1) {
                    ChartPoint point = points.get(i + 1);
                    x0 = point.getX();
                    y0 = point.getY();
                } else {
                    x0 = x1;  // The last point has no next point
                    y0 = y1;
                }
                
                if (i == 0) {
                    path.moveTo(x1, y1);  // Move to first point
                } else {
                    // Calculate two control points between the two points (scaled with curve tension)
                    float controlX1 = x2 + (x1 - x3) * CURVE_TENSION;
                    float controlY1 = y2 + (y1 - y3) * CURVE_TENSION;
                    float controlX2 = x1 - (x0 - x2) * CURVE_TENSION;
                    float controlY2 = y1 - (y0 - y2) * CURVE_TENSION;
                    
                    if (y1 == y2) {
                        // If Y coordinates are same (horizontal line), use straight line instead of Bezier curve
                        path.lineTo(x1, y1);
                    } else {
                        // Generally use Bezier curve
                        path.cubicTo(controlX1, controlY1, controlX2, controlY2, x1, y1);
                    }
                }
                
                // Shift the points by one for the next iteration
                x3 = x2;
                y3 = y2;
                x2 = x1;
                y2 = y1;
                x1 = x0;
                y1 = y0;
            }
            
            pathMeasure = new PathMeasure(path, false);
            
            // Animation support
            float length = pathMeasure.getLength();
            
            // Create DashPathEffect (reuse existing method)
            PathEffect effect = createDashEffect(length, phase);
            
            // Apply to paint
            strokePaint.setPathEffect(effect);
            
            // Draw path
            canvas.drawPath(path, strokePaint);
        }
    }

    /**
     * Draws straight lines between the points.
     * This is a simpler implementation compared to Bezier curve.
     * 
     * @param canvas Canvas to draw on
     * @param series Chart series data
     */
    public void drawStraightLine(Canvas canvas, ChartSeries series) {
        if (series != null && animationStarted) {
            // Set line attributes
            strokePaint.setColor(series.getLineColor());
            strokePaint.setStrokeWidth(DisplayUtils.dpToPx(context, series.getStrokeWidth()));
            strokePaint.setStyle(Paint.Style.STROKE);
            
            List<ChartPoint> points = series.getPoints();
            Path path = series.getPath();
            
            // Connect points with straight lines on path
            int size = points.size();
            for (int i = 0; i < size; i++) {
                ChartPoint point = points.get(i);
                if (i == 0) {
                    path.moveTo(point.getX(), point.getY());
                } else {
                    path.lineTo(point.getX(), point.getY());
                }
            }
            
            pathMeasure = new PathMeasure(path, false);
            
            // Reuse existing method for animation
            float length = pathMeasure.getLength();
            PathEffect effect = createDashEffect(length, phase);
            strokePaint.setPathEffect(effect);
            
            // Draw path with strokePaint
            canvas.drawPath(path, strokePaint);
        }
    }

    /**
     * Creates dash effect based on total length and animation phase.
     * 
     * @param length Total path length
     * @param phase Animation phase (0.0 to 1.0)
     * @return Created PathEffect
     */
    public PathEffect createDashEffect(float length, float phase) {
        return new DashPathEffect(new float[]{length * phase, length}, 0);
    }

    /**
     * Draws points on the chart.
     * Points are only drawn when animation has started.
     * 
     * @param canvas Canvas to draw on
     * @param series Chart series data
     */
    public void drawPoints(Canvas canvas, ChartSeries series) {
        if (series != null && series.isVisible() && animationStarted) {
            List<ChartPoint> points = series.getPoints();
            float pointRadius = DisplayUtils.dpToPx(context, series.getPointRadius());
            float borderWidth = DisplayUtils.dpToPx(context, 1);
            
            int size = points.size();
            for (int i = 0; i < size; i++) {
                ChartPoint point = points.get(i);
                
                // Reuse textPaint object
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setColor(series.getPointColor());
                canvas.drawCircle(point.getX(), point.getY(), pointRadius, textPaint);
                
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setColor(Color.WHITE);
                textPaint.setStrokeWidth(borderWidth);
                canvas.drawCircle(point.getX(), point.getY(), pointRadius, textPaint);
            }
        }
    }
}
