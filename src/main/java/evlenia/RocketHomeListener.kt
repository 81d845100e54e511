package evlenia

/** What the browser home asks of its host. */
interface RocketHomeListener {
    fun onSearch(url: String, from: String)
    fun onRefresh()
    fun onSearchEditClicked()
    fun onSearchEngineChanged()
    fun onAiChatClicked()
    fun onChatCountClicked()
    fun onMoreClicked()
}
