package com.component.news.model

data class Thumbnail(
    val src: String = "",
    val type: String = "",
    val isVideo: String = ""
)
