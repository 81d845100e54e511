/*
 * Draws a circular countdown: a full track ring, a progress ring that shrinks counter-clockwise
 * from the top, and optionally the seconds left in the centre. startCountDown runs a linear
 * ValueAnimator from 0 to 100 over durationSeconds. Each update turns the value into sweepAngle
 * and invalidates, and onDraw turns sweepAngle back into remainingSeconds, reports it through
 * onTick and draws it. pause, resume and cancel act only on the current animator, while restart
 * and extend detach and cancel it before starting a new one. Layout must run before the first
 * draw, since onDraw uses arcBounds.
 */
package com.manage.file.answer_questions.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.manage.file.R;

import evlenia.DisplayUtils;

public class CountDownView extends View {

    /**
     * Elapsed part of the circle in degrees, from 0 to 360; updateProgress stores whole degrees
     * only.
     */
    public float sweepAngle;
    public int viewWidth, viewHeight;
    public RectF arcBounds;

    public int progressColor;
    public int trackColor;
    public int textColor;

    public float strokeWidth;
    public int textSize;

    public Paint arcPaint, textPaint;


    public ValueAnimator countDownAnimator;

    // 动画时长，默认60秒
    public int durationSeconds;

    // 回调接口
    public CountDownListener listener;
    /**
     * Set only in onDraw, so it reflects the last frame drawn and stays 0 until the first draw;
     * extend relies on it.
     */
    public int remainingSeconds;
    public boolean showText;
    public boolean pending;

    public interface CountDownListener {
        void onTick(int seconds);

        void onFinish();
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ttbwbort);
        progressColor = typedArray.getColor(R.styleable.ttbwbort_rbosrrou, Color.WHITE);
        trackColor = typedArray.getColor(R.styleable.ttbwbort_rrbeurrwo, Color.TRANSPARENT);
        // The attribute is read as a plain integer and passed through DisplayUtils.dpToPx, so the
        // XML value is a number rather than a dimension; the default is 5.
        strokeWidth = DisplayUtils.dpToPx(context, typedArray.getInt(R.styleable.ttbwbort_orurrt, 5));
        // Unlike the stroke width, the text size is read as a dimension already in pixels; the
        // fallback of 20 means 20 px.
        textSize = typedArray.getDimensionPixelSize(R.styleable.ttbwbort_rwubbwbrb, 20);
        textColor = typedArray.getColor(R.styleable.ttbwbort_rertuu, Color.WHITE);
        durationSeconds = typedArray.getInteger(R.styleable.ttbwbort_etbo, 60);
        showText = typedArray.getBoolean(R.styleable.ttbwbort_bsor, true);
        typedArray.recycle();
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setFakeBoldText(true);
        setWillNotDraw(false);
    }

    /**
     * Animates from 0 to 100 linearly and only once; the value is a percentage of the duration,
     * which updateProgress maps to degrees.
     */
    public final ValueAnimator createAnimator(long durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(durationMillis);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        return animator;
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // Insets by half the stroke width so the stroke stays inside the view: a 100×100 view with
        // a 10 px stroke gives bounds from 5 to 95.
        arcBounds = new RectF(
                0 + strokeWidth / 2,
                0 + strokeWidth / 2,
                viewWidth - strokeWidth / 2,
                viewHeight - strokeWidth / 2
        );
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制底部圆环
        arcPaint.setColor(trackColor);
        canvas.drawArc(arcBounds, 0, 360, false, arcPaint);
        // 绘制进度（起始角度为-90度即12点钟方向）
        arcPaint.setColor(progressColor);
        // The sweep is negative, so the arc runs counter-clockwise from the top and covers the
        // part that is left: sweepAngle 0 draws -360 (a full ring), 270 draws -90 (a quarter), and
        // 360 draws nothing.
        canvas.drawArc(arcBounds, -90, sweepAngle - 360, false, arcPaint);
        // 计算剩余秒数
        remainingSeconds = durationSeconds - (int) (sweepAngle / 360 * durationSeconds);

        // 回调倒计时
        if (listener != null) {
            // Called on every redraw rather than once per second, so the same value can repeat;
            // with duration 60 and sweepAngle 90 the value is 60 - (int)(0.25 × 60) = 45.
            listener.onTick(remainingSeconds);
        }

        // 绘制剩余秒数文字
        if (showText) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Centres the text vertically: the middle of the font's top-to-bottom box is placed on
            // the middle of arcBounds (top is negative, so subtracting it moves the baseline
            // down).
            int baseline = (int) ((arcBounds.bottom + arcBounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2);
            canvas.drawText(String.valueOf(remainingSeconds), arcBounds.centerX(), baseline, textPaint);
        }
    }

    /**
     * 暂停倒计时
     */
    public void pauseCountDown() {
        // Does nothing before the first startCountDown.
        if (countDownAnimator != null) {
            countDownAnimator.pause();
        }
    }

    // 设置倒计时时长
    public void setDuration(int seconds) {
        // Changes only the value used to derive the seconds; a running animator keeps its old
        // length, so the shown number rescales: at sweepAngle 180, changing 60 to 30 shows 15.
        this.durationSeconds = seconds;
        invalidate();
    }


    public void restart(boolean autoStart, int durationSeconds) {
        this.durationSeconds = durationSeconds;
        if (countDownAnimator != null) {
            // Listeners are removed before cancel so the old animator can no longer move
            // sweepAngle; sweepAngle itself is not reset, so with autoStart false the ring keeps
            // its last angle.
            countDownAnimator.removeAllUpdateListeners();
            countDownAnimator.cancel();
        }
        if (autoStart) {
            startCountDown();
        }
    }

    // 恢复倒计时
    public void resumeCountDown() {
        if (countDownAnimator != null) {
            countDownAnimator.resume();
        }
    }

    /**
     * 取消倒计时
     */
    public void cancelCountDown() {
        // Leaves sweepAngle and the update listener as they are, so the ring stays at its current
        // angle.
        if (countDownAnimator != null) {
            countDownAnimator.cancel();
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        // Each call makes a new animator and replaces the reference to the old one without
        // cancelling it; restart and extend cancel the old one first.
        long durationMillis = durationSeconds * 1000;
        countDownAnimator = createAnimator(durationMillis);
        countDownAnimator.addUpdateListener(this::updateProgress);
        countDownAnimator.start();
    }


    // 追加倒计时
    public void extend(int seconds) {
        // Does nothing once the count has reached 0, and also before the first draw, because
        // remainingSeconds is set only in onDraw.
        if(remainingSeconds==0){
            return;
        }
        if (countDownAnimator != null) {
            countDownAnimator.removeAllUpdateListeners();
            countDownAnimator.cancel();
        }
        // The new run starts from a full ring: 20 seconds left plus 10 gives a fresh 30-second
        // countdown.
        durationSeconds = remainingSeconds + seconds;
        startCountDown();
    }

    private void updateProgress(ValueAnimator animation) {
        // The animated value is converted to a float through its string form.
        float value = Float.valueOf(String.valueOf(animation.getAnimatedValue()));
        // Truncated to whole degrees; onFinish fires when a value maps to exactly 360, which the
        // final value of 100 does.
        sweepAngle = (int) ((value / 100) * 360);
        if (sweepAngle == 360&&listener!=null) {
            listener.onFinish();
        }
        invalidate();
    }
}
