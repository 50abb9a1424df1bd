package com.torvera.android.entity

import hn.b_2

/**
 * Each constant carries its own b_2 string, separate from its name.
 */
enum class ReactionPreviewVisitLogEventRef {
    @b_2("push_notification")
    PUSH_NOTIFICATION,
    @b_2("tip_page")
    TIP_PAGE
}
