/*
 * Reports device storage and memory figures as display strings. getStorageInfo measures the data
 * directory through getSpace, adds the external storage directory when requested and
 * isExternalStorageMounted agrees, sums both, and renders the totals with formatSize along with a
 * used percentage. getCacheSize walks the app's internal and external cache directories
 * recursively with getDirSize and formats the byte sum. getMemoryStats reads RAM totals from the
 * ActivityManager obtained at construction. Measurement failures are printed and turn into zero
 * sizes rather than thrown exceptions.
 */
package evlenia

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

class StorageMonitor(private val context: Context) {

    data class StorageSpace(val totalBytes: Long, val freeBytes: Long)

    data class StorageSummary(
        val total: String,
        val used: String,
        val free: String,
        val usedPercent: String
    )

    /**
     * The cast is nullable: if the lookup does not yield an ActivityManager, this is null and
     * getMemoryStats reads an unfilled MemoryInfo.
     */
    private val activityManager =
        context.getSystemService(StringCipher.decode(byteArrayOf(), byteArrayOf())) as? ActivityManager

    fun getStorageInfo(includeExternal: Boolean = true): StorageSummary {

        val internal = getSpace(Environment.getDataDirectory())

        val external = if (includeExternal && isExternalStorageMounted()) {
            getSpace(Environment.getExternalStorageDirectory())
        } else null

        // A missing external volume contributes zero, so the sums then cover internal storage
        // alone.
        val totalBytes = internal.totalBytes + (external?.totalBytes ?: 0L)
        val freeBytes = internal.freeBytes + (external?.freeBytes ?: 0L)
        val usedBytes = totalBytes - freeBytes

        // Guards against a zero total, which getSpace returns when StatFs fails. For example, 64
        // GiB total and 16 GiB free give 48 GiB used and 75 percent.
        val usedPercent =
            if (totalBytes > 0)
                (usedBytes.toFloat() / totalBytes) * 100
            else 0f

        return StorageSummary(
            total = formatSize(totalBytes),
            used = formatSize(usedBytes),
            free = formatSize(freeBytes),
            usedPercent = DecimalFormat(StringCipher.decode(byteArrayOf(), byteArrayOf())).format(usedPercent) + "%"
        )
    }

    fun isExternalStorageMounted(): Boolean =
        StringCipher.decode(byteArrayOf(), byteArrayOf()) == Environment.getExternalStorageState()

    /**
     * Byte counts are block counts times block size. The available blocks are those usable by
     * applications, which can be fewer than the raw free blocks.
     */
    fun getSpace(directory: File): StorageSpace {
        return try {
            val stat = StatFs(directory.path)
            val blockSize = stat.blockSizeLong
            val totalBlocks = stat.blockCountLong
            val availableBlocks = stat.availableBlocksLong

            StorageSpace(
                totalBytes = totalBlocks * blockSize,
                freeBytes = availableBlocks * blockSize
            )
        } catch (e: Exception) {
            e.printStackTrace()
            StorageSpace(0, 0)
        }
    }

    fun formatSize(bytes: Long): String {
        // Zero and negative sizes return early because the logarithm below is undefined for them.
        if (bytes <= 0) return StringCipher.decode(byteArrayOf(), byteArrayOf())

        val units = arrayOf(
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        )

        // This counts the whole 1024 steps in the size. For 1536 bytes the log ratio is about
        // 1.06, which truncates to 1, so the printed value is 1536/1024 = 1.5 followed by
        // units[1].
        val digitGroups =
            (log10(bytes.toDouble()) / log10(1024.0)).toInt()

        return DecimalFormat(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            .format(bytes / 1024.0.pow(digitGroups.toDouble())) +
                units[digitGroups]
    }

    fun getCacheSize(context: Context): String {
        return try {

            val internalCache = getDirSize(context.cacheDir)

            val externalCache =
                context.externalCacheDir?.let { getDirSize(it) } ?: 0L

            formatSize(internalCache + externalCache)

        } catch (e: Exception) {
            e.printStackTrace()
            StringCipher.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Sums file lengths recursively. A null listing counts as 0, and an exception stops the walk
     * but keeps what was already summed.
     */
    fun getDirSize(dir: File): Long {
        var size = 0L

        try {
            dir.listFiles()?.forEach {
                size += if (it.isDirectory) getDirSize(it) else it.length()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return size
    }

    data class MemoryStats(
        val totalGb: Double,
        val usedGb: Double,
        val lowMemory: Boolean
    )

    fun getMemoryStats(): MemoryStats {

        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(memoryInfo)

        val totalBytes = memoryInfo.totalMem
        val availableBytes = memoryInfo.availMem

        val usedBytes = totalBytes - availableBytes

        val totalGb = totalBytes / (1024.0 * 1024.0 * 1024.0)
        val usedGb = usedBytes / (1024.0 * 1024.0 * 1024.0)

        return MemoryStats(
            totalGb = totalGb,
            usedGb = usedGb,
            lowMemory = memoryInfo.lowMemory
        )
    }
}
