/*
 * Reads device RAM through ActivityManager.MemoryInfo and derives used bytes, a used percentage
 * and a color resource tier. Each getter queries the system service again. The value -1 marks an
 * unavailable service and carries through getUsedMemory and getUsedMemoryPercent.
 */
package evlenia

import android.app.ActivityManager
import android.content.Context

import com.manage.file.R

object MemoryInfoHelper {

    fun getTotalMemory(context: Context): Long {
        val serviceName = StringCipher.decode(byteArrayOf(), byteArrayOf())
        val systemService: Any? = context.getSystemService(serviceName)
        // The safe cast returns -1 when the service is null or not an ActivityManager.
        val manager: ActivityManager = systemService as? ActivityManager ?: return -1
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        return info.totalMem
    }

    fun getAvailableMemory(context: Context): Long {
        val serviceName = StringCipher.decode(byteArrayOf(), byteArrayOf())
        val systemService: Any? = context.getSystemService(serviceName)
        val manager: ActivityManager = systemService as? ActivityManager ?: return -1
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        return info.availMem
    }

    fun getUsedMemory(context: Context): Long {
        val total = getTotalMemory(context)
        val available = getAvailableMemory(context)
        var invalid: Long = -1
        return if (total == invalid) {
            invalid
        } else {
            // For example, a total of 8,000 and 2,000 available gives 6,000 used.
            if (available == invalid) invalid else total - available
        }
    }

    fun getUsedMemoryPercent(context: Context): Double {
        val total = getTotalMemory(context)
        val used = getUsedMemory(context)
        val invalid: Double
        val hundred: Double
        val scaled: Double
        val percent: Double
        invalid = -1.0
        hundred = 100.0
        scaled = hundred * used
        // This is computed before the validity check; a zero or negative total, or a negative used
        // value, returns -1.0. Example: 6 of 8 GB gives 75.0.
        percent = scaled / total
        return if (total > 0 && used >= 0) percent else invalid
    }

    fun getMemoryTierColor(context: Context): Int {
        val total = getTotalMemory(context)
        val usedPercent = getUsedMemoryPercent(context)
        // When total is -1, gb is negative and falls into the first tier; the percent is then -1,
        // giving usorou. For a 6 GB device at 65%, the third tier applies and the result is essr.
        val gb = total / (1024.0 * 1024 * 1024)
        return if (gb <= 3) {
            when {
                usedPercent < 70 -> R.color.usorou
                usedPercent <= 85 -> R.color.essr
                else -> R.color.erobroru
            }
        } else if (gb <= 4) {
            when {
                usedPercent < 60 -> R.color.usorou
                usedPercent <= 75 -> R.color.essr
                else -> R.color.erobroru
            }
        } else {
            when {
                usedPercent < 50 -> R.color.usorou
                usedPercent <= 70 -> R.color.essr
                else -> R.color.erobroru
            }
        }
    }
}
