/*
 * A pooled chart job that zooms a chart view's scale and then translates it by a point derived
 * from a start position, redraws, and returns itself to the pool. obtain fills a pooled instance's
 * fields, run applies both steps to the shared matrix and recycles it, so an instance must not be
 * touched after run.
 */
package evlenia;

import android.graphics.Matrix;
import android.view.View;

public class MoveAnimation extends MotionTask {
    public static InstancePool<MoveAnimation> POOL = InstancePool.create(1, new MoveAnimation(null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null));
    public AxisDependency.Target target;
    public float x;
    public float y;
    public Matrix matrix = new Matrix();

    static {
        POOL.setReplenishPercentage(0.5f);
    }

    public MoveAnimation(Scale trans, float xValue, float yValue, float startX, float startY, PointMapper callbacks, AxisDependency.Target axis, View v) {
        super(trans, startX, startY, callbacks, v);
        this.x = xValue;
        this.y = yValue;
        this.target = axis;
    }

    /**
     * Reuses a pooled instance instead of allocating; every field that run reads is overwritten
     * here, so values from an earlier use do not carry over.
     */
    public static MoveAnimation obtain(Scale trans, float xValue, float yValue, float startX, float startY, PointMapper callbacks, AxisDependency.Target axis, View v) {
        MoveAnimation result = POOL.acquire();
        result.startX = startX;
        result.startY = startY;
        result.x = xValue;
        result.y = yValue;
        result.scale = trans;
        result.callback = callbacks;
        result.target = axis;
        result.view = v;
        return result;
    }

    @Override
    public void run() {
        Matrix matrix = this.matrix;
        this.scale.zoom(this.x, this.y, matrix);
        this.scale.refresh(matrix, this.view, false);
        // The visible span per axis is the full axis range divided by the current scale; for
        // example, an x range of 100 at scale 4 gives 25, so position[0] becomes startX minus
        // 12.5.
        float yRange = ((ChartView) this.view).getAxis(this.target).range / this.scale.getScaleY();
        float xRange = ((ChartView) this.view).getXAxis().range / this.scale.getScaleX();
        this.position[0] = this.startX - xRange / 2.0f;
        this.position[1] = this.startY + yRange / 2.0f;
        // The value-space point is passed through the callback's mapPoints before translate uses
        // it.
        this.callback.mapPoints(this.position);
        this.scale.translate(this.position, matrix);
        this.scale.refresh(matrix, this.view, false);
        ((ChartView) this.view).updateOffsets();
        this.view.postInvalidate();
        // Recycling is the last step, so obtain may hand this instance out again.
        recycle(this);
    }

    @Override
    public InstancePool.PoolItem newInstance() {
        return new MoveAnimation(null, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null);
    }

    public static void recycle(MoveAnimation instance) {
        POOL.release(instance);
    }
}
