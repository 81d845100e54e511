package com.cytabex.browser.view.site_recommend

import com.cytabex.browser.model.SiteInfo
import evlenia.GenericType

internal class SiteInfoListType : GenericType<List<SiteInfo>>()
