package evlenia

import android.webkit.URLUtil
import com.blankj.utilcode.util.Utils

/** A recommended site's icon that ships with the app: its drawable, named by the site's icon field. */
object BuiltInSiteIcons {

    @JvmStatic
    fun drawableIdFor(iconUrl: String?): Int? {
        if (iconUrl.isNullOrEmpty() || URLUtil.isNetworkUrl(iconUrl)) {
            return null
        }
        val context = Utils.getApp()
        val id = context.resources.getIdentifier(iconUrl, "drawable", context.packageName)
        return if (id == 0) null else id
    }
}
