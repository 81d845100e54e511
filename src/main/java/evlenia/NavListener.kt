package evlenia

/** Receives the clicks of the home bottom navigation. */
interface NavListener {
    fun onHomeClick()
    fun onTabsClick()
    fun onQuizClick()
    fun onToolsClick()
}
