/*
 * Keeps a base transform Matrix for a content rectangle inside a view and holds its scale and
 * translation within configured limits. Callers build candidate matrices with the new and Into
 * methods, which start from a copy of the base and leave it unchanged. They then commit one
 * through applyMatrix, which clamps it in updateMatrix and writes the clamped values back.
 * Horizontal scale is bounded by the base-scale range and vertical scale by the plain scale range,
 * and the range setters re-clamp the base at once.
 */
package evlenia;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class Scale {
    public final Matrix baseMatrix;
    public RectF contentRect;
    /**
     * Scratch array that every updateMatrix call reads into and writes back from.
     */
    public final float[] matrixValues;
    /**
     * Reused by translateAndDispatch, so the matrix it hands to applyMatrix is overwritten on the
     * next call.
     */
    public Matrix tempMatrix;
    public float[] valuesBuffer;
    public float viewHeight;
    public float viewWidth;
    /**
     * minScale and maxScale bound the vertical scale in updateMatrix.
     */
    public float minScale = 1.0f;
    public float maxScale = Float.MAX_VALUE;
    /**
     * minBaseScale and maxBaseScale bound the horizontal scale in updateMatrix.
     */
    public float minBaseScale = 1.0f;
    public float maxBaseScale = Float.MAX_VALUE;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translateX = 0.0f;
    public float translateY = 0.0f;
    /**
     * Extra translation that updateMatrix allows beyond the content edges, stored in pixels by
     * setPaddingX and setPaddingY.
     */
    public float paddingX = 0.0f;
    public float paddingY = 0.0f;

    public Scale() {
        this.viewWidth = 0.0f;
        this.viewHeight = 0.0f;
        this.baseMatrix = new Matrix();
        this.contentRect = new RectF();
        this.matrixValues = new float[9];
        this.valuesBuffer = new float[9];
        this.tempMatrix = new Matrix();
    }

    /**
     * A zero maximum means no upper limit and a minimum below 1 is raised to 1, so (0.5, 0) gives
     * the range 1 to Float.MAX_VALUE. The base is re-clamped at once, but no view is invalidated.
     */
    public void setScaleRange(float f, float f2) {
        if (f2 == 0.0f) {
            f2 = Float.MAX_VALUE;
        }
        this.minScale = f < 1.0f ? 1.0f : f;
        this.maxScale = f2;
        updateMatrix(this.baseMatrix, this.contentRect);
    }

    /**
     * Post-scales a copy of the base about the origin, so any existing translation is scaled along
     * with it.
     */
    public void scaleInto(float f, float f2, Matrix matrix) {
        matrix.reset();
        matrix.set(this.baseMatrix);
        matrix.postScale(f, f2);
    }

    public Matrix newScaleMatrix(float f, float f2) {
        Matrix matrix = new Matrix();
        setScaleInto(f, f2, matrix);
        return matrix;
    }

    public Matrix newTranslateMatrix(float[] v) {
        Matrix matrix = new Matrix();
        translateInto(v, matrix);
        return matrix;
    }

    public void setMaxScale(float f) {
        this.maxScale = f == 0.0f ? Float.MAX_VALUE : f;
        updateMatrix(this.baseMatrix, this.contentRect);
    }

    // Clamps the matrix scale to the allowed ranges and its translation to the content size plus padding.
    public void updateMatrix(Matrix matrix, RectF rectF) {
        // Entries are read by Android Matrix index: 0 scale X, 2 translate X, 4 scale Y, 5
        // translate Y; skew and perspective entries are written back unchanged.
        matrix.getValues(this.matrixValues);
        float[] values = this.matrixValues;
        float f = values[2];
        float f2 = values[0];
        float f3 = values[5];
        float f4 = values[4];
        this.scaleX = Math.min(Math.max(this.minBaseScale, f2), this.maxBaseScale);
        this.scaleY = Math.min(Math.max(this.minScale, f4), this.maxScale);
        float f5 = 0.0f;
        float f6 = 0.0f;
        // With no rectangle the size stays 0, so translation is confined to the padding alone.
        if (rectF != null) {
            f5 = rectF.width();
            f6 = rectF.height();
        }
        // Example for X: width 200, scaleX 1.5 and padding 0 give the range -100 to 0, so a
        // translation of -150 becomes -100.
        this.translateX = Math.min(Math.max(f, (-f5) * (this.scaleX - 1.0f) - this.paddingX), this.paddingX);
        // Y is mirrored, allowed from -paddingY up to height*(scaleY-1)+paddingY. With height 100,
        // scaleY 2 and padding 0, a translation of 150 becomes 100 and one of -20 becomes 0.
        this.translateY = Math.max(Math.min(f3, (f6 * (this.scaleY - 1.0f)) + this.paddingY), -this.paddingY);
        float[] values2 = this.matrixValues;
        values2[2] = this.translateX;
        values2[0] = this.scaleX;
        values2[5] = this.translateY;
        values2[4] = this.scaleY;
        matrix.setValues(values2);
    }

    public Matrix newPostScaleMatrix(float f, float f2, float f3, float f4) {
        Matrix matrix = new Matrix();
        postScaleInto(f, f2, f3, f4, matrix);
        return matrix;
    }

    public void setMaxBaseScale(float f) {
        this.maxBaseScale = f == 0.0f ? Float.MAX_VALUE : f;
        updateMatrix(this.baseMatrix, this.contentRect);
    }

    public void setBaseScaleRange(float f, float f2) {
        if (f2 == 0.0f) {
            f2 = Float.MAX_VALUE;
        }
        this.minBaseScale = f < 1.0f ? 1.0f : f;
        this.maxBaseScale = f2;
        updateMatrix(this.baseMatrix, this.contentRect);
    }

    /**
     * Shifts the base so that point v lands on the content's top-left corner. With content left 10
     * and top 20, v of (110, 70) gives postTranslate(-100, -50).
     */
    public void translateInto(float[] v, Matrix matrix) {
        matrix.reset();
        matrix.set(this.baseMatrix);
        matrix.postTranslate(-(v[0] - getLeftBound()), -(v[1] - getTopBound()));
    }

    /**
     * Applies the same shift as translateInto, but into the shared tempMatrix, then commits it
     * through applyMatrix with an invalidate.
     */
    public void translateAndDispatch(float[] fArr, View view) {
        Matrix matrix = this.tempMatrix;
        matrix.reset();
        matrix.set(this.baseMatrix);
        matrix.postTranslate(-(fArr[0] - getLeftBound()), -(fArr[1] - getTopBound()));
        applyMatrix(matrix, view, true);
    }

    public Matrix newZoomInMatrix(float f, float f2) {
        Matrix matrix = new Matrix();
        zoomInInto(f, f2, matrix);
        return matrix;
    }

    /**
     * Matrix.setScale replaces the copied base, so the result is only a scale by (f, f2) about the
     * pivot (f3, f4).
     */
    public Matrix newSetScaleAroundMatrix(float f, float f2, float f3, float f4) {
        Matrix matrix = new Matrix();
        matrix.set(this.baseMatrix);
        matrix.setScale(f, f2, f3, f4);
        return matrix;
    }

    /**
     * Scales the base by a factor of 0.7 about the pivot (f, f2); zoomInInto does the same with
     * 1.4.
     */
    public void shrinkInto(float f, float f2, Matrix matrix) {
        matrix.reset();
        matrix.set(this.baseMatrix);
        matrix.postScale(0.7f, 0.7f, f, f2);
    }

    public void postScaleInto(float f, float f2, float f3, float f4, Matrix matrix) {
        matrix.reset();
        matrix.set(this.baseMatrix);
        matrix.postScale(f, f2, f3, f4);
    }

    public void setMinBaseScale(float f) {
        this.minBaseScale = f < 1.0f ? 1.0f : f;
        updateMatrix(this.baseMatrix, this.contentRect);
    }

    public void setMinScale(float f) {
        this.minScale = f < 1.0f ? 1.0f : f;
        updateMatrix(this.baseMatrix, this.contentRect);
    }

    /**
     * Makes matrix the new base and clamps it, invalidating the view only when z is true. It then
     * copies the clamped base back into matrix, so the caller sees what was actually applied.
     */
    public Matrix applyMatrix(Matrix matrix, View view, boolean z) {
        this.baseMatrix.set(matrix);
        updateMatrix(this.baseMatrix, this.contentRect);
        if (z) {
            view.invalidate();
        }
        matrix.set(this.baseMatrix);
        return matrix;
    }

    /**
     * setScale overwrites the copied base, so the result is a pure scale with no translation.
     */
    public void setScaleInto(float f, float f2, Matrix matrix) {
        matrix.reset();
        matrix.set(this.baseMatrix);
        matrix.setScale(f, f2);
    }

    public Matrix newShrinkMatrix(float f, float f2) {
        Matrix matrix = new Matrix();
        shrinkInto(f, f2, matrix);
        return matrix;
    }

    public Matrix newResetMatrix() {
        Matrix matrix = new Matrix();
        resetInto(matrix);
        return matrix;
    }

    public void zoomInInto(float f, float f2, Matrix matrix) {
        matrix.reset();
        matrix.set(this.baseMatrix);
        matrix.postScale(1.4f, 1.4f, f, f2);
    }

    /**
     * Margins are read before the size changes and reapplied after, so the content keeps its
     * distance from each view edge. With a right margin of 20, widening the view from 400 to 500
     * moves the right edge from 380 to 480.
     */
    public void setViewSize(float f, float f2) {
        float leftBound = getLeftBound();
        float topBound = getTopBound();
        float rightMargin = getRightMargin();
        float bottomMargin = getBottomMargin();
        this.viewHeight = f2;
        this.viewWidth = f;
        setContentBounds(leftBound, topBound, rightMargin, bottomMargin);
    }

    /**
     * Lowers both minimum scales to 1 without re-clamping the base. It then writes into matrix a
     * copy of the base with translation cleared and both scales set to 1, keeping the skew
     * entries.
     */
    public void resetInto(Matrix matrix) {
        this.minBaseScale = 1.0f;
        this.minScale = 1.0f;
        matrix.set(this.baseMatrix);
        float[] fArr = this.valuesBuffer;
        for (int i = 0; i < 9; i++) {
            fArr[i] = 0.0f;
        }
        matrix.getValues(fArr);
        fArr[2] = 0.0f;
        fArr[5] = 0.0f;
        fArr[0] = 1.0f;
        fArr[4] = 1.0f;
        matrix.setValues(fArr);
    }

    public Matrix newScaledMatrix(float f, float f2) {
        Matrix matrix = new Matrix();
        scaleInto(f, f2, matrix);
        return matrix;
    }

    /**
     * Post-scaling by 1 is the identity, so this yields a plain copy of the base.
     */
    public void normalizeInto(Matrix matrix) {
        matrix.reset();
        matrix.set(this.baseMatrix);
        matrix.postScale(1.0f, 1.0f, 0.0f, 0.0f);
    }

    public RectF getContentRect() {
        return this.contentRect;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public boolean isVerticalInBounds(float value) {
        return isTopAtMost(value) && isBottomAtLeast(value);
    }

    public float getViewWidth() {
        return this.viewWidth;
    }

    public float getTranslateX() {
        return this.translateX;
    }

    public float getMaxBaseScale() {
        return this.maxBaseScale;
    }

    public float getRightBound() {
        return this.contentRect.right;
    }

    public boolean isAtBaseScaleX() {
        // True only when scaleX has not grown past minBaseScale and that minimum has not been
        // raised above 1.
        return !(this.scaleX > this.minBaseScale) && !(this.minBaseScale > 1.0f);
    }

    public boolean isTopAtMost(float value) {
        return this.contentRect.top <= value;
    }

    public boolean isRightAtLeast(float f) {
        // Truncates value to two decimals and allows one pixel of slack: 300.456 becomes 300.45,
        // so right must be at least 299.45.
        return this.contentRect.right >= ((float) ((int) (f * 100.0f))) / 100.0f - 1.0f;
    }

    public boolean isInBoundsXY(float f, float f2) {
        return isHorizontalInBounds(f) && isVerticalInBounds(f2);
    }

    public float getMaxScale() {
        return this.maxScale;
    }

    public float getLeft() {
        return this.contentRect.left;
    }

    public boolean isScaleXAboveBase() {
        return this.scaleX > this.minBaseScale;
    }

    public boolean isBottomAtLeast(float value) {
        // Uses the same two-decimal truncation as isRightAtLeast, but without the one pixel of
        // slack.
        return this.contentRect.bottom >= ((float) ((int) (value * 100.0f))) / 100.0f;
    }

    public float getLeftBound() {
        return this.contentRect.left;
    }

    public boolean isLeftWithin(float value) {
        // Lets the left edge sit up to one pixel past value.
        return this.contentRect.left <= value + 1.0f;
    }

    public boolean hasNoPadding() {
        return this.paddingX <= 0.0f && this.paddingY <= 0.0f;
    }

    public float getBottom() {
        return this.contentRect.bottom;
    }

    public PooledPoint getCenter() {
        return PooledPoint.obtain(this.contentRect.centerX(), this.contentRect.centerY());
    }

    public float getContentHeight() {
        return this.contentRect.height();
    }

    public boolean isScaleYAtBase() {
        return !(this.scaleY > this.minScale) && !(this.minScale > 1.0f);
    }

    public Matrix getBaseMatrix() {
        return this.baseMatrix;
    }

    public float getMinScale() {
        return this.minScale;
    }

    public float getBottomMargin() {
        return this.viewHeight - this.contentRect.bottom;
    }

    public boolean isScaleXBelowMax() {
        return this.scaleX < this.maxBaseScale;
    }

    public float getWidth() {
        return this.contentRect.width();
    }

    public float getRightMargin() {
        return this.viewWidth - this.contentRect.right;
    }

    public void setPaddingY(float value) {
        // The value passes through ChartUtils.toPixels and takes effect on the next updateMatrix,
        // since nothing is re-clamped here.
        this.paddingY = ChartUtils.toPixels(value);
    }

    public float getTopBound() {
        return this.contentRect.top;
    }

    public float getTop() {
        return this.contentRect.top;
    }

    public float getContentMinSide() {
        return Math.min(this.contentRect.width(), this.contentRect.height());
    }

    public boolean isScaleYBelowMax() {
        return this.scaleY < this.maxScale;
    }

    public void setPaddingX(float value) {
        this.paddingX = ChartUtils.toPixels(value);
    }

    public float getMinBaseScale() {
        return this.minBaseScale;
    }

    public float getViewHeight() {
        return this.viewHeight;
    }

    public void setContentBounds(float left, float top, float right, float bottom) {
        // right and bottom are margins from the view's right and bottom edges, not coordinates:
        // viewWidth 400 with right 20 gives rect.right 380. Bounds set before the view size are
        // rebased when setViewSize runs.
        this.contentRect.set(left, top, this.viewWidth - right, this.viewHeight - bottom);
    }

    public boolean hasViewSize() {
        // Both dimensions must be positive.
        return this.viewHeight > 0.0f && this.viewWidth > 0.0f;
    }

    public boolean isScaleYAboveBase() {
        return this.scaleY > this.minScale;
    }

    public float getTranslateY() {
        return this.translateY;
    }

    public boolean isAtBaseScale() {
        return isAtBaseScaleX() && isScaleYAtBase();
    }

    public boolean isHorizontalInBounds(float value) {
        return isLeftWithin(value) && isRightAtLeast(value);
    }
}
