package evlenia

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * Reads the forecast's ISO-8601 times ("2024-07-14T05:32:00+08:00") in the offset they carry.
 */
object DateTimeHelper {

    fun parseDay(text: String?): OffsetDateTime? =
        runCatching { OffsetDateTime.parse(text) }.getOrNull()

    /**
     * The start (inclusive) and end (exclusive) of the day holding [timeMillis] in [zone], in
     * epoch milliseconds.
     */
    fun dayRange(timeMillis: Long, zone: ZoneId): Pair<Long, Long> {
        val day = Instant.ofEpochMilli(timeMillis).atZone(zone).toLocalDate()
        val start = day.atStartOfDay(zone).toInstant().toEpochMilli()
        val end = day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()
        return Pair(start, end)
    }

    fun isSameDay(dateTime: OffsetDateTime, range: Pair<Long, Long>): Boolean {
        val time = dateTime.toInstant().toEpochMilli()
        return time >= range.first && time < range.second
    }

    /**
     * Hour and minute as written in [text]; (-1, -1) when it does not parse.
     */
    fun parseHourMinute(text: String?): Pair<Int, Int> {
        val dateTime = parseDay(text) ?: return Pair(-1, -1)
        return Pair(dateTime.hour, dateTime.minute)
    }

    /**
     * Hour and minute of [timeMillis] in the offset of [text]; (-1, -1) when it does not parse.
     */
    fun hourMinuteAt(text: String?, timeMillis: Long): Pair<Int, Int> {
        val dateTime = parseDay(text) ?: return Pair(-1, -1)
        val now = Instant.ofEpochMilli(timeMillis).atOffset(dateTime.offset)
        return Pair(now.hour, now.minute)
    }

    fun toMinuteOfDay(hour: Int, minute: Int): Int = hour * 60 + minute
}
