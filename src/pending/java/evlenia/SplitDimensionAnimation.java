/*
 * Animates a PointF by driving two independent float keyframe animations, one per axis, at the
 * same progress. setProgress advances both, caches their raw values in point and notifies
 * listeners. getValue then builds callbackPoint, replacing an axis with its callback's result when
 * that callback is set and its animation has a current keyframe. Every call returns the same
 * reused PointF instance, so a caller that keeps the value must copy it.
 */
package evlenia;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
* 两个动画的组合PointF，用于分别为x和y坐标设置值动画。所以这个动画包含两个动画,一个用于x，一个用于y
**/
public class SplitDimensionAnimation extends KeyframeAnimation<PointF,PointF> {
	/** x 坐标动画 **/
	public final KeyframeAnimation<Float, Float> xAnimation;
	/** y 坐标动画 **/
	public final KeyframeAnimation<Float, Float> yAnimation;

	/** 两个坐标动画的当前值 **/
	public final PointF point = new PointF();
	/** 经回调处理后返回的值 **/
	public final PointF callbackPoint = new PointF();

	/** x、y坐标回调监听 **/
	@Nullable
	public ValueCallback<Float> xCallback;
	@Nullable
	public ValueCallback<Float> yCallback;

	public SplitDimensionAnimation(KeyframeAnimation<Float,Float> xAnimation,KeyframeAnimation<Float,Float> yAnimation) {
		// The parent gets no keyframes because values come from the two axis animations; the
		// setProgress call syncs point with their state at construction.
		super(Collections.emptyList());
		this.xAnimation = xAnimation;
		this.yAnimation = yAnimation;
		setProgress(getProgress());
	}

	@Override
	public PointF getValue(AnimationKeyframe<PointF> keyframe, float progress) {
		Float xValue = null;

		/** 获取从x坐标动画值 **/
		if (null != this.xCallback) {
			AnimationKeyframe<Float> xKeyframe = this.xAnimation.getCurrentKeyframe();
			if (null != xKeyframe) {
				float xProgress = this.xAnimation.getInterpolatedProgress();
				// When the keyframe has no end frame, its start frame fills both frame arguments.
				Float xStartValue = xKeyframe.endFrame == null ? xKeyframe.startFrame : xKeyframe.endFrame;
				// Both overall-progress arguments receive this animation's progress, and the
				// axis's own interpolated progress goes last.
				xValue = this.xCallback.computeValue(xKeyframe.startFrame, xStartValue, xKeyframe.startValue, xKeyframe.endValue, progress, progress, xProgress);
			}
		}

		Float yValue = null;

		/** 获取从y坐标动画值 **/
		if (this.yCallback != null) {
			AnimationKeyframe<Float> yKeyframe = this.yAnimation.getCurrentKeyframe();
			if (null != yKeyframe) {
				float yProgress = this.yAnimation.getInterpolatedProgress();
				Float yStartValue = yKeyframe.endFrame == null ? yKeyframe.startFrame : yKeyframe.endFrame;
				yValue = this.yCallback.computeValue(yKeyframe.startFrame, yStartValue, yKeyframe.startValue, yKeyframe.endValue, progress, progress, yProgress);
			}
		}

		// An axis without a result falls back to the raw value cached by setProgress. With only
		// xCallback returning 5 and point at (2,3), the result is (5,3).
		if (null == xValue) {
			this.callbackPoint.set(this.point.x, 0);
		} else {
			this.callbackPoint.set(xValue, 0);
		}

		if (null == yValue) {
			this.callbackPoint.set(this.callbackPoint.x, this.point.y);
		} else {
			this.callbackPoint.set(this.callbackPoint.x, yValue);
		}

		return this.callbackPoint;
	}

	public void setXCallback(@Nullable ValueCallback<Float> xCallback) {
		// The old callback is detached first, so a replaced callback no longer refers to this
		// animation.
		if (null != this.xCallback) {
			this.xCallback.setAnimation(null);
		}
		this.xCallback = xCallback;

		if (null != xCallback) {
			xCallback.setAnimation(this);
		}
	}

	public void setYCallback(@Nullable ValueCallback<Float> yCallback) {
		if (null != this.yCallback) {
			this.yCallback.setAnimation(null);
		}
		this.yCallback = yCallback;

		if (null != yCallback) {
			yCallback.setAnimation(this);
		}
	}

	@Override
	public void setProgress(float progress) {
		this.xAnimation.setProgress(progress);
		this.yAnimation.setProgress(progress);
		// point must be refreshed before listeners run, because getValue falls back to it.
		this.point.set(this.xAnimation.getValue(),this.yAnimation.getValue());

		for (int i = 0; i < this.listeners.size(); i++) {
			this.listeners.get(i).onValueChanged();
		}
	}

	@Override
	public PointF getValue() {
		// The per-axis keyframes are used instead of the argument, so callbacks receive 0 as the
		// overall progress.
		return getValue(null,0f);
	}
}
