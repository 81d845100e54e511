/*
 * Shows one page per inner list of WebsiteInfo, and each page holds its own gallery list driven by
 * PowerTabAdapter. The page at position 1 is the secondary page and every other position is
 * primary. The outer adapter stores one selected index for each kind, and each page reads it and
 * writes it back. Bound holders are cached by position so getWebsiteAt can read a page's first
 * visible item. Taps, snaps and close animations on a page are passed to the optional
 * TabActionListener.
 */
package evlenia

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytabex.browser.databinding.LayoutTabPageItemBinding
import com.cytabex.browser.model.WebsiteInfo
import com.cytabex.browser.ui.tab.gallery.GalleryLayoutManager

class TabPageAdapter(
    var data: List<List<WebsiteInfo>>,
    var selectedPrimaryPosition: Int,
    var selectedSecondaryPosition: Int,
    val listener: TabActionListener? = null // 引入监听器
) :
    RecyclerView.Adapter<TabPageAdapter.TabPageViewHolder>() {

    // 按位置缓存 Holder 实例
    private val holders: MutableMap<Int, TabPageViewHolder> = mutableMapOf()
    /**
     * 初始化或更新换数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<List<WebsiteInfo>>, selectedPrimaryPosition: Int, selectedSecondaryPosition: Int) {
        this.data = data
        // 切换页面的时候需要修改之前的选中
        this.selectedPrimaryPosition = selectedPrimaryPosition
        // 切换页面的时候需要修改之前的选中
        this.selectedSecondaryPosition = selectedSecondaryPosition
        // This is a full refresh, so every page rebinds and its gallery scrolls to the newly
        // stored selected index.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): TabPageViewHolder {
        return TabPageViewHolder(
            LayoutTabPageItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * 获取对应位置的选项卡信息（安全获取）
     * @param position 列表位置
     * @return 对应的选项卡信息；若参数无效、列表为空或获取失败则返回null
     */
    fun getWebsiteAt(position: Int): WebsiteInfo? {
        // 检查查看者是否存在
        val viewHolder = holders[position] ?: return null;
        // 先尝试获取当前位置的列表
        val list = data[position]
        // The index comes from the cached holder's gallery, so if that page shows item 3 first,
        // data[position][3] is returned.
        val index = viewHolder.getCurrentPosition()

        // 安全检查：列表非空且索引有效
        if (list.isNotEmpty() && index in list.indices) {
            return list[index]
        }
        return null
    }

    override fun onBindViewHolder(holder: TabPageViewHolder, position: Int) {
        // The cache lets getWebsiteAt reach this page's gallery; a later bind at the same position
        // replaces the entry.
        holders[position] = holder
        holder.bind(position, data[position])
    }

    override fun getItemCount(): Int = data.size

    /**
     * 外部通信接口
     */
    interface TabActionListener {
        // 滑动选中或第一次显示
        fun onPageSelected(position: Int, website: WebsiteInfo, isSecondary: Boolean)

        // 点击了当前选中的项（开启页面）
        fun onItemClicked(website: WebsiteInfo)

        // 关闭动画执行后
        fun onItemRemoved(website: WebsiteInfo)
    }

    /**
     * GalleryLayoutManager 的 Holder
     */
    inner class TabPageViewHolder(val binding: LayoutTabPageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // 是否是副页面
        private var isSecondary = false

        /**
         * A new adapter is built on each bind of a non-empty list, so listeners from an earlier
         * bind are not kept.
         */
        private lateinit var pagerAdapter: PowerTabAdapter

        // 当前绑定的列表；居中选中监听只注册一次，回调读取这里
        private var items: List<WebsiteInfo> = emptyList()
        /**
         * Stops a rebound holder from registering a second snap listener; the one listener reads
         * items and isSecondary, so it follows the latest bind.
         */
        private var snapListenerAdded = false

        // 获取当前的选中项
        fun getCurrentPosition(): Int {
            // The cast fails with ClassCastException if tabList uses any other layout manager.
            val manager = binding.tabList.layoutManager as GalleryLayoutManager
            // 获取屏幕上可见的第一个项的位置
            return manager.findFirstVisibleItemPosition()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bind(position: Int, title: List<WebsiteInfo>) {
            // 判断是否是副页面
            isSecondary = position == 1

            // An empty list shows only the empty view and returns before any adapter, scroll or
            // listener is set up.
            if (title.isEmpty()) {
                binding.llEmpty.visibility = View.VISIBLE
                binding.tabList.visibility = View.GONE
                return
            }

            // 创建适配器
            pagerAdapter = PowerTabAdapter(isSecondary)
            binding.llEmpty.visibility = View.GONE
            binding.tabList.visibility = View.VISIBLE
            pagerAdapter.setItems(title)
            binding.tabList.adapter = pagerAdapter
            // This restores the stored selection for this page's kind, e.g.
            // selectedSecondaryPosition when position is 1.
            binding.tabList.scrollToPosition(if (!isSecondary) selectedPrimaryPosition else selectedSecondaryPosition)

            // 监听居中选中变化
            items = title
            // The snap callback writes the new index back to the outer adapter, and onItemClick
            // compares taps against that index.
            if (!snapListenerAdded) binding.tabList.addOnSnapPositionListener { newPosition ->
                // 回调选中变化给监听器
                listener?.onPageSelected(newPosition, items[newPosition], isSecondary)
                // 更新位置记录
                if (isSecondary) selectedSecondaryPosition = newPosition else selectedPrimaryPosition = newPosition
            }
            snapListenerAdded = true

            // 设置点击监听
            pagerAdapter.setItemClickListener(object : PowerTabAdapter.ItemClickListener {

                // A tap on the item equal to the stored selection opens it; any other tap is
                // posted so the gallery scrolls after the current layout pass.
                override fun onItemClick(position: Int) {
                    // 点击了当前选中的页面
                    if (isSecondary && position == selectedSecondaryPosition ||
                        !isSecondary && position == selectedPrimaryPosition) {
                        // 回调给监听器
                        listener?.onItemClicked(title[position])
                    } else {
                        // 滚动到目标
                        binding.tabList.post {
                            binding.tabList.smoothScrollToItem(position)
                        }
                    }
                }
            })

            pagerAdapter.setCloseListener(object : PowerTabAdapter.CloseListener {
                // 关闭
                override fun onClose(index: Int) {
                    // If the item is not laid out, holder is null and neither the animation nor
                    // the removal callbacks run.
                    val holder = binding.tabList.findViewHolderForAdapterPosition(index)
                    // 执行关闭/淡出动画
                    holder?.itemView?.animate()
                        ?.alpha(0f)
                        ?.scaleX(0.8f)
                        ?.scaleY(0.8f)
                        ?.setDuration(300)
                        ?.withEndAction {
                            // 通知移除
                            pagerAdapter.notifyItemRemoved(index)
                            // 强制重新对齐
                            if (title.size > 1) {
                                // Once the removal is animated, a list that had more than one item
                                // scrolls back to item 0.
                                binding.tabList.smoothScrollToItem(0)
                            }
                            // 回调给监听器
                            listener?.onItemRemoved(title[index])
                        }
                }
            })
        }
    }
}
