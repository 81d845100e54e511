/*
 * Routes a URL to the registered listener according to its query parameters. handleLink parses the
 * URL and continues only when the path equals pathKey. handleParams then reads the typeKey
 * parameter and picks the first `when` branch whose constant equals it. Each branch calls
 * listener.onResult with the type and a payload: the LinkParams, the valueKey parameter, or a
 * one-item NewsDataDetail built from params and the query. Exceptions from parsing or matching are
 * caught by runCatching, so a malformed link produces no callback.
 */
package evlenia

import android.net.Uri
import com.component.news.model.Events
import com.component.news.model.NewsDataDetail
import com.component.news.model.NewsItemBean
import com.component.news.model.Thumbnail

class DeepLinkDispatcher {
    /**
     * While this is null, every branch still runs, but nothing is delivered.
     */
    var listener: ResultListener? = null
    companion object {
        @JvmField
        val placeholderKey = StringCipher.decode(
            byteArrayOf(), byteArrayOf()
        )

        @JvmField
        val extraKey = StringCipher.decode(
            byteArrayOf(), byteArrayOf()
        )

        @JvmField
        val pathKey = StringCipher.decode(
            byteArrayOf(), byteArrayOf()
        )

        @JvmField
        val typeKey = StringCipher.decode(
            byteArrayOf(), byteArrayOf()
        )

        @JvmField
        val fallbackKey = StringCipher.decode(
            byteArrayOf(), byteArrayOf()
        )

        @JvmField
        val valueKey = StringCipher.decode(
            byteArrayOf(), byteArrayOf()
        )

        /**
         * This is not used by handleLink, so the prefix test stays separate from path matching.
         */
        @JvmStatic
        fun matchesPrefix(url: String) = url.startsWith(
            StringCipher.decode(
                byteArrayOf(), byteArrayOf()
            )
        )
    }
    fun handleLink(url: String, params: LinkParams) {
        runCatching {
            val uri = Uri.parse(url)
            uri.scheme
            uri.host

            // The path must match exactly, and any other path is ignored without a callback.
            if (uri.path == pathKey) {
                handleParams(uri, params)
            }
        }
    }
    fun handleParams(uri: Uri, params: LinkParams) {

        runCatching {
            // A missing type parameter leaves the runCatching block early, so no callback fires.
            val type = uri.getQueryParameter(typeKey) ?: return@runCatching

            // A type that matches none of the constants falls through silently.
            when (type) {
                StringCipher.decode(byteArrayOf(), byteArrayOf()) -> listener?.onResult(type, params)

                StringCipher.decode(byteArrayOf(), byteArrayOf()) -> listener?.onResult(type, params)

                StringCipher.decode(byteArrayOf(), byteArrayOf()) -> listener?.onResult(type, params)

                // 这两种类型只把 value 参数交给监听器
                StringCipher.decode(byteArrayOf(), byteArrayOf()),
                StringCipher.decode(byteArrayOf(), byteArrayOf()) -> {
                    // If the parameter is absent, null is passed on as the result.
                    val value = uri.getQueryParameter(valueKey)
                    listener?.onResult(type, value)
                }

                // 由链接参数拼出单条新闻数据
                StringCipher.decode(byteArrayOf(), byteArrayOf()) -> {
                    // The tabUrl from params takes priority over the query fallback, and if both
                    // are null the thumbnail src becomes an empty string.
                    val tabUrl = params.tabUrl ?: uri.
                    getQueryParameter(fallbackKey)
                    val historyName = uri.getQueryParameter(valueKey) ?: ""
                    val source = params.source ?: ""
                    val classifies = params.classifies ?: ""
                    val icon = params.icon ?: ""

                    // For example, source "a" with null classifies and icon produces one item with
                    // channelId "" and url "", plus one thumbnail.
                    val newsData = NewsDataDetail(
                        total = "",
                        list = listOf(
                            NewsItemBean(
                                source = source,
                                channelId = classifies,
                                name = historyName,
                                url = icon,
                                thumbnails = listOf(
                                    Thumbnail(
                                        src = tabUrl ?: "",
                                        type = "",
                                        isVideo = ""
                                    )
                                )
                            )
                        ),
                        events = Events("")
                    )

                    listener?.onResult(type, newsData)
                }
            }
        }
    }

    interface ResultListener {
        /**
         * The result defaults to null, so callers may omit it.
         */
        fun onResult(branch: String, result: Any? = null)
    }
}
