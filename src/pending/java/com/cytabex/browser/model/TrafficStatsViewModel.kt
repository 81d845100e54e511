package com.cytabex.browser.model

import com.cytabex.browser.model.TrafficStatsViewModel.TimePeriod
import kotlin.math.absoluteValue
import kotlinx.coroutines.coroutineScope

suspend fun TrafficStatsViewModel.fetchUsage(period: TimePeriod) {
    coroutineScope {
        val startTime =
            when (period) {
                TimePeriod.TODAY -> getStartOfDay()
                TimePeriod.THIS_MONTH -> getStartOfMonth()
                TimePeriod.LAST_30_DAYS -> getLast30Days()
            }

        val sortedUsage =
            dao.getListSortedByUsage(
                startTime,
                0,
                Int.MAX_VALUE,
            )
        val mobileList =
            dao.getListByMobile(startTime, 0, Int.MAX_VALUE)
        val wifiList =
            dao.getListByWifi(startTime, 0, Int.MAX_VALUE)

        _sortedUsage.value = sortedUsage
        _mobileSortedUsage.value = mobileList
        _wifiSortedUsage.value = wifiList

        // 计算总使用量
        val wifiUsage =
            sortedUsage.sumOf {
                it.wifiBytes.absoluteValue
            }
        val mobileUsage =
            sortedUsage.sumOf {
                it.mobileBytes.absoluteValue
            }

        _wifiUsage.value = wifiUsage
        _mobileUsage.value = mobileUsage
        _totalUsage.value = wifiUsage + mobileUsage
    }
}
