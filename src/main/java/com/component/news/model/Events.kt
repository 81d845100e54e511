package com.component.news.model

/** Tracking address to request when the row becomes visible. */
data class Events(val visible: String? = null)
