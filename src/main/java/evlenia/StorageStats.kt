/*
 * Reports external storage usage in mebibytes, where integer division by 1048576 drops partial
 * units. The text variants divide by 1024 and format the result with a pattern from StringDecoder.
 */
package evlenia

import android.os.Environment

object StorageStats {

    fun getUsedPercent(): Int {
        val ft = getUsedSpace().toDouble()
        val fr = getTotalSpace().toDouble()
        // Used space over total space as a truncated percentage; for example 30000 of 120000 gives
        // 25.
        return (ft / fr * 100).toInt()
    }

    fun getTotalSpaceText(): String {
        return String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getTotalSpace() / 1024.0)
    }

    fun getUsedSpaceText(): String {
        return String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getUsedSpace() / 1024.0)
    }

    fun getUsedSpace() = getTotalSpace() - getFreeSpace2()

    fun getFreeSpaceText(): String {
        return String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getFreeSpace2() / 1024.0)
    }

    fun getFreeSpace2() = Environment.getExternalStorageDirectory().freeSpace / 1048576

    fun getTotalSpace() = Environment.getExternalStorageDirectory().totalSpace / 1048576
}
