package evlenia

/** A file or folder that a junk scan found, with the part of its size that is selected for cleaning. */
open class ScanFile(val path: String, val size: Long, val children: List<ScanFile>? = null) {

    private var selected = 0L

    val selectedSize: Long
        get() = selected

    val totalSize: Long
        get() = size

    val isPartial: Boolean
        get() = selected in 1 until size

    fun setSelectedSize(size: Long) {
        selected = size
    }
}
