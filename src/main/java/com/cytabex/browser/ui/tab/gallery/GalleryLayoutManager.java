/*
 * Lays out gallery items in a horizontal row and, after every completed layout pass, scales each
 * visible child from 1.1 at the list's centre down to 1.0 near its edges. The RecyclerView
 * reference captured in onAttachedToWindow gates the scaling, so no scaling happens before the
 * manager is attached. Programmatic smooth scrolls use a LinearSmoothScroller whose time per pixel
 * comes from scrollSpeedFactor and the screen density.
 */
package com.cytabex.browser.ui.tab.gallery;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class GalleryLayoutManager extends LinearLayoutManager {

    @NotNull
    public final Context context;
    /**
     * Set when the manager is attached to a window; applyScaleEffect returns early while it is
     * still null.
     */
    @Nullable
    public RecyclerView recyclerView;

    // 滚动速度控制系数（值越大滚动越慢）
    public final float scrollSpeedFactor = 200f;

    public GalleryLayoutManager(@NotNull Context context) {
        super(context, HORIZONTAL, false);
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public void onAttachedToWindow(@NotNull RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public void onLayoutCompleted(@Nullable RecyclerView.State state) {
        // The parent lays out and positions the children first, so the decorated bounds read in
        // applyScaleEffect are the final ones for this pass.
        super.onLayoutCompleted(state);
        // 关键：在布局完成后应用缩放效果，确保View已准备好
        applyScaleEffect();
    }

    // 应用缩放效果（核心方法）
    public final void applyScaleEffect() {
        // 如果还没有关联RecyclerView，不执行
        if (recyclerView == null) return;

        // 1. 获取RecyclerView中心点水平坐标
        float recyclerViewCenterX = getWidth() / 2f; // getWidth()在LayoutManager中代表RecyclerView的宽度

        // 2. 最大影响范围（中心左右一定距离内的区域）
        float maxInfluenceDistance = recyclerViewCenterX * 0.9f;

        // 3. 遍历所有可见的子View
        for (int i = 0; i < getChildCount(); i++) {
            // Worked example for a 1000 px wide list: the centre is 500 and the influence range is
            // 450. A child centred at 725 is 225 px away, so its scale is 1.1 - 0.1 × 225/450 =
            // 1.05. A child 450 px or more away stays at 1.0.
            View childView = getChildAt(i);
            if (childView == null) continue;

            // 4. 计算子View中心点水平坐标
            // 使用 getDecorated... 系列方法可以获取包含ItemDecoration偏移的精确位置
            float childCenterX = (getDecoratedLeft(childView) + getDecoratedRight(childView)) / 2f;

            // 5. 计算子View中心到RecyclerView中心的距离
            float distanceToCenter = Math.abs(recyclerViewCenterX - childCenterX);

            // 6. 限制距离在最大影响范围内
            float clampedDistance = Math.min(distanceToCenter, maxInfluenceDistance);

            // 7. 计算缩放因子：1.0（在边缘或外部） ~ 1.1（正好在中心）
            float scaleFactor = 1.1f - ((1.1f - 1.0f) * (clampedDistance / maxInfluenceDistance));

            // 8. 应用缩放（通常同时设置scaleX和scaleY）
            childView.setScaleX(scaleFactor);
            childView.setScaleY(scaleFactor);
        }
    }

    /**
     * LinearSmoothScroller treats the returned value as milliseconds per pixel. At 480 dpi each
     * pixel takes 200/480 ≈ 0.42 ms, so a 1000 px scroll lasts about 417 ms.
     */
    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public void smoothScrollToPosition(@Nullable RecyclerView recyclerView, @Nullable RecyclerView.State state, int position) {
        // 创建自定义的平滑滚动器，控制滚动速度
        RecyclerView.SmoothScroller smoothScroller =
                new LinearSmoothScroller(this.context) {
                    // 只需重写这个方法，调整滚动速度
                    @Override // androidx.recyclerview.widget.LinearSmoothScroller
                    public float calculateSpeedPerPixel(@NotNull DisplayMetrics displayMetrics) {
                        // 返回值为每像素的耗时，数值越大滚动越慢
                        return scrollSpeedFactor / displayMetrics.densityDpi;
                    }
                };

        // 设置目标位置，并启动滚动
        smoothScroller.setTargetPosition(position);
        // startSmoothScroll stops a smooth scroll that is already running before it starts this
        // one.
        startSmoothScroll(smoothScroller);
    }

    @NotNull
    public final Context getContext() {
        return context;
    }
}
