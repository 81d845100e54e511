package evlenia

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.manage.file.databinding.ItemCleanScanSelectionRootBinding
import com.manage.file.databinding.ItemCleanScanSelectionSubBinding
import java.io.File

/** The scan result tree as a list: each kind of junk, followed by its files while it is expanded. */
class NodeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var roots: List<TreeNode> = emptyList()
    private var onItemClick: ((RecyclerView.ViewHolder, View, Int) -> Unit)? = null

    var nodes: List<TreeNode> = emptyList()
        private set

    fun setOnItemClickListener(listener: (RecyclerView.ViewHolder, View, Int) -> Unit) {
        onItemClick = listener
    }

    fun submitNodes(list: List<TreeNode>) {
        roots = list
        nodes = flatten(list)
        notifyDataSetChanged()
    }

    private fun flatten(list: List<TreeNode>): List<TreeNode> {
        val rows = ArrayList<TreeNode>()
        for (node in list) {
            rows.add(node)
            if (node !is ItemNode || node.isExpanded) {
                rows.addAll(flatten(node.children.orEmpty()))
            }
        }
        return rows
    }

    override fun getItemCount(): Int = nodes.size

    override fun getItemViewType(position: Int): Int = if (nodes[position] is ItemNode) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            RootHolder(ItemCleanScanSelectionRootBinding.inflate(inflater, parent, false))
        } else {
            SubHolder(ItemCleanScanSelectionSubBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val node = nodes[position]
        val info = node.sizeInfo
        if (holder is RootHolder) {
            holder.binding.tvTitle.text = info.path
            holder.binding.ivGroupState.isSelected = (node as ItemNode).isExpanded
            holder.binding.viewItemSize.updateSizeText(true, info.totalSize, info.selectedSize)
            holder.binding.viewItemSize.setIconImage(node.isChecked)
            holder.itemView.setOnClickListener {
                node.isExpanded = !node.isExpanded
                submitNodes(roots)
            }
            holder.binding.viewItemSize.setOnClickListener { onItemClick?.invoke(holder, it, holder.bindingAdapterPosition) }
        } else if (holder is SubHolder) {
            holder.binding.tvTitle.text = File(info.path).name
            holder.binding.tvSummary.text = Formatter.formatFileSize(holder.itemView.context, info.size)
            holder.binding.viewItemSize.updateSizeText(false, info.totalSize, info.selectedSize)
            holder.binding.viewItemSize.setIconImage(node.isChecked)
            holder.binding.viewItemSize.setOnClickListener { onItemClick?.invoke(holder, it, holder.bindingAdapterPosition) }
        }
    }

    class RootHolder(val binding: ItemCleanScanSelectionRootBinding) : RecyclerView.ViewHolder(binding.root)

    class SubHolder(val binding: ItemCleanScanSelectionSubBinding) : RecyclerView.ViewHolder(binding.root)
}
