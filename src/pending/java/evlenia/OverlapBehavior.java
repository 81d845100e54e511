/*
 * Places a CoordinatorLayout child directly below a dependency view that subclasses choose through
 * findDependency, then shifts it up by an overlap scaled with getOverlapRatio. onMeasureChild
 * gives the child the available height plus getDependencyHeight, then subtracts the dependency's
 * measured height. When isAbove is true, the child is instead translated up by that height.
 * layoutChild records the gap between the child's top and the dependency's bottom in
 * currentOffset, which getOffset returns. The two Rect fields are scratch space reused on every
 * layout pass.
 */
package evlenia;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**重叠偏移*/
public abstract class OverlapBehavior extends ViewBehavior<View> {
    public final Rect parentBounds = new Rect();
    public final Rect childBounds = new Rect();
    public int overlap;
    public int currentOffset = 0;

    public OverlapBehavior() { }

    public OverlapBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**测量*/
    @Override
    public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Fixed pixel heights return false and are left to default measurement.
        final int childLpHeight = child.getLayoutParams().height;
        //仅处理MATCH_PARENT或WRAP_CONTENT的高度
        if (childLpHeight != ViewGroup.LayoutParams.MATCH_PARENT && childLpHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
            return false;
        }
        //获取依赖项的View
        final View dependency = findDependency(parent.getDependencies(child));
        if (dependency == null) {
            return false;
        }

        int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        // A spec size of 0 falls back to the parent's current height.
        if (availableHeight > 0) {
            if (ViewCompat.getFitsSystemWindows(dependency)) {
                WindowInsetsCompat insets = parent.getLastWindowInsets();
                if (insets != null) {
                    availableHeight += insets.getSystemWindowInsetTop()
                            + insets.getSystemWindowInsetBottom();
                }
            }
        } else {
            availableHeight = parent.getHeight();
        }

        // With available 1000 and a dependency measuring 200, this gives 1200 and then 1000 after
        // the subtraction below. With isAbove the spec stays 1200 and the child is translated up
        // by 200.
        int height = availableHeight + getDependencyHeight(dependency);
        //获取依赖项的高度
        final int dependencyHeight = dependency.getMeasuredHeight();
        if (isAbove()) {
            child.setTranslationY(-dependencyHeight);
        } else {
            height -= dependencyHeight;
        }
        // MATCH_PARENT measures the child at exactly this height, and WRAP_CONTENT at most this
        // height.
        final int heightMode = childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec
                .makeMeasureSpec(height, heightMode), heightUsed);

        return true;
    }

    @Override
    public void layoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {

        //获取依赖项的View
        final View dependency = findDependency(parent.getDependencies(child));
        if (dependency != null) {
            //child布局的LayoutParams信息
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            // Bounds start at the dependency's bottom plus the top margin and span a parent height
            // minus padding and margins, so gravity is resolved in the region below the
            // dependency.
            Rect parentBounds = this.parentBounds;
            //Rect中存放依赖控件的布局边界信息
            parentBounds.set(parent.getPaddingLeft() + lp.leftMargin,
                    dependency.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    parent.getHeight() + dependency.getBottom()
                            - parent.getPaddingBottom() - lp.bottomMargin);
            //获取WindowInsets
            WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
            // Insets are added only horizontally, and only when the parent fits system windows but
            // the child does not.
            if (parentInsets != null
                    && ViewCompat.getFitsSystemWindows(parent)
                    && !ViewCompat.getFitsSystemWindows(child)) {
                //如果parent设置了fitsSystemWindows，而child没有设置，则需要加上Insets的边距
                parentBounds.left += parentInsets.getSystemWindowInsetLeft();
                parentBounds.right -= parentInsets.getSystemWindowInsetRight();
            }
            // GravityCompat.apply writes the child's rectangle into childBounds, with no gravity
            // treated as start and top.
            Rect childBounds = this.childBounds;
            //计算child的位置边界信息
            GravityCompat.apply(resolveGravity(lp.gravity), child.getMeasuredWidth(),
                    child.getMeasuredHeight(), parentBounds, childBounds, layoutDirection);

            // With overlap 100, a ratio of 0.5 gives 50, a ratio of 1.5 clamps to 100, and a
            // negative ratio clamps to 0.
            final int overlap = computeOverlapOffset(dependency);
            //放置child，向上偏移重叠距离
            child.layout(childBounds.left, childBounds.top - overlap,
                    childBounds.right, childBounds.bottom - overlap);
            // The overlap shift is not subtracted here, so the offset equals the top margin plus
            // any gravity offset.
            currentOffset = childBounds.top - dependency.getBottom();
        } else {
            // Without a dependency the default layout applies and the offset is reset.
            super.layoutChild(parent, child, layoutDirection);
            currentOffset = 0;
        }
    }

    public static int resolveGravity(int gravity) {
        return gravity == Gravity.NO_GRAVITY ? GravityCompat.START | Gravity.TOP : gravity;
    }

    public final int computeOverlapOffset(final View dependency) {
        // An overlap of 0 returns at once without calling getOverlapRatio.
        return overlap == 0 ? 0 : MathUtils.clamp((int) (getOverlapRatio(dependency) * overlap), 0, overlap);
    }

    public final void setOverlap(int overlap) {
        this.overlap = overlap;
    }

    public final int getOverlap() {
        return overlap;
    }

    /**从依赖列表中查找依赖视图*/
    @Nullable
    public abstract View findDependency(List<View> dependencies);

    /**重叠比例*/
    public float getOverlapRatio(View dependency) {
        // The default ratio of 1 applies the full overlap.
        return 1f;
    }

    public final int getOffset() {
        return currentOffset;
    }

    public boolean isAbove() {
        return false;
    }

    public int getDependencyHeight(@NonNull View dependency) {
        // Subclasses may override this to change the extra height that onMeasureChild adds.
        return dependency.getMeasuredHeight();
    }
}
