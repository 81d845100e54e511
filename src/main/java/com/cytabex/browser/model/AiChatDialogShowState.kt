package com.cytabex.browser.model

/** What the AI chat reward sheet shows: the free chats left, the ad offer, no network, or the daily limit. */
enum class AiChatDialogShowState {
    SHOW_COUNT, SHOW_AD, NETWORK, UPPER_LIMIT
}
