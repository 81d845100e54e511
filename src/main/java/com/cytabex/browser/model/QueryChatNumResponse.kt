/*
 * Wraps a chat-count query response: status code, message, log id and the QueryChatNumData
 * payload.
 */
package com.cytabex.browser.model

data class QueryChatNumResponse(
    val code: Int,
    val data: QueryChatNumData,
    val logId: String,
    val message: String
)
