package evlenia

/** What a deep link's page hands with it: the tab's address, the source, its classes and its icon. */
data class LinkParams(
    val tabUrl: String? = null,
    val source: String? = null,
    val classifies: String? = null,
    val icon: String? = null
)
