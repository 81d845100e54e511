package com.component.news.model

/** One placement asked of the news server: the channel (source) by its name. */
data class NewsRequestPlacements(var name: String? = null)
