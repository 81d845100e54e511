package evlenia

/** Receives the clicks of the web page bottom navigation. */
interface WebNavListener {
    fun onBack()
    fun onAdvance()
    fun onHome()
    fun onTab()
}
