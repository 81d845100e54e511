/*
 * Sets horizontal item offsets so the first and last items can sit centred in the list, while each
 * pair of neighbours is separated by a tenth of the container width.
 */
package com.cytabex.browser.ui.tab.gallery

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 间距装饰器
 */
class GalleryItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        val totalItems = parent.adapter?.itemCount ?: 0

        // 宽度不大于 0 时不设置偏移
        val itemWidth = view.layoutParams.width.takeIf { it > 0 } ?: return
        val containerWidth = parent.width
        // Half the free width, e.g. a 1000 px container with a 600 px item gives 200 px on the
        // outer edge.
        val horizontalOffset = (containerWidth - itemWidth) / 2

        // 添加内部间距
        val innerSpacing = (containerWidth * 0.1f).toInt()

        when (position) {
            0 -> {
                // 第一个项目
                outRect.set(horizontalOffset, 0, innerSpacing / 2, 0)
            }
            // With a single item, position 0 matches first, so its right side gets innerSpacing/2,
            // not the centring offset.
            totalItems - 1 -> {
                // 最后一个项目
                outRect.set(innerSpacing / 2, 0, horizontalOffset, 0)
            }
            else -> {
                // 中间项目
                outRect.set(innerSpacing / 2, 0, innerSpacing / 2, 0)
            }
        }
    }
}
