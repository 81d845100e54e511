/*
 * Holds one archive entry's metadata; -1 or null marks unknown numbers, and a mutable list
 * collects child paths.
 */
package evlenia

class ArchiveEntry(
    val canonicalPath: EntryPath,
    val isDirectory: Boolean = false,
    val comment: String = "",
    val crc: Long = -1,
    val compressedSize: Long = -1,
    val size: Long = -1,
    val compressionMethod: Int = -1,
    val lastModifiedAtMillis: Long? = null,
    val offset: Long = -1
) {
    /** Paths of the child entries. */
    val children: MutableList<EntryPath> = ArrayList()
}
