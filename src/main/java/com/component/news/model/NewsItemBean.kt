package com.component.news.model

/** One news article. */
data class NewsItemBean(
    val source: String? = null,
    val channelId: String? = null,
    val name: String? = null,
    val url: String? = null,
    val thumbnails: List<Thumbnail>? = null,
    val type: Int = TYPE_NEWS,
    val created: String? = null
) {
    fun quicklyGetNewsItemBeanThumbnailUrl(): String? = thumbnails?.firstOrNull()?.src

    fun isTypeDailyNews(): Boolean = type == TYPE_DAILY_NEWS

    companion object {
        const val TYPE_NEWS = 0
        const val TYPE_DAILY_NEWS = 1
    }
}
