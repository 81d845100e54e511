package com.component.news.model

/** Body of the news request: the app, the server's paging session and the placements asked for. */
data class NewsRequest(
    val app: String = "",
    val session: String = "",
    val placements: Array<NewsRequestPlacements>? = null,
    val suggest: Boolean = false,
    val updatetime: String = "",
    val isRefresh: Boolean = false,
    val moduleStr: String = ""
)
