/*
 * Gives Gson the full generic type List<SiteInfo>, which type erasure would otherwise lose.
 */
package com.cytabex.browser.view.site_recommend

import com.cytabex.browser.model.SiteInfo
import com.google.gson.reflect.TypeToken

internal class SiteInfoListType : TypeToken<List<SiteInfo>>()
