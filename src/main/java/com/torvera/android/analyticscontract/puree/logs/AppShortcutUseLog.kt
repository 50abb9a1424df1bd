package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import hn.b_2

data class AppShortcutUseLog(
    @field:b_2("keyword")
    private val keyword: Keyword,
) : AnalyticsLog {

    @b_2("event")
    private val event = "app_shortcut.use"

    enum class Keyword {
        @b_2("saved")
        SAVED,

        @b_2("create")
        CREATE,

        @b_2("search")
        SEARCH,

        /**
         * The LOGIN_ constants carry "_guest" tags, so the constant names and their b_2 keys
         * differ.
         */
        @b_2("saved_guest")
        LOGIN_SAVED,

        @b_2("create_guest")
        LOGIN_CREATE,
    }
}
