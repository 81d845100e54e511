package evlenia

/**
 * How long cached weather stays fresh: each section by its own fetch time, the whole forecast by
 * its last date.
 */
class ExpiryPolicy {

    companion object {
        val instance = ExpiryPolicy()

        const val HOUR = 3_600_000L
    }

    /**
     * Current and hourly weather expire after an hour, every other section after three; a
     * section never fetched (time 0) is expired.
     */
    fun isExpired(type: String, fetchTime: Long): Boolean {
        val maxAge = when (type) {
            WeatherLoader.CURRENT_WEATHER, WeatherLoader.HOURLY_WEATHER -> HOUR
            else -> 3 * HOUR
        }
        return System.currentTimeMillis() - fetchTime > maxAge
    }

    /**
     * A request with daemon 0 takes a cached forecast of any age from today.
     */
    fun ignoresCacheAge(daemon: Int?): Boolean = daemon == 0

    fun isCacheTooOld(lastDate: Long): Boolean = System.currentTimeMillis() - lastDate > 6 * HOUR
}
