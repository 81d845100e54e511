/*
 * Draws a speedometer-style gauge: a thick track arc, a progress arc, nine scale labels, a filled
 * triangular needle, and the speed value with a unit line below the centre. initPaints, called
 * from every constructor, sets padding, stroke width, paints and labels. onSizeChanged then
 * derives the arc bounds, centre and radius from them before the first draw. setSpeed stores the
 * value and its formatted text and schedules a redraw. onDraw turns the stored speed into an angle
 * through angleForSpeed and places every point through polarPoint.
 */
package com.manage.file.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import evlenia.ColorUtils;
import evlenia.DisplayUtils;
import evlenia.StringCipher;

import java.text.DecimalFormat;

public class RocketWifiSpeedView extends View {

    /**
     * onSizeChanged sets both rectangles to the same padded bounds, so the progress arc lies
     * exactly on the track.
     */
    public final RectF outerRect = new RectF();
    public final RectF progressRect = new RectF();

    public final Paint trackPaint = new Paint();
    public final Paint progressPaint = new Paint();
    public final Paint tickLabelPaint = new Paint();

    public final Paint hubStrokePaint = new Paint();
    public final Paint hubPaint = new Paint();

    public final Paint needlePaint = new Paint();
    public final Path needlePath = new Path();
    /**
     * padding and strokeWidth are set once by initPaints. radius stays 0 until onSizeChanged runs,
     * so a draw before the first layout puts labels and needle near the centre.
     */
    public int radius  =0, padding  = 0,strokeWidth = 0;
    public final Rect textBounds = new Rect();
    public final Paint valuePaint  = new Paint();;
    public final Paint unitPaint  = new Paint();;
    public String speedText = StringCipher.decode(new byte[]{},new byte[]{});
    /**
     * onDraw reads this raw value through angleForSpeed to place the needle; the text shown is
     * formatSpeed's result, which divides it by 1024.
     */
    public long speedKb = 0;
    public  float centerX , centerY;
    /**
     * Needs at least tickCount + 1 entries, because onDraw indexes 0 through tickCount inclusive;
     * a shorter array throws during drawing.
     */
    public  String[] scaleLabels;

    public RocketWifiSpeedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    // Angles in degrees: 0 = right, rotating clockwise.
    public final int startAngle = 150;
    public final int tickCount = 8; // labels run from index 0 to tickCount
    /**
     * With nine labels spaced 30 degrees apart starting at 150, the scale runs from 150 to 390
     * degrees, which wraps to 30, an arc of 240 degrees.
     */
    public final float degreesPerUnit = 30.0F;
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track runs from -212 (the same point as 148) to 32 degrees. This covers the 150 to
        // 390 label range with 2 degrees spare at each end.
        canvas.drawArc(outerRect, -212.0F, 244, false, trackPaint);
        // angleForSpeed returns 150 to 390, so the sweep is 0 to 240; for example, 3072 gives 195,
        // a 45-degree progress arc.
        canvas.drawArc(progressRect, -212.0F, angleForSpeed() - 150, false, progressPaint);
        canvas.drawCircle(centerX, centerY, strokeWidth / 2, hubStrokePaint);
        canvas.drawCircle(centerX, centerY, DisplayUtils.dpToPx(getContext(), 10), hubPaint);
        for (int i = 0; i <= tickCount; i++) {
            float angle = startAngle + i * degreesPerUnit;
            float[] p = polarPoint(radius + 30, angle); // slightly outside track

            // Taking the angle modulo 360 maps 390 to 30, so the checks below see 150, 180, 210
            // (LEFT), 240, 270, 300 (CENTER) and 330, 0, 30 (RIGHT).
            float a = angle % 360;
            if (a > 135 && a < 225) {
                tickLabelPaint.setTextAlign(Paint.Align.LEFT);
            } else if (a >= 0 && a < 45 || a > 315 && a <= 360) {
                tickLabelPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                tickLabelPaint.setTextAlign(Paint.Align.CENTER);
            }
            tickLabelPaint.getTextBounds(scaleLabels[i], 0, scaleLabels[i].length(), textBounds);
            int height = textBounds.height();
            // These index checks assume tickCount is 8 and the spacing is 30. Indices 0, 1, 7 and
            // 8 are centred vertically on the point. The others are pushed down by a full text
            // height, and 3 and 5 are also nudged sideways by half a height.
            if (i <= 1 || i >= 7) {
                canvas.drawText(scaleLabels[i], p[0], p[1] + height / 2f, tickLabelPaint);
            } else {
                if (i == 3) {
                    canvas.drawText(scaleLabels[i], p[0] + height / 2f, p[1] + height, tickLabelPaint);
                } else if (i == 5) {
                    canvas.drawText(scaleLabels[i], p[0] - height / 2f, p[1] + height, tickLabelPaint);
                } else {
                    canvas.drawText(scaleLabels[i], p[0], p[1] + height, tickLabelPaint);
                }

            }
        }

        // Uses the same angle as the progress arc, so the needle and the arc's end always agree.
        float needleAngle = angleForSpeed();

        int insetRadius = DisplayUtils.dpToPx(getContext(), 5);
        needlePath.reset();

        // The base corners sit 5 dp from the centre at right angles to the needle, and the tip
        // sits 30 px inside radius. The closed path forms a thin triangle, which needlePaint's
        // default style fills.
        float[] left = polarPoint(insetRadius, needleAngle - 90f);
        needlePath.moveTo(left[0], left[1]);

        float[] centerTip = polarPoint(radius - 30, needleAngle);
        needlePath.lineTo(centerTip[0], centerTip[1]);

        float[] right = polarPoint(insetRadius, needleAngle + 90f);
        needlePath.lineTo(right[0], right[1]);

        needlePath.close();

        canvas.drawPath(needlePath, needlePaint);
        // Both text lines are centred on centerX below the gauge, 10 dp and 30 dp past radius.
        // They are drawn on the baseline because valuePaint and unitPaint are centre-aligned.
        canvas.drawText(speedText, centerX, centerY + radius + DisplayUtils.dpToPx(getContext(), 10), valuePaint);
        canvas.drawText(StringCipher.decode(new byte[]{},new byte[]{}), centerX, centerY + radius + DisplayUtils.dpToPx(getContext(), 30), unitPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Both rectangles are inset only by padding, so the stroke's centre line lies on these
        // bounds.
        outerRect.set(padding, padding, w - padding, h - padding);
        progressRect.set(padding, padding, w - padding, h - padding);

        // Radius inside the padding and the track stroke
        radius = (w - padding * 2 - strokeWidth * 2) / 2;
        centerX = w / 2f;
        // centerY uses the width, not h, so the centre sits w/2 below the top and the gauge's
        // layout is keyed to the width alone.
        centerY = w / 2f;
    }




    /**
     * Calls getContext, so it must run after the super constructor. It must also run before any
     * layout, because onSizeChanged reads padding and strokeWidth.
     */
    public final void initPaints() {

        padding = DisplayUtils.dpToPx(getContext(), 20);
        strokeWidth = DisplayUtils.dpToPx(getContext(), 36);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        // Each paint's colour comes from ColorUtils.parseColor, which is given the paint's current
        // colour as its second argument.
        trackPaint.setColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{},new byte[]{}), trackPaint.getColor()));
        trackPaint.setAntiAlias(true);


        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{},new byte[]{}), progressPaint.getColor()));
        progressPaint.setAntiAlias(true);


        tickLabelPaint.setTextSize(DisplayUtils.spToPx(getContext(), 12));
        tickLabelPaint.setStyle(Paint.Style.FILL);
        tickLabelPaint.setColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{},new byte[]{}), tickLabelPaint.getColor()));
        tickLabelPaint.setAntiAlias(true);

        // Hub rings
        hubStrokePaint.setStyle(Paint.Style.STROKE);
        hubStrokePaint.setStrokeWidth(DisplayUtils.dpToPx(getContext(), 5));
        hubStrokePaint.setColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{},new byte[]{}), hubStrokePaint.getColor()));
        hubStrokePaint.setAntiAlias(true);

        hubPaint.setStyle(Paint.Style.FILL);
        hubPaint.setColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{},new byte[]{}), hubPaint.getColor()));
        hubPaint.setAntiAlias(true);

        needlePaint.setColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{},new byte[]{}), needlePaint.getColor()));
        needlePaint.setAntiAlias(true);


        valuePaint.setColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{},new byte[]{}), valuePaint.getColor()));
        valuePaint.setTextSize(DisplayUtils.spToPx(getContext(), 48));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        valuePaint.setAntiAlias(true);

        unitPaint.setColor(ColorUtils.parseColor(StringCipher.decode(new byte[]{},new byte[]{}), unitPaint.getColor()));
        unitPaint.setTextSize(DisplayUtils.spToPx(getContext(), 16));
        unitPaint.setTextAlign(Paint.Align.CENTER);
        unitPaint.setAntiAlias(true);
        // Nine labels, one per tick from 0 to tickCount.
        scaleLabels = new String[]{StringCipher.decode(new byte[]{},new byte[]{}),StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}),
                StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}),
                StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{}), StringCipher.decode(new byte[]{},new byte[]{})};

    }

    /**
     * Each branch works out to (centerX + r·cos θ, centerY + r·sin θ) in screen coordinates, with
     * y growing downward. Angles outside 0–360 also work: 390 falls to the last branch, where temp
     * = -30, giving y = centerY + r/2, the same as sin 390°.
     */
    public final float[] polarPoint(int r, float angleDeg) {
        float[] out = new float[2];
        double ar = Math.toRadians(angleDeg);
        if (angleDeg < 90) {
            out[0] = (float) (centerX + r * Math.cos(ar));
            out[1] = (float) (centerY + r * Math.sin(ar));
        } else if (angleDeg == 90) {
            out[0] = centerX;
            out[1] = centerY + r;
        } else if (angleDeg > 90 && angleDeg < 180) {
            double temp = angleDeg;
            temp = 180 - temp;
            temp = temp * Math.PI / 180;
            out[0] = (float) (centerX - r * Math.cos(temp));
            out[1] = (float) (centerY + r * Math.sin(temp));
        } else if (angleDeg == 180) {
            out[0] = centerX - r;
            out[1] = centerY;
        } else if (angleDeg > 180 && angleDeg < 270) {
            double temp = angleDeg;
            temp = temp - 180;
            temp = temp * Math.PI / 180;
            out[0] = (float) (centerX - r * Math.cos(temp));
            out[1] = (float) (centerY - r * Math.sin(temp));
        } else if (angleDeg == 270) {
            out[0] = centerX;
            out[1] = centerY - r;
        } else {
            double temp = angleDeg;
            temp = 360 - temp;
            temp = temp * Math.PI / 180;
            out[0] = (float) (centerX + r * Math.cos(temp));
            out[1] = (float) (centerY - r * Math.sin(temp));
        }
        return out;
    }

    /**
     * postInvalidate only queues the redraw, so this can be called off the UI thread; both fields
     * are updated before the redraw is requested.
     */
    public void setSpeed(long kb) {
        this.speedKb = kb;
        this.speedText = formatSpeed(kb);
        postInvalidate();
    }

    /**
     * A zero speed returns a fixed string without using df. Any other value, negative included, is
     * divided by 1024.0 first, so 1536 is formatted from 1.5.
     */
    public final String formatSpeed(long kb) {
        DecimalFormat df = new DecimalFormat(StringCipher.decode(new byte[]{},new byte[]{}));
        if (kb == 0) return StringCipher.decode(new byte[]{},new byte[]{});
        return df.format(kb / 1024.0);
    }

    public RocketWifiSpeedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public RocketWifiSpeedView(Context context) {
        super(context);
        initPaints();
    }

    // Maps the speed onto the gauge; each label segment spans degreesPerUnit.
    public final float angleForSpeed() {
        // The segment bounds 0, 1024, 5120, 10240, 20480, 30720, 51200, 76800 and 102400 map to
        // angles 150, 180 and so on up to 390, with linear steps inside each segment. For example,
        // 3072 gives (2048 / 4096 + 1) × 30 = 45, so the angle is 195. Zero or negative values
        // stay at 150.
        float a = startAngle;
        if (speedKb >0 && speedKb <= 1024)a += (float) (speedKb )/ 1024 * degreesPerUnit;
        else if(speedKb>1024&& speedKb<=5120){
            a += ((float) (speedKb -1024) / 4096 + 1) * degreesPerUnit;
        }
        else if(speedKb>5120 && speedKb <=10240){
            a += ((float) (speedKb -5120) / 5120 + 2) * degreesPerUnit;
        }
        else if(speedKb>10240 && speedKb <=20480){
            a += ((float) (speedKb -10240) / 10240 + 3) * degreesPerUnit;
        }
        else if(speedKb>20480 && speedKb <=30720){
            a += ((float) (speedKb -20480) / 10240 + 4) * degreesPerUnit;
        }
        else if(speedKb>30720 && speedKb <=51200){
            a += ((float) (speedKb -30720) / 20480 + 5) * degreesPerUnit;
        }
        else if(speedKb>51200 && speedKb <=76800){
            a += ((float) (speedKb -51200) / 25600 + 6) * degreesPerUnit;
        }
        else if(speedKb>76800 && speedKb <=102400){
            a += ((float) (speedKb -76800) / 25600 + 7) * degreesPerUnit;
        }
        else if(speedKb>102400){
            // Anything above 102400 is pinned to the last label at 390 degrees.
            a += tickCount * degreesPerUnit;
        }
        return a;
    }

    public String getSpeedText() {
        return speedText;
    }
}
