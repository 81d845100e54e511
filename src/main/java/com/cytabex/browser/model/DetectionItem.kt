/*
 * One detection result: a detail text and its summarize text.
 */
package com.cytabex.browser.model

data class DetectionItem(val detail:String, val summarize:String)
