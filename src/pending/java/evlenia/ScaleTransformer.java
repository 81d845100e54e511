/*
 * Scales pager pages by their distance from the centre: at position 0 a page gets baseScale plus
 * scaleRange, and at ±1 only baseScale. The Builder changes a single transformer in place, and
 * build derives scaleRange as the centre scale minus baseScale. The defaults give 0.9 at the edges
 * and 1.0 at the centre.
 */
package evlenia;

import android.view.View;

import androidx.annotation.FloatRange;

public class ScaleTransformer implements PageTransformer {
    public Pivot pivotX;
    public Pivot pivotY;

    public float baseScale;
    public float scaleRange;

    public ScaleTransformer() {
        pivotX=Pivot.X.CENTER.create();
        pivotY=Pivot.Y.CENTER.create();

        baseScale=0.9f;
        scaleRange=0.1f;
    }

    @Override
    public void transformPage(View page, float position) {
        pivotX.apply(page);
        pivotY.apply(page);

        // E.g. position -0.5 becomes 0.5, so the defaults give 0.9 + 0.5*0.1 = 0.95; positions
        // beyond ±1 make the factor negative, so the page shrinks below baseScale.
        position=1-Math.abs(position);
        float scale=baseScale+position*scaleRange;

        page.setScaleX(scale);
        page.setScaleY(scale);
    }

    public static class Builder {
        public ScaleTransformer transformer=new ScaleTransformer();
        /**
         * Centre scale; it is only read in build.
         */
        public float scale=1;

        /**
         * 设置X坐标轴中心点
         *
         * @return the builder
         */
        public Builder pivotX(Pivot pivotX){
            checkAxis(pivotX,0);
            transformer.pivotX=pivotX;
            return this;
        }

        /**
         * 设置Y坐标轴中心点
         *
         * @return the builder
         */
        public Builder pivotY(Pivot pivotY){
            checkAxis(pivotY,1);
            transformer.pivotY=pivotY;
            return this;
        }

        public final void checkAxis(Pivot pivot,int axis){
            // 0 is required for X pivots and 1 for Y pivots; a mismatch throws
            // IllegalArgumentException.
            if(pivot.getAxis()!=axis){
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * 设置X坐标轴中心点
         *
         * @return the builder
         */
        public Builder presetPivotX(Pivot.X pivotX){
            return pivotX(pivotX.create());
        }

        /**
         * 设置Y坐标轴中心点
         *
         * @return the builder
         */
        public Builder presetPivotY(Pivot.Y pivotY){
            return pivotY(pivotY.create());
        }

        /**
         * 设置缩放比例
         *
         * @param scale 0.01<=scale
         * @return the builder
         */
        public Builder scale(@FloatRange(from = 0.01) float scale){
            this.scale=scale;
            return this;
        }

        /**
         * 设置页面完全偏离中心时的缩放比例
         *
         * @param baseScale 0.01<=baseScale
         * @return the builder
         */
        public Builder baseScale(@FloatRange(from = 0.01) float baseScale) {
            transformer.baseScale=baseScale;
            return this;
        }

        public ScaleTransformer build() {
            // Computed here, so the result holds whichever order scale and baseScale were set in;
            // e.g. scale 1.2 and baseScale 0.8 give a range of 0.4.
            transformer.scaleRange=scale-transformer.baseScale;
            return transformer;
        }
    }
}
