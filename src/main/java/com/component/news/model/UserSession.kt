package com.component.news.model

/** Paging session the server hands out; sent back to get the next page. */
data class UserSession(val session: String = "")
