/*
 * Turns a RecyclerView into a snapping gallery. Init wires up GalleryLayoutManager, a
 * LinearSnapHelper and GalleryItemDecoration, then posts one snap so the first layout settles on
 * an item. Fling velocity is scaled down, and smoothScrollToItem uses its own scroll speed. Touch
 * interception decides on each move whether the parent may take over the gesture. Snap listeners
 * report the snapped adapter position once scrolling stops, and ask the layout manager to re-apply
 * its scale effect on every scroll step.
 */
package com.cytabex.browser.ui.tab.gallery

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class GalleryView
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : RecyclerView(context, attrs) {
        // A typed copy of the layout manager, set once in configure, so GalleryLayoutManager's own
        // methods can be called.
        private lateinit var layoutManager: GalleryLayoutManager
        private lateinit var snapHelper: LinearSnapHelper

        // 手势控制减速系数
        val flingScale: Float = 0.6f

        private var touchStartX = 0f
        private var touchStartY = 0f

        // 自定义滑动速度（越大越慢）
        private val scrollSpeedBase = 50f

        companion object {
            /**
             * Lives in the companion so it can reach the private snapHelper and layoutManager. It
             * returns without scrolling when no snap view or distance is found.
             */
            fun GalleryView.snapToNearestView() {
                val snapView = snapHelper.findSnapView(layoutManager) ?: return
                val snapDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView) ?: return
                // 获取当前对齐偏移量 (x, y)
                smoothScrollBy(snapDistance[0], snapDistance[1])
            }
        }

        // Runs after the fields above are set, because Kotlin initialises properties and init
        // blocks in declaration order.
        init {
            configure()
        }

        // 按系数缩小 fling 速度
        override fun fling(
            velocityX: Int,
            velocityY: Int,
        ): Boolean {
            // toInt truncates, so a scaled 1.8 px/s becomes 1.
            val scaledVelocityX = (velocityX * flingScale).toInt()
            val scaledVelocityY = (velocityY * flingScale).toInt()
            return super.fling(scaledVelocityX, scaledVelocityY)
        }

        override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = e.x
                    touchStartY = e.y
                    // Claims the gesture at first touch; the MOVE branch may give it back to the
                    // parent.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val deltaX = e.x - touchStartX
                    val deltaY = e.y - touchStartY
                    // 判断主方向
                    if (abs(deltaX) > abs(deltaY)) {
                        val canScrollLeft = canScrollHorizontally(-1)
                        val canScrollRight = canScrollHorizontally(1)
                        // At an edge, e.g. a leftward drag (deltaX < 0) with nothing further to
                        // the right, the parent is allowed to intercept so an outer scroll can
                        // continue.
                        if ((deltaX < 0 && !canScrollRight) || (deltaX > 0 && !canScrollLeft)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
            }
            return super.onInterceptTouchEvent(e)
        }

        fun smoothScrollToItem(position: Int) {
            val scroller =
                object : LinearSmoothScroller(context) {
                    // A larger scrollSpeedBase means more milliseconds per pixel, so the scroll is
                    // slower.
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = scrollSpeedBase / displayMetrics.densityDpi
                }
            scroller.targetPosition = position
            layoutManager.startSmoothScroll(scroller)
        }

        private fun configure() {
            // 基本设置
            clipToPadding = false
            clipChildren = false
            overScrollMode = OVER_SCROLL_NEVER

            // 设置自定义 LayoutManager
            layoutManager = GalleryLayoutManager(context)
            setLayoutManager(layoutManager)

            // 设置 SnapHelper
            snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(this)

            // 添加装饰器
            addItemDecoration(GalleryItemDecoration())

            // Posted so it runs after the first layout, when child views exist for the snap helper
            // to measure.
            post {
                snapToNearestView()
            }
        }

        // Each call adds another scroll listener. The callback fires on every return to idle, even
        // when the snapped item has not changed.
        fun addOnSnapPositionListener(listener: (position: Int) -> Unit) {
            addOnScrollListener(
                object : OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == SCROLL_STATE_IDLE) {
                            // Reads RecyclerView's layout manager getter rather than the private
                            // field; both refer to the GalleryLayoutManager set in configure.
                            val snapView = snapHelper.findSnapView(this@GalleryView.getLayoutManager()) ?: return
                            val position = getChildAdapterPosition(snapView)
                            listener(position)
                        }
                    }

                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        // 每次滚动时通知 LayoutManager 更新
                        layoutManager.applyScaleEffect()
                    }
                },
            )
        }
    }
