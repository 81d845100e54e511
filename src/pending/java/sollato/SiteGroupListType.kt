package sollato

import com.cytabex.browser.model.SiteGroup
import evlenia.TypeRef

class SiteGroupListType : TypeRef<List<SiteGroup>>()
