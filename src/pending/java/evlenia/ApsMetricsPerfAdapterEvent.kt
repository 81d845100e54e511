package evlenia

/**
 * Aps metrics perf adapter event data class
 *
 * @property result result
 */
data class ApsMetricsPerfAdapterEvent(
    override var result:PerfResult? = null):ApsMetricsPerfEvent(result)
