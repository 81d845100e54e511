package evlenia

/** What the tools tab asks of its host for the cards it does not open itself. */
interface RocketToolsCallback {
    fun onSecondAction()

    fun onThirdAction()

    fun onFourthAction()

    fun onFifthAction()

    fun onSixthAction()
}
