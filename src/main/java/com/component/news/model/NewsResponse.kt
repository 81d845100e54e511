package com.component.news.model

/** The news server's answer. */
data class NewsResponse(val data: NewsData? = null)
