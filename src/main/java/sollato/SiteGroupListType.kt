/*
 * Gson TypeToken subclass that keeps List<SiteGroup> available for generic JSON parsing.
 */
package sollato

import com.cytabex.browser.model.SiteGroup
import com.google.gson.reflect.TypeToken

class SiteGroupListType : TypeToken<List<SiteGroup>>()
