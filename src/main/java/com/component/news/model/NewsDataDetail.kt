package com.component.news.model

/** One row of the feed: its news items (the first is shown), its events and whether it is an ad. */
data class NewsDataDetail(
    val total: String = "",
    val list: List<NewsItemBean>? = null,
    val events: Events? = null,
    val isAd: Boolean = false
) {
    fun quicklyGetNewsItemBean(): NewsItemBean? = list?.firstOrNull()

    fun quicklyGetEventsVisible(): String? = events?.visible
}
