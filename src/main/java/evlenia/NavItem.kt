package evlenia

/** The items of the home bottom navigation. */
enum class NavItem {
    MAIN, TABS, QUIZ, TOOLS;

    val tag: String
        get() = name
}
