package com.component.news.model

/** The session to send with the next request, and the rows of this page. */
data class NewsData(
    val user: UserSession = UserSession(),
    val placements: List<NewsDataDetail> = emptyList()
)
