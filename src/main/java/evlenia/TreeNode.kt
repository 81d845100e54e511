package evlenia

/** A row of the scan result tree: a kind of junk ([ItemNode]) or a file under it ([GroupNode]). */
abstract class TreeNode(val sizeInfo: ScanFile, val parent: TreeNode?) {

    var isChecked = false

    var children: MutableList<TreeNode>? = null
        private set

    fun addChild(child: TreeNode) {
        (children ?: mutableListOf<TreeNode>().also { children = it }).add(child)
    }
}

class ItemNode(result: ScanResult) : TreeNode(result, null) {
    var isExpanded = false
}

class GroupNode(scanFile: ScanFile, val level: Int, parent: TreeNode?) : TreeNode(scanFile, parent)
