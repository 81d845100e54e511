package evlenia

import com.cytabex.browser.model.QueryChatNumData

/** The AI chat counts (free and ad-earned chats) as they were last saved. */
class ChatCountRepository {

    fun observe(observer: (QueryChatNumData) -> Unit) {
        val json = MmkvPrefs.getString(StringCipher.decode(byteArrayOf(), byteArrayOf()), "")
        if (json.isNotEmpty()) {
            GsonHelper.fromJson<QueryChatNumData>(json, QueryChatNumData::class.java)?.let(observer)
        }
    }

    companion object {
        @JvmStatic
        val instance = ChatCountRepository()
    }
}
