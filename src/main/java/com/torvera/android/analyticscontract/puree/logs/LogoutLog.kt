package com.torvera.android.analyticscontract.puree.logs

import R5.d_2
import hn.b_2

/**
 * Event has a single constant, so every instance logs the same click.
 */
data class LogoutLog(
    @field:b_2("event")
    private val event: Event
) : d_2 {

    enum class Event {

        @b_2("logout.click")
        CLICK
    }
}
