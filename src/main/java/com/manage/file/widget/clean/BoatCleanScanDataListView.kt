/*
 * Shows scan results as a tree of checkable rows in a RecyclerView and reports the total selected
 * size to a listener. setResults turns each ScanResult into an ItemNode root with nested GroupNode
 * children through buildNodes and buildNode, hands them to NodeAdapter, then recomputes the total.
 * A click on a row's toggle view flips that node, pushes the new state down through
 * setChildrenChecked, re-evaluates ancestors, redraws every row and calls updateTotalSize. That
 * method keeps sizeText's tag and the size listener in step with the current selection.
 */
package com.manage.file.widget.clean

import android.content.Context
import android.text.format.Formatter
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.manage.file.R
import evlenia.AppContext
import evlenia.GroupNode
import evlenia.ItemNode
import evlenia.NodeAdapter
import evlenia.ScanFile
import evlenia.ScanResult
import evlenia.StringDecoder
import evlenia.TreeNode

class BoatCleanScanDataListView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var sizeText: TextView
    private var onSizeChange: ((Long) -> Unit)? = null
    private var onSizeClick: (() -> Unit)? = null
    /**
     * Sentinel tag for sizeText meaning no selection; updateTotalSize swaps it with a formatted
     * size string, and the click handler tells the two apart by equality.
     */
    private val emptyTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val adapter = NodeAdapter().apply {
        // Only clicks on the view with id erstsr toggle a node; position indexes the adapter's
        // current node list.
        setOnItemClickListener { holder, view, position ->
            if (view.id == R.id.erstsr) {
                toggleNode(nodes[position])
            }
        }
    }

    init {
        // Inflating with this as root attaches the layout to this view, so bindViews finds the
        // child views through it.
        View.inflate(context, R.layout.oworr, this).let(::bindViews)
    }

    private fun bindViews(root: View) {
        recyclerView = root.requireViewById<RecyclerView>(R.id.eertwbbb)
        recyclerView.addItemDecoration(DividerDecoration())
        sizeText = root.requireViewById<TextView>(R.id.rowo)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Starting with the sentinel means a click before any results arrive goes straight to
        // notifySizeClick.
        sizeText.tag = emptyTag
        sizeText.setOnClickListener {
            // Either branch ends in the size-click listener; onSelectedSizeClick does not use the
            // tag string.
            if (sizeText.tag == emptyTag) {
                notifySizeClick()
            } else {
                onSelectedSizeClick(sizeText.tag as String)
            }
        }
    }

    fun setResults(results: ArrayList<ScanResult>?) {
        // Null and empty input both clear the list, and the total is still recomputed so the
        // listener receives 0.
        if (results.isNullOrEmpty()) {
            adapter.submitNodes(emptyList())
        } else {
            val nodes = buildNodes(ArrayList(results))
            adapter.submitNodes(nodes)
        }
        updateTotalSize()
    }

    private fun toggleNode(node: TreeNode) {
        if (node is ItemNode) {
            val newChecked = !node.isChecked
            node.isChecked = newChecked
            // Checking an ItemNode checks its GroupNode descendants too; its selected size becomes
            // the sum of its sizeInfo files, e.g. files of 100 and 250 bytes give 350, or 0 when
            // unchecked.
            if (true == node.children?.isNotEmpty()) {
                setChildrenChecked(newChecked, node.children!!)
            }
            if (newChecked) {
                node.sizeInfo.setSelectedSize(
                    node.sizeInfo.children.orEmpty()
                        .fold(0L) { acc, scanFile -> acc + scanFile.size }
                )
            } else {
                node.sizeInfo.setSelectedSize(0)
            }
            // Every row is refreshed because a toggle can change descendants and ancestors alike;
            // the last argument is passed as the change payload.
            adapter.notifyItemRangeChanged(
                0, adapter.nodes.size, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (node is GroupNode) {
            val newChecked = !node.isChecked
            node.isChecked = newChecked
            if (newChecked) {
                // A checked GroupNode selects its full totalSize rather than summing files.
                node.sizeInfo.setSelectedSize(node.sizeInfo.totalSize)
            } else {
                node.sizeInfo.setSelectedSize(0)
            }
            if (true == node.children?.isNotEmpty()) {
                setChildrenChecked(newChecked, node.children!!)
            }
            // Ancestors are re-evaluated only after the subtree has its new state, so their sums
            // read the updated values.
            updateNodeSizes(node.parent)
            adapter.notifyItemRangeChanged(
                0, adapter.nodes.size, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            // Any other node type is ignored and the total is left untouched.
            return
        }
        updateTotalSize()
    }

    private fun updateNodeSizes(node: TreeNode?) {
        if (node is GroupNode) {
            // Only GroupNode children decide the checked state; other children count as checked,
            // and a node with null children counts as fully checked.
            val allChecked = node.children?.all {
                if (it is GroupNode) {
                    it.isChecked
                } else
                    true
            } ?: true
            // 重新计算选中大小
            val selectedSize =
                node.sizeInfo.children.orEmpty().fold(0L) { acc, scanFile -> acc + scanFile.selectedSize }
            node.sizeInfo.setSelectedSize(selectedSize)
            node.isChecked = allChecked
            // 递归向上更新父节点
            updateNodeSizes(node.parent)
        } else if (node is ItemNode) {
            val allChecked = node.children?.all {
                if (it is GroupNode) {
                    it.isChecked
                } else
                    true
            } ?: true
            // 重新计算选中大小
            val selectedSize =
                node.sizeInfo.children.orEmpty().fold(0L) { acc, scanFile -> acc + scanFile.selectedSize }
            node.sizeInfo.setSelectedSize(selectedSize)
            node.isChecked = allChecked
        }
    }

    private fun updateTotalSize() {
        var totalSelectedSize = 0L
        var hasUnselected = false
        // Only ItemNode rows add to the total; GroupNode rows in the list are skipped so their
        // sizes are not counted again.
        adapter.nodes.forEach { node ->
            if (node is ItemNode) {
                totalSelectedSize += node.sizeInfo.selectedSize
                if (node.sizeInfo.isPartial) {
                    hasUnselected = true
                }
            }
        }
        // A partial selection still gets a formatted tag even when its total is 0; with nothing
        // selected the tag returns to the sentinel and the listener gets 0.
        if (hasUnselected || totalSelectedSize > 0) {
            val formatter = Formatter.formatFileSize(AppContext.get(), totalSelectedSize)
            sizeText.tag = formatter
            notifySizeChange(totalSelectedSize)
        } else {
            sizeText.tag = emptyTag
            notifySizeChange(0)
        }
    }

    fun setOnSizeChangeListener(listener: ((Long) -> Unit)?) {
        onSizeChange = listener
    }

    fun setOnSizeClickListener(listener: (() -> Unit)?) {
        onSizeClick = listener
    }

    private fun notifySizeChange(size: Long) {
        onSizeChange?.invoke(size)
    }

    fun notifySizeClick() {
        onSizeClick?.invoke()
    }

    private fun onSelectedSizeClick(size: String) {
        notifySizeClick()
    }

    /**
     * Only GroupNode children are updated and descended into; any other child and its subtree are
     * left as they are.
     */
    private fun setChildrenChecked(checked: Boolean, children: List<TreeNode>) {
        children.forEach {
            if (it is GroupNode) {
                it.isChecked = checked
                if (checked) {
                    it.sizeInfo.setSelectedSize(it.sizeInfo.totalSize)
                } else {
                    it.sizeInfo.setSelectedSize(0)
                }
                if (true == it.children?.isNotEmpty()) {
                    setChildrenChecked(checked, it.children!!)
                }
            }
        }
    }


    companion object {

        fun buildNode(
            scanFile: ScanFile,
            level: Int,
            parent: TreeNode?
        ): GroupNode {
            // The node exists before its children are built so each child can take it as parent;
            // level grows by one per depth step.
            val node = GroupNode(scanFile, level, parent)
            scanFile.children?.let { scanFiles ->
                if (scanFiles.isNotEmpty()) {
                    val children = scanFiles.map { it ->
                        buildNode(it, level + 1, node)
                    }
                    for (child in children) {
                        node.addChild(child)
                    }
                }
            }
            return node
        }

        fun buildNodes(
            results: List<ScanResult>
        ): List<TreeNode> {
            return results.map {
                val itemNode = ItemNode(it)
                // Results of this type start expanded; all others keep the ItemNode's default.
                if (it.type == 1022) {
                    itemNode.isExpanded = true
                }
                it.children?.let { scanFiles ->
                    if (scanFiles.isNotEmpty()) {
                        val children = scanFiles.map { scanFile ->
                            buildNode(scanFile, 1, itemNode)
                        }
                        for (child in children) {
                            itemNode.addChild(child)
                        }
                    }
                }
                itemNode
            }
        }
    }

    class DividerDecoration() : RecyclerView.ItemDecoration() {
        // 1. 获取分割线的 Drawable
        private val divider: Drawable? = ContextCompat.getDrawable(
            AppContext.get(), R.drawable.urrbwower
        )

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // 水平方向分割线（宽度铺满整个 RecyclerView）
            val left = parent.paddingLeft
            // The line spans the RecyclerView's width minus its horizontal padding.
            val right = parent.width - parent.paddingRight

            // 遍历所有子 View 绘制分割线
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                // 计算分割线的顶部和底部位置
                val top = child.bottom + params.bottomMargin
                // Each divider sits just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height; with no drawable nothing is drawn.
                val bottom = top + (divider?.intrinsicHeight ?: 0)

                // 设置分割线的边界并绘制
                divider?.setBounds(left, top, right, bottom)
                // onDrawOver paints after the rows, so the divider lies on top of any content
                // beneath a row, including below the last visible one.
                divider?.draw(c)
            }
        }
    }
}
