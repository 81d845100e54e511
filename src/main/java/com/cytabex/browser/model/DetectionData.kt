/*
 * Holds three text fields plus one detection item each for battery, network, security and storage.
 */
package com.cytabex.browser.model

data class DetectionData(val head:String, val headTail:String, val tail:String, val battery:com.cytabex.browser.model.DetectionItem, val network:com.cytabex.browser.model.DetectionItem, val security:com.cytabex.browser.model.DetectionItem, val storage:com.cytabex.browser.model.DetectionItem)
