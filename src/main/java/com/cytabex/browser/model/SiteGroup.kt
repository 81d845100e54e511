/*
 * Pairs a group name with the list of SiteInfo entries that belong to it.
 */
package com.cytabex.browser.model

data class SiteGroup(

    val group: String,
    val sites: List<SiteInfo>,

)
