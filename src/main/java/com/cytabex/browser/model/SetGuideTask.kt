package com.cytabex.browser.model

/** The steps the first-run guide asks the user for. */
enum class SetGuideTask {
    SET_DEFAULT,
    NOTIFICATION,
    WIDGET
}
