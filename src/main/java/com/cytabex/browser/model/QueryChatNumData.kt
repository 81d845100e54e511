package com.cytabex.browser.model

data class QueryChatNumData(
    val watchedTimes: Long,// 今日观看次数
    val freeTimes: Long,//已获得的免费次数
    val adTimes: Long,//观看广告可获得次数
    val everyDayFreeTimes: Long,//每日 可免费看次数
    val watchOnceADTimes: Long,//一次观看 获得次数
    val everyDayWatchVideoTimes: Int,
)
