/*
 * Wraps detection data with a status code, message and log id.
 */
package com.cytabex.browser.model

data class AiSuggestionResponse(val code:Int, val `data`:com.cytabex.browser.model.DetectionData, val logId:String, val message:String)
