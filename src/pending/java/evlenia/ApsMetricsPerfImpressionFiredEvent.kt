/*
 * Data event reporting that an impression fired, carrying its PerfResult.
 */
package evlenia

data class ApsMetricsPerfImpressionFiredEvent(
  override val result: PerfResult
) : PerfMetricsEvent(result) {

 override fun toString(): String {
  return "ApsMetricsPerfImpressionFiredEvent(result=$result)"
 }

}
