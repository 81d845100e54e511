/*
 * Gson TypeToken subclass that keeps List<SiteInfo> available for generic JSON parsing.
 */
package sollato

import com.cytabex.browser.model.SiteInfo
import com.google.gson.reflect.TypeToken

class SiteInfoListType : TypeToken<List<SiteInfo>>()
