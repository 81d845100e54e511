/*
 * Date and time helpers built on Calendar and SimpleDateFormat, using the default time zone and
 * locale. The format patterns come from StringDecoder. formatDate chooses between two patterns
 * depending on whether the timestamp falls in the current year. The day checks compare local
 * calendar fields. daysBetween instead uses toDays, which counts whole days since the epoch by
 * plain division.
 */
package evlenia

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils2 {
    fun formatDate(time: Long): String {
        val now = Calendar.getInstance()
        val timestamp = Calendar.getInstance()
        timestamp.timeInMillis = time

        val sdf = if (now.get(Calendar.YEAR) == timestamp.get(Calendar.YEAR)) {
            SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())
        } else {
            SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())
        }
        return sdf.format(timestamp.time)
    }

    fun isSameDay(a: Long, b: Long): Boolean {
        val calA = Calendar.getInstance().apply { timeInMillis = a }
        val calB = Calendar.getInstance().apply { timeInMillis = b }
        // The year and the day of the year must both match, so the same date in different years
        // gives false.
        return calA.get(Calendar.YEAR) == calB.get(Calendar.YEAR) &&
                calA.get(Calendar.DAY_OF_YEAR) == calB.get(Calendar.DAY_OF_YEAR)
    }

    fun daysBetween(start: Long, end: Long): Long {
        val startDay = toDays(start)
        val endDay = toDays(end)
        return endDay - startDay
    }

    fun formatDuration(millis: Long): String {
        // Integer division, so 125_500 ms gives 2 minutes and 5 seconds, and the remaining 500 ms
        // are dropped.
        val minutes = millis / 60_000
        val seconds = (millis % 60_000) / 1000
        return String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), minutes, seconds)
    }

    fun formatNow(): String {
        val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault())
        return sdf.format(Date())
    }

    fun isToday(timestamp: Long): Boolean = isSameDay(timestamp, System.currentTimeMillis())
    /**
     * True from 17:00 through 23:59 local time.
     */
    fun isEvening(): Boolean = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 17
    fun toDays(ms: Long): Long {
        // Zero and negative times give day 0. Otherwise, 90_000_000 ms gives day 1.
        if (ms <= 0) return 0
        val days = ms / 86_400_000
        return days
    }
}
