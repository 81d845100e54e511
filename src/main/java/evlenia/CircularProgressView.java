/*
 * Draws a circular progress ring with a round thumb marking where the filled arc ends. Each onDraw
 * paints the ring first and then the thumb over it, both centred in the view and sized from half
 * its shorter side. The arc sweep and the thumb angle both come from progress divided by max, so
 * max must not be zero. The setters store a value and call invalidate so the view redraws; writing
 * the public fields directly does not trigger a redraw.
 */
package evlenia;

import androidx.annotation.NonNull;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import kotlin.ranges.RangesKt;
import androidx.annotation.NonNull;

public final class CircularProgressView extends View {
    /**
     * Radius of the thumb circle and of both of its gradients, in pixels; drawProgress uses a
     * local of the same name for the ring instead.
     */
    public final float radius = 8.0F;
    /**
     * Divisor for the sweep; drawProgress divides by it as an int, so zero throws
     * ArithmeticException there.
     */
    public int max = 100;
    public int progress = 20;

    public CircularProgressView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        drawProgress(canvas);
        drawThumb(canvas);
    }

    public final void setProgress(int value) {
        progress = value;
        invalidate();
    }

    public final void drawThumb(Canvas canvas) {
        float cX = ((float) getWidth()) / 2.0F;
        float cY = ((float) getHeight()) / 2.0F;
        float outerRingradius = (float) RangesKt.coerceAtMost(getWidth(), getHeight()) / 2.0F;
        // Same 0.88 factor as the ring in drawProgress, so the thumb sits on the ring's centre
        // line.
        float r = outerRingradius * 0.88F;
        Paint thumbPaint = new Paint();
        // Progress turned into degrees, shifted by -90 so zero points to 12 o'clock and growth
        // runs clockwise in screen coordinates; progress 20 of max 100 gives 72 - 90 = -18
        // degrees.
        float angle = (float) progress * 360.0F / (float) max + -90.0F;
        float thumbX = cX + r * ((float) Math.cos(Math.toRadians((double) angle)));
        float thumbY = cY + r * ((float) Math.sin(Math.toRadians((double) angle)));
        float shaderRadius = radius;
        int white = Color.parseColor(StringCipher.decode(new byte[]{},
                new byte[]{}));
        int black = Color.parseColor(StringCipher.decode(new byte[]{},
                new byte[]{}));

        RadialGradient radialShader = new RadialGradient(thumbX, thumbY, shaderRadius, white, black, Shader.TileMode.CLAMP);
        LinearGradient linearShader = new LinearGradient(thumbX, thumbY - shaderRadius, thumbX, thumbY + shaderRadius, white, black, Shader.TileMode.CLAMP);


        // MULTIPLY combines the radial falloff with the top-to-bottom linear blend, so the thumb
        // is shaded both from its centre and across its height.
        ComposeShader composeShader = new ComposeShader(radialShader, linearShader, PorterDuff.Mode.MULTIPLY);
        thumbPaint.setShader(composeShader);
        thumbPaint.setAntiAlias(true);
        // STROKE draws only the thumb's outline at the default stroke width, not a filled disc.
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawCircle(thumbX, thumbY, radius, thumbPaint);
    }

    public final void drawProgress(Canvas canvas) {
        float centerX = (float) getWidth() / 2.0F;
        float centerY = (float) getHeight() / 2.0F;
        // Local radius shadows the field: here it is the ring radius, 0.88 of half the shorter
        // side, e.g. a 200x300 view gives 0.88 * 100 = 88.
        float radius = 0.88F * ((float) RangesKt.coerceAtMost(getWidth(), getHeight()) / 2.0F);

        Paint outerRing = new Paint();
        outerRing.setColor(Color.parseColor(
                StringCipher.decode(new byte[]{}, new byte[]{})));
        outerRing.setStyle(Paint.Style.STROKE);
        // Drawn at 22 pixels before the 20-pixel background ring on the same circle, so one pixel
        // of this colour shows on each side as a border.
        outerRing.setStrokeWidth(22.0F);
        outerRing.setStrokeCap(Paint.Cap.ROUND);
        outerRing.setAntiAlias(true);
        // setFlags replaces every flag; 1 is Paint.ANTI_ALIAS_FLAG, so anti-aliasing stays on.
        outerRing.setFlags(1);
        canvas.drawCircle(centerX, centerY, radius, outerRing);

        Paint entireBackground = new Paint();
        entireBackground.setColor(Color.parseColor(
                StringCipher.decode(new byte[]{}, new byte[]{})));
        entireBackground.setStyle(Paint.Style.STROKE);
        entireBackground.setStrokeWidth(20.0F);
        entireBackground.setStrokeCap(Paint.Cap.ROUND);
        entireBackground.setAntiAlias(true);
        entireBackground.setFlags(1);
        canvas.drawCircle(centerX, centerY, radius, entireBackground);

        Paint ring = new Paint();
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(20.0F);
        ring.setStrokeCap(Paint.Cap.ROUND);
        ring.setAntiAlias(true);
        ring.setFlags(1);
        RectF scanningAngleArcRect = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        int[] colors = new int[]{
                Color.parseColor(StringCipher.decode(new byte[]{}, new byte[]{})),
                Color.parseColor(StringCipher.decode(new byte[]{}, new byte[]{})),
                Color.parseColor(StringCipher.decode(new byte[]{}, new byte[]{})),
                Color.parseColor(StringCipher.decode(new byte[]{}, new byte[]{}))
        };
        // Integer arithmetic truncates: progress 20 of max 100 gives 72 degrees, and progress 1 of
        // max 7 gives 360 / 7 = 51.
        int mainArcDegree = this.progress * 360 / this.max;

        SweepGradient sweepGradient = new SweepGradient(centerX, centerY, colors, null);
        Matrix gradientMatrix = new Matrix();
        // SweepGradient starts its colours at 3 o'clock; rotating by -120 degrees about the centre
        // moves that start 120 degrees counter-clockwise.
        gradientMatrix.setRotate(-120.0F, centerX, centerY);
        sweepGradient.setLocalMatrix(gradientMatrix);

        ring.setShader(sweepGradient);
        // Starts at -90 degrees (12 o'clock) and sweeps clockwise by mainArcDegree, so the arc
        // ends where drawThumb places the thumb.
        canvas.drawArc(scanningAngleArcRect, -90.0F, (float) mainArcDegree, false, ring);
    }

    public final void setMax(int max) {
        this.max = max;
        invalidate();
    }
}
