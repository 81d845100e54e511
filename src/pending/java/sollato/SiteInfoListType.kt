package sollato

import com.cytabex.browser.model.SiteInfo
import evlenia.TypeRef

class SiteInfoListType : TypeRef<List<SiteInfo>>()
