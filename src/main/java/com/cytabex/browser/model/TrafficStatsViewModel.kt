/*
 * Publishes per-site traffic records from NetworkTrafficDao for a chosen period, plus Wi-Fi,
 * mobile and total byte sums, through StateFlows. The view model owns the writable flows and
 * exposes read-only views of them, and the fetchUsage extension is the one writer. A call resolves
 * the period to a start time through SpeedMonitor.startOfRange, runs three list queries, stores
 * the lists and then stores the sums.
 */
package com.cytabex.browser.model

import androidx.lifecycle.ViewModel
import com.cytabex.browser.db.NetworkTrafficBean
import com.cytabex.browser.db.NetworkTrafficDao
import com.cytabex.browser.model.TrafficStatsViewModel.TimePeriod
import evlenia.SpeedMonitor
import kotlin.math.absoluteValue
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The browser's traffic in a time period: per-site lists and the Wi-Fi, mobile and total sums. */
class TrafficStatsViewModel(val dao: NetworkTrafficDao) : ViewModel() {

    enum class TimePeriod { TODAY, THIS_MONTH, LAST_30_DAYS }

    /**
     * Internal rather than private because fetchUsage is declared outside the class body and must
     * write these.
     */
    internal val _sortedUsage = MutableStateFlow<List<NetworkTrafficBean>>(emptyList())
    internal val _mobileSortedUsage = MutableStateFlow<List<NetworkTrafficBean>>(emptyList())
    internal val _wifiSortedUsage = MutableStateFlow<List<NetworkTrafficBean>>(emptyList())
    internal val _wifiUsage = MutableStateFlow(0L)
    internal val _mobileUsage = MutableStateFlow(0L)
    internal val _totalUsage = MutableStateFlow(0L)

    val sortedUsage: StateFlow<List<NetworkTrafficBean>> = _sortedUsage
    val mobileSortedUsage: StateFlow<List<NetworkTrafficBean>> = _mobileSortedUsage
    val wifiSortedUsage: StateFlow<List<NetworkTrafficBean>> = _wifiSortedUsage
    val wifiUsage: StateFlow<Long> = _wifiUsage
    val mobileUsage: StateFlow<Long> = _mobileUsage
    val totalUsage: StateFlow<Long> = _totalUsage

    fun getStartOfDay(): Long = SpeedMonitor.startOfRange(TimePeriod.TODAY)

    fun getStartOfMonth(): Long = SpeedMonitor.startOfRange(TimePeriod.THIS_MONTH)

    fun getLast30Days(): Long = SpeedMonitor.startOfRange(TimePeriod.LAST_30_DAYS)
}

/**
 * Must run inside a coroutine. The lists are set before the sums, so a collector may briefly see
 * new lists next to old totals.
 */
suspend fun TrafficStatsViewModel.fetchUsage(period: TimePeriod) {
    coroutineScope {
        // The getters exist so that each period maps to one SpeedMonitor.startOfRange call.
        val startTime =
            when (period) {
                TimePeriod.TODAY -> getStartOfDay()
                TimePeriod.THIS_MONTH -> getStartOfMonth()
                TimePeriod.LAST_30_DAYS -> getLast30Days()
            }

        // All three queries use the same startTime and the same trailing arguments.
        val sortedUsage =
            dao.getListSortedByUsage(
                startTime,
                Int.MAX_VALUE,
                0,
            )
        val mobileList =
            dao.getListByMobile(startTime, Int.MAX_VALUE, 0)
        val wifiList =
            dao.getListByWifi(startTime, Int.MAX_VALUE, 0)

        _sortedUsage.value = sortedUsage
        _mobileSortedUsage.value = mobileList
        _wifiSortedUsage.value = wifiList

        // 计算总使用量
        val wifiUsage =
            sortedUsage.sumOf {
                // absoluteValue adds a negative stored count by its magnitude, e.g. entries of
                // -500 and 300 sum to 800.
                it.wifiBytes.absoluteValue
            }
        // Both sums read the full sortedUsage list, not mobileList or wifiList.
        val mobileUsage =
            sortedUsage.sumOf {
                it.mobileBytes.absoluteValue
            }

        _wifiUsage.value = wifiUsage
        _mobileUsage.value = mobileUsage
        // The total is the two sums added, e.g. 800 Wi-Fi plus 200 mobile gives 1000.
        _totalUsage.value = wifiUsage + mobileUsage
    }
}
